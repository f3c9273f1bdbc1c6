/*
 * Holds view resource identifiers as public static ints that are not final, so they can be
 * reassigned at run time; the private constructor blocks instances. Each value is read by direct
 * field access, so every caller sees any later reassignment.
 */
package vallaNor.flagInterface.res;

public final class ViewRes {

    private ViewRes() { }

    public static int needsRefresh = 2131362614;
    public static int filesDirPath = 2131362277;
    public static int crypto = 2131362505;
    public static int currentView = 2131362511;
    public static int secondaryImage = 2131362501;
    public static int spinnerView = 2131362503;
    public static int backgroundView = 2131362500;
    public static int pathSuffix = 2131362496;
    public static int loadStarted = 2131362499;
    public static int viewPrimary = 2131362276;
    public static int rootLayout = 2131362497;
    public static int iconView = 2131362502;
    public static int delay = 2131362495;
    public static int pendingFlag = 2131362759;
    public static int viewSecondary = 2131362494;
    public static int allowed = 2131362498;
    public static int messageView = 2131362504;
    public static int readyToShow = 2131362534;
}
