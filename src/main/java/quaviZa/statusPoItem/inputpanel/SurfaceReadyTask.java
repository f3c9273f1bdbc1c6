package quaviZa.statusPoItem.inputpanel;

/** Runs on the UI thread once the GL surface exists: the GL view takes the key focus. */
class SurfaceReadyTask extends FocusRequestTask {

    SurfaceReadyTask(buildDefinition renderer) {
        super(renderer.activity);
    }
}
