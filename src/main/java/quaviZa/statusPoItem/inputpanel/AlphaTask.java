/*
 * A Runnable that applies a stored alpha to the edit box registered under a view id in
 * EditBoxManager.editBoxes.
 */
package quaviZa.statusPoItem.inputpanel;

class AlphaTask implements Runnable {
    final int viewId, alpha;
    AlphaTask(int viewId, int alpha) { this.viewId = viewId; this.alpha = alpha; }

    @Override public void run() {
        CustomEditText uiEditText = (CustomEditText) EditBoxManager.editBoxes.get(viewId);
        // If no box is registered under the id, the task changes nothing.
        if (uiEditText != null) {
            uiEditText.applyAlpha(alpha);
        }
    }
}
