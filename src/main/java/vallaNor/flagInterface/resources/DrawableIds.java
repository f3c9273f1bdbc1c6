package vallaNor.flagInterface.resources;

/**
 * Drawable ids of the ad overlay.
 */
public final class DrawableIds {
    private DrawableIds() { }

    /** The close button of the ad overlay. */
    public static int drawableIdSeven = vallaNor.game.R.drawable.ads_close;
}
