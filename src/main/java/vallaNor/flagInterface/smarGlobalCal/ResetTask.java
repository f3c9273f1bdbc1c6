package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import vallaNor.flagInterface.core.support.AdLogger;

class ResetTask implements Runnable {
    @Override
    public void run() {
        AdLogger.i(StringCrypto.decode((byte) -112, new byte[]{}, new byte[]{}),
                StringCrypto.unscramble(new byte[]{}, (byte) -112, new byte[]{}));
        progressEx.resetState();
        AdLogger.i(StringCrypto.decode((byte) -112, new byte[]{}, new byte[]{}),
                StringCrypto.unscramble(new byte[]{}, (byte) -112, new byte[]{}));
    }
}
