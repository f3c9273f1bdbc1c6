/*
 * Runnable that attaches the stored view to the stored parent group when run, and does nothing if
 * either is null.
 */
package vallaNor.flagInterface.overCompileCo;

import android.view.View;
import android.view.ViewGroup;

class AddViewTask implements Runnable {
    final View aAdView;
    final ViewGroup parentView;

    AddViewTask(ViewGroup viewGroup, View view) {
        this.parentView = viewGroup;
        this.aAdView = view;
    }

    @Override // java.lang.Runnable
    public void run() {
        // A view that already has a parent is skipped, because addView throws if the child is
        // already attached.
        if (this.parentView != null && this.aAdView != null && this.aAdView.getParent() == null) {
            this.parentView.addView(this.aAdView);
        }
    }
}
