/*
 * Captures an index and two coordinates when built and, when run, passes them to the pane
 * renderer's onPointerMove. The values reflect the moment the task was created, not the moment it
 * runs.
 */
package quaviZa.statusPoItem.inputpanel;

class PaneUpdateTask implements Runnable {
    PaneUpdateTask(InputPane pane, int index, float latitude, float longitude) {
        this.pane = pane;
        this.index = index;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void run() {
        pane.renderer.onPointerMove(index, latitude, longitude);
    }

    final InputPane pane;
    final int index;
    final float latitude;
    final float longitude;
}
