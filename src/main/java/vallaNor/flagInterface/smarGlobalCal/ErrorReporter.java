package vallaNor.flagInterface.smarGlobalCal;

/**
 * Hands the error of a purchase check or consume to the game.
 */
class ErrorReporter implements Runnable {
    final String message;
    final int code;

    ErrorReporter(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        progressEx.teCreaProt(code, message);
    }
}
