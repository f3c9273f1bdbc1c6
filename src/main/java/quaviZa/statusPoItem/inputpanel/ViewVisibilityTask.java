/*
 * A Runnable that shows or hides the edit box registered under a view id, and does nothing if no
 * box is found.
 */
package quaviZa.statusPoItem.inputpanel;

import android.view.View;

class ViewVisibilityTask implements Runnable {
    final int viewId;
    final boolean visible;

    ViewVisibilityTask(int viewId, boolean visible) {
        this.viewId = viewId;
        this.visible = visible;
    }
    @Override public void run() {
        CustomEditText cet = (CustomEditText) EditBoxManager.editBoxes.get(viewId);
        if (cet != null) {
            CustomEditText uiEditText = cet;
            int viewState;
            // GONE is used instead of INVISIBLE, so a hidden box also gives up its layout space.
            if (visible) viewState = View.VISIBLE;
            else viewState = View.GONE;
            uiEditText.setVisibility(viewState);
        }
    }
}
