/*
 * Starts the splash frame animation once the frame view has been laid out. The listener takes
 * itself off the view tree observer on its first call, so the start happens only once per
 * registration.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import crypto.ByteDecoder;

import android.view.ViewTreeObserver;

import vallaNor.flagInterface.core.support.Logger;

class LayoutStartListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SplashScreen splashScreen;

    LayoutStartListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onGlobalLayout() {
        // Remove listener immediately
        splashScreen.frameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Stop the animation if it is already running
        if (splashScreen.frameAnimation.isRunning()) {
            // Stopping first means start() always begins from a stopped animation rather than
            // being called on one already running.
            splashScreen.frameAnimation.stop();
        }

        // Start animation
        Logger.debug(ByteDecoder.decodeTag(new byte[]{}, (byte) -74, new byte[]{}), ByteDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -74));
        splashScreen.frameAnimation.start();
    }
}
