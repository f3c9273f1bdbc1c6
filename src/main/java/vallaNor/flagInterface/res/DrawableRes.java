/*
 * Holder of drawable resource identifiers in mutable public static int fields; it cannot be
 * instantiated.
 */
package vallaNor.flagInterface.res;

public final class DrawableRes {

    private DrawableRes() { }

    public static int filesDirPath = 2131231304;
    public static int pathSuffix = 2131231302;

    public static int drawableIcon = 2131230810;

    public static int delay = 2131231301;
}
