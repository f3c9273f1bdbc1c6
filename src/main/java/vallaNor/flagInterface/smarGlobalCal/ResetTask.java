/*
 * Runnable that calls progressEx.constructorResRaw() between two info log lines, so the logs mark
 * the start and the end of the call.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import vallaNor.flagInterface.core.support.Logger;

class ResetTask implements Runnable {
    @Override
    public void run() {
        Logger.i(StringCrypto.decode((byte) -112, new byte[]{}, new byte[]{}),
                StringCrypto.unscramble(new byte[]{}, (byte) -112, new byte[]{}));
        progressEx.constructorResRaw();
        Logger.i(StringCrypto.decode((byte) -112, new byte[]{}, new byte[]{}),
                StringCrypto.unscramble(new byte[]{}, (byte) -112, new byte[]{}));
    }
}
