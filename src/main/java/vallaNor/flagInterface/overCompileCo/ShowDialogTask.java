package vallaNor.flagInterface.overCompileCo;

import android.app.Activity;

/**
 * Runs the 1-based ad request with its text on the UI thread.
 */
class ShowDialogTask implements Runnable {
    final Activity activity;
    final int row;
    final int col;
    final String text;

    ShowDialogTask(Activity activity, int row, int col, String text) {
        this.activity = activity;
        this.row = row;
        this.col = col;
        this.text = text;
    }

    @Override
    public void run() {
        AdFacade.delegate.request(activity, row - 1, col - 1, text, false);
    }
}
