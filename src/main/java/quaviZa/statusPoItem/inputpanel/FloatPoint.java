/*
 * A mutable pair of float coordinates kept together with the BaseActivity it was created for.
 */
package quaviZa.statusPoItem.inputpanel;

class FloatPoint {
    final BaseActivity runtime;
    public float posX;
    public float posY;

    /**
     * The vertical coordinate comes first: f goes to posY and f2 to posX, the same order as the
     * two-float constructor.
     */
    void set(float f, float f2) {
        this.posY = f;
        this.posX = f2;
    }

    FloatPoint(BaseActivity runtime, float f, float f2) {
        this.runtime = runtime;
        this.posY = f;
        this.posX = f2;
    }

    FloatPoint(BaseActivity runtime) {
        this.runtime = runtime;
        this.posX = 0.0f;
        this.posY = 0.0f;
    }

    FloatPoint(BaseActivity runtime, FloatPoint pointVal) {
        this.runtime = runtime;
        this.posY = pointVal.posY;
        this.posX = pointVal.posX;
    }
}
