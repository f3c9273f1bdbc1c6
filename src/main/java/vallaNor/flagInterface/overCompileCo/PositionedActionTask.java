package vallaNor.flagInterface.overCompileCo;

import android.app.Activity;

/**
 * Runnable that posts a placement for the given activity at the
 * zero-based form of the given position.
 */
class PositionedActionTask implements Runnable {

    final Activity activity;
    final int row;
    final int col;

    PositionedActionTask(Activity activity, int row, int col) {
        this.activity = activity;
        this.row = row;
        this.col = col;
    }

    @Override
    public void run() {
        AdFacade.delegate.request(activity, row - 1, col - 1, "", false);
    }
}
