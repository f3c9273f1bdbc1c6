package vallaNor.flagInterface.smarGlobalCal;

/**
 * Hands the error of a purchase-state query (heapFlRefer) to the game.
 */
class StatusReporter implements Runnable {
    final String message;
    final int code;

    StatusReporter(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        progressEx.statusPo(code, message);
    }
}
