package quaviZa.statusPoItem.inputpanel;

/** Runs on the UI thread once the GL surface exists: the GL view takes the key focus. */
class SurfaceReadyTask implements Runnable {
    final buildDefinition renderer;

    SurfaceReadyTask(buildDefinition renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        renderer.activity.getInputPane().requestFocus();
    }
}
