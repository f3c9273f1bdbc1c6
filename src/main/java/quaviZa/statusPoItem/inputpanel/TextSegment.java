/*
 * Plain holder for a label, a highlight flag and three floats. The constructor assigns rawX to
 * highlighted, offsetX to left, key to right and operator to width. lineIndex starts at -1.
 */
package quaviZa.statusPoItem.inputpanel;

class TextSegment {
    TextSegment(BaseActivity creator, String label, boolean rawX, float offsetX, float key, float operator) {
        owner = creator;
        this.label = label;
        this.highlighted = rawX;
        this.left = offsetX;
        this.right = key;
        this.width = operator;
        this.lineIndex = -1;
    }

    final BaseActivity owner;
    String label;
    boolean highlighted;
    float left;
    float right;
    float width;
    int lineIndex;
}
