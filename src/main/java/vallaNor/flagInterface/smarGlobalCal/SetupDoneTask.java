/*
 * Logs a debug message and then calls progressEx.coPrDesign; it holds no state, so it can run
 * repeatedly.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import vallaNor.flagInterface.core.support.Logger;

/**
 * setup 完成后记录日志并通知 progressEx。
 */
class SetupDoneTask implements Runnable {
    @Override
    public void run() {
        Logger.logDebug(StringCrypto.decryptSecond((byte) 0x90, new byte[] {}, new byte[] {}), StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0x90));
        progressEx.coPrDesign();
    }
}
