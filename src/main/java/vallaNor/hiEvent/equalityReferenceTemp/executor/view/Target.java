/*
 * A contract for the UI target of a load, covering visibility, progress updates that report
 * whether they were applied, the view, whether the view is gone, and an identifier.
 */
package vallaNor.hiEvent.equalityReferenceTemp.executor.view;

import android.view.View;

public interface Target {

    void setVisibility(int visibility);

    boolean setProgress(int progress);

    View getView();

    boolean isCleared();

    int targetId();
}
