package quaviZa.statusPoItem.inputpanel;

/** Engine call made when the game resumes. */
final class Dispatcher {

    private Dispatcher() { }

    static native void childSubroutine(int state);
}
