/*
 * Stateless Runnable that writes one debug log entry, with its tag and its message both taken from
 * Crypto calls.
 */
package vallaNor.moFont.popAs;

import crypto.Crypto;

import vallaNor.flagInterface.core.support.Logger;

class LogTask implements Runnable {
    
    @Override
    public void run() {
        Logger.debug(Crypto.decodeByteMiddle(new byte[]{}, (byte) -88, new byte[]{}),
            Crypto.decodeByteFirst((byte) -88, new byte[]{}, new byte[]{}));
    }
}
