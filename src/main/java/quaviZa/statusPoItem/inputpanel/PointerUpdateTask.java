/*
 * Carries pointer ids, positions and sizes to the pane's renderer. The arrays are held by
 * reference, so any change made to them before run executes is what the renderer receives.
 */
package quaviZa.statusPoItem.inputpanel;

class PointerUpdateTask implements Runnable {
    final InputPane pane;
    final int[] ids;
    final float[] positions, sizes;

    PointerUpdateTask(InputPane p, int[] i, float[] pos, float[] s) {
        pane = p; ids = i; positions = pos; sizes = s;
    }
    @Override public void run() { pane.renderer.setPointers(ids, positions, sizes); }
}
