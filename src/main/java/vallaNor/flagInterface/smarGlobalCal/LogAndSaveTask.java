/*
 * Runnable that logs a warning with the message appended, then passes the code and message to
 * progressEx.performanceSave.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

class LogAndSaveTask implements Runnable {
    final int code;
    final String message;

    LogAndSaveTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        Logger.warn(StringDecoder.decodeWithByte((byte) 0x90, new byte[] {}, new byte[] {}),
                StringDecoder.decodeLeading(new byte[] {}, new byte[] {}, (byte) 0x90) + message);
        // The save comes after the warning, so the log entry is written even if performanceSave
        // throws.
        progressEx.performanceSave(code, message);
    }
}
