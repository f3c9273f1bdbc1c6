/*
 * Sets the hint text color of one registered edit box, as a task run later.
 */
package quaviZa.statusPoItem.inputpanel;

import android.graphics.Color;
import android.widget.TextView;

class HintColorRunnable implements Runnable {
    final int viewId;
    final int alpha;
    final int red;
    final int green;
    final int blue;

    HintColorRunnable(int viewId, int alpha, int red, int green, int blue) {
        this.viewId = viewId;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override public void run() {
        // An id with no entry in EditBoxManager.editBoxes is skipped quietly.
        TextView view = EditBoxManager.editBoxes.get(viewId);
        if(view != null) {
            // Each component is expected to be in 0 to 255; for example (255, 255, 0, 0) gives
            // opaque red.
            view.setHintTextColor(Color.argb(alpha,red,green,blue));
        }
    }
}
