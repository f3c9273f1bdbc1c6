/*
 * Reports one touch-down, with its id and position, to the pane's renderer when run.
 */
package quaviZa.statusPoItem.inputpanel;

class SetPointRunnable implements Runnable {
    final InputPane pane;
    final int id;
    final float x;
    final float y;

    SetPointRunnable(InputPane pane, int id, float x, float y) {
        this.pane = pane;
        this.id = id;
        this.x = x;
        this.y = y;
    }

    @Override public void run() {
        pane.renderer.onTouchDown(id,x,y);
    }
}
