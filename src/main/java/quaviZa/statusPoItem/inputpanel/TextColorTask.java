/*
 * A Runnable that sets the text color of the edit box registered under a view id, and does nothing
 * if no box is found.
 */
package quaviZa.statusPoItem.inputpanel;

import android.graphics.Color;

class TextColorTask implements Runnable {
    final int viewId, alpha, red, green, blue;

    TextColorTask(int id, int a, int r, int g, int b) {
        viewId = id; alpha = a; red = r; green = g; blue = b;
    }

    @Override
    public void run() {
        CustomEditText uiEditText = (CustomEditText) EditBoxManager.editBoxes.get(viewId);
        if (uiEditText != null) {
            // Color.argb packs the four components into one int. For example, 255, 255, 0, 0 gives
            // opaque red, 0xFFFF0000.
            uiEditText.setTextColor(Color.argb(alpha, red, green, blue));
        }
    }
}
