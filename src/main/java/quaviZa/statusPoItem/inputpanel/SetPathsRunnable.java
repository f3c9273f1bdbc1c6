/*
 * Passes three parallel arrays of ids and x and y values to the pane's renderer. The arrays are
 * kept by reference until run, so they should not change after posting.
 */
package quaviZa.statusPoItem.inputpanel;

class SetPathsRunnable implements Runnable {
    final InputPane pane;
    final int[] ids;
    final float[] xs;
    final float[] ys;

    SetPathsRunnable(InputPane pane, int[] ids, float[] xs, float[] ys) {
        this.pane = pane;
        this.ids = ids;
        this.xs = xs;
        this.ys = ys;
    }

    @Override public void run() {
        pane.renderer.updateBuffers(ids,xs,ys);
    }
}
