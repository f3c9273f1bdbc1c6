package vallaNor.flagInterface.overCompileCo;

import app.ads.loader.AdLoader;

/**
 * Tells the plugins to keep banners off while a full-screen ad of the slot module is on screen.
 */
public class BannerDisableCheck {
    final ActionHost host;

    BannerDisableCheck(ActionHost host) {
        this.host = host;
    }

    public boolean isDisabled() {
        return debuggerExi.liEnabled && AdLoader.getCanShow();
    }
}
