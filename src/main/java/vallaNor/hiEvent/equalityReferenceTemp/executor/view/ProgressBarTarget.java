/*
 * A ViewTarget for a ProgressBar. ViewTarget.setProgress checks the thread and the weak reference,
 * and then this class sets the bar's progress and requests a redraw.
 */
package vallaNor.hiEvent.equalityReferenceTemp.executor.view;

import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarTarget extends ViewTarget {

    public ProgressBarTarget(ProgressBar view) {
        super(view);
    }

    @Override
    public void applyProgress(int progress,View v) {

        // v comes from the weak reference set by the constructor, and the constructor only accepts
        // a ProgressBar.
        ProgressBar pb = (ProgressBar) v;

        pb.setProgress(progress);

        pb.invalidate();
    }
}
