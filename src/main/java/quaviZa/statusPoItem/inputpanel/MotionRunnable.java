/*
 * Defers a call to invTargetHier.ideRoBr with two coordinates, a third float and a duration, all
 * fixed when the task is created.
 */
package quaviZa.statusPoItem.inputpanel;

class MotionRunnable implements Runnable {
    final float xx;
    final float yy;
    final float ww;
    final long duration;

    MotionRunnable(float xx, float yy, float ww, long duration) {
        this.xx = xx;
        this.yy = yy;
        this.ww = ww;
        this.duration = duration;
    }

    @Override public void run() {
        invTargetHier.ideRoBr(xx,yy,ww,duration);
    }
}
