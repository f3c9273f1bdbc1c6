/*
 * Callback interface through which implementers receive three separate notifications: show, hide
 * and dismiss.
 */
package app.ads.loader;

public interface ViewCallback {
    void onShow();

    void onHide();

    void onDismiss();
}
