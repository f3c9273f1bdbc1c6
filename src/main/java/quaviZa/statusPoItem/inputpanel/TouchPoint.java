/*
 * A mutable x and y position tied to one pane. The one-argument constructor starts it at the
 * origin.
 */
package quaviZa.statusPoItem.inputpanel;

class TouchPoint {
    public float x;
    public float y;
    final InputPane view;

    TouchPoint(InputPane view, float x, float y) {
        this.view = view;
        this.x = x;
        this.y = y;
    }

    TouchPoint(InputPane view) {
        this.view = view;
        this.x = 0;
        this.y = 0;
    }
}
