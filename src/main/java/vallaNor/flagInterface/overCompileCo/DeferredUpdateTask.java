/*
 * Runnable that captures seven banner arguments and later forwards them to
 * AdFacade.delegate.showBanner, so the call can be posted for later.
 */
package vallaNor.flagInterface.overCompileCo;

class DeferredUpdateTask implements Runnable {
    final int pageY;
    final int row;
    final boolean enabled;
    final int column;
    final int rowSpan;
    final int columnSpan;
    final int mode;

    DeferredUpdateTask(int pageX, int pageY, boolean flagA, int a, int b, int c, int d) {
        this.pageY = pageX;
        this.row = pageY;
        this.enabled = flagA;
        this.column = a;
        this.rowSpan = b;
        this.columnSpan = c;
        this.mode = d;
    }

    @Override
    public void run() {
        // column and rowSpan are passed one lower than stored, e.g. 3 and 2 become 2 and 1; the
        // other values pass unchanged, in constructor order.
        AdFacade.delegate.showBanner(pageY, row, enabled, column - 1, rowSpan - 1, columnSpan, mode);
    }
}
