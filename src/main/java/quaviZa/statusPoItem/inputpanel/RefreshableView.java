package quaviZa.statusPoItem.inputpanel;

import android.content.Context;
import android.widget.FrameLayout;

/** The layer over the GL view that holds the edit boxes; while a box is edited it takes the touches. */
class RefreshableView extends FrameLayout {

    RefreshableView(Context context) {
        super(context);
    }

    void setShown(boolean shown) {
        setClickable(shown);
    }
}
