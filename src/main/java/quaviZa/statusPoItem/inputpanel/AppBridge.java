package quaviZa.statusPoItem.inputpanel;

import vallaNor.hiEvent.equalityReferenceTemp.flexExit;

/** The engine's foreground notices to the hub: while the engine runs, the hub is not stopped. */
final class AppBridge {

    private AppBridge() { }

    static void onStart() {
        flexExit.stopped = false;
    }

    static void onResume() {
        flexExit.stopped = false;
    }

    static void onSurfaceCreated() {
        flexExit.stopped = false;
    }

    static void notifyAction() {
        flexExit.stopped = false;
    }
}
