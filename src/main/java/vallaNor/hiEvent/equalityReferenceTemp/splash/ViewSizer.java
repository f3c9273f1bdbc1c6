/*
 * Holds one view and writes its layout width or height. setWidth does nothing when no view is set;
 * setHeight assumes one is.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import android.view.View;

public class ViewSizer {

    private View view;

    public void setView(View view) {
        this.view = view;
    }

    public void setHeight(int height) {
        // Only the layout params change here, with no layout request, so the new height shows on
        // the next layout pass.
        this.view.getLayoutParams().height = height;
    }

    public void setWidth(int width) {
        if (null != this.view) {
            this.view.getLayoutParams().width = width;
            this.view.requestLayout();
        }
    }
}
