/*
 * One polling step of the splash progress bar that reschedules itself on the splash screen's
 * handler until progress reaches 100. Each run reads a progress value, parses it, and hands it to
 * advanceProgress. When progress changed, it posts a UI update that sets the percentage text and
 * either animates the bar width or, at 100, finishes the splash.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import crypto.ByteDecoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.StringHelper;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

class ProgressUpdateTask implements Runnable {

    final SplashScreen splashScreen;

    ProgressUpdateTask(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void run() {
        // Read the current progress value
        String progressValue = stringPatt.resolveValue(ByteDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -74), splashScreen.activity);

        if (StringHelper.isBlank(progressValue)) {
            progressValue = ByteDecoder.decodeName((byte) -74, new byte[]{}, new byte[]{});
        }

        if (!StringHelper.isBlank(progressValue)) {
            // Parse numeric progress
            int targetProgress = 1;
            try {
                targetProgress = Integer.parseInt(progressValue);
            } catch (Exception e) {
                Logger.info(ByteDecoder.decodeTag(new byte[]{}, (byte) -74, new byte[]{}), e.getMessage());
            }

            // The old value is kept so that the change check and the width animation start from
            // where the bar was before this step.
            splashScreen.lastProgress = splashScreen.progress;
            splashScreen.advanceProgress(targetProgress);

            // Update animations
            if (splashScreen.lastProgress != splashScreen.progress) {
                // Slot 3 supplies the width of the bar's container, so the bar is never sized
                // without it.
                if (null != splashScreen.progressBar && null != splashScreen.layoutSlots[3]) {
                    // Update UI on main thread
                    splashScreen.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != splashScreen.percentText) {
                                // The UI runnable reads the progress field when it runs on the
                                // main thread, which may be later than this step.
                                String percentageText = splashScreen.progress + ByteDecoder.decodeTag(new byte[]{}, (byte) 4, new byte[]{});
                                splashScreen.percentText.setText(percentageText);
                            }

                            if (splashScreen.progress >= 100) {
                                // Progress complete - cleanup and finish
                                if (null != splashScreen.widthAnimator) {
                                    splashScreen.widthAnimator.removeAllUpdateListeners();
                                    splashScreen.finishSplash();
                                }
                            } else {
                                // Widths are linear in percent. For example, with a 600-pixel
                                // container, going from 20 to 35 animates from 120 to 210 pixels.
                                double containerWidth = splashScreen.layoutSlots[3].width;
                                // Update progress width animation
                                int startWidth = (int) ((containerWidth / 100.0) * splashScreen.lastProgress);
                                int endWidth = (int) ((containerWidth / 100.0) * splashScreen.progress);
                                splashScreen.animateWidth(startWidth, endWidth);
                            }
                        }
                    });
                }
            }
        }

        // Schedule next update if not complete
        if (splashScreen.progress < 100 && null != splashScreen.handler) {
            splashScreen.handler.postDelayed(splashScreen.updateTask, splashScreen.animDuration);
        }
    }
}
