package vallaNor.flagInterface.smarGlobalCal;

/**
 * Hands the error of a purchase restore or stored-purchase check to the game.
 */
class CleanupRunner implements Runnable {
    final String message;
    final int code;

    CleanupRunner(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        progressEx.cleanupIf(code, message);
    }
}
