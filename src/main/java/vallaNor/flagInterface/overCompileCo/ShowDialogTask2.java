/*
 * Runnable that calls showAll on AdFacade's delegate with the stored activity and each offset
 * reduced by one; for example, 5 and 3 become 4 and 2.
 */
package vallaNor.flagInterface.overCompileCo;

import android.app.Activity;

class ShowDialogTask2 implements Runnable {
    final Activity activity;
    final int xOffset;
    final int yOffset;

    ShowDialogTask2(Activity activity, int i, int i2) {
        this.activity = activity;
        this.xOffset = i;
        this.yOffset = i2;
    }

    @Override // java.lang.Runnable
    public void run() {
        AdFacade.delegate.showAll(this.activity, this.xOffset - 1, this.yOffset - 1);
    }
}
