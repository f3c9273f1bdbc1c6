/*
 * A Runnable that asks a RefreshableView to re-measure and then redraw, calling requestLayout
 * before invalidate.
 */
package quaviZa.statusPoItem.inputpanel;

class LayoutRefreshTask implements Runnable {
    final RefreshableView view;

    LayoutRefreshTask(RefreshableView view) { this.view = view; }
    @Override public void run() {
        view.requestLayout();
        view.invalidate();
    }
}
