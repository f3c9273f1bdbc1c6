package vallaNor.hiEvent.equalityReferenceTemp.sharefile;

import vallaNor.flagInterface.core.support.Logger;

// Runs a share task; an exception is logged instead of ending the app.
class SafeRunnable implements Runnable {
    final Runnable runnable;

    SafeRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Exception e) {
            Logger.error(ShareFileHelper.TAG, e.getMessage());
        }
    }
}
