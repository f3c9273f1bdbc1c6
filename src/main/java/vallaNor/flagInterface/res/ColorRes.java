/*
 * Holds colour resource identifiers as public static ints that are not final, so any code can
 * reassign them; the class itself cannot be instantiated.
 */
package vallaNor.flagInterface.res;

public final class ColorRes {

    private ColorRes() { }

    public static int colorPrimary = 2131558465;
    public static int colorDivider = 2131558471;
    public static int colorText = 2131558476;
    public static int colorIcon = 2131558470;
    public static int colorSecondary = 2131558462;
    public static int colorHint = 2131558477;
    public static int colorBackground = 2131558475;
    public static int colorSurface = 2131558474;
    public static int colorOutline = 2131558478;
}
