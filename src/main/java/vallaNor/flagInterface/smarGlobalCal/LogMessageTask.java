/*
 * Runnable that carries a message and a progress code. When run, it logs the message and then
 * passes both to progressEx.containerLoRes.
 */
package vallaNor.flagInterface.smarGlobalCal;

import vallaNor.flagInterface.core.support.Logger;

class LogMessageTask implements Runnable
{
    final String message;
    final int progressCode;

    LogMessageTask(String message, int progressCode)
    {
        this.message = message;
        this.progressCode = progressCode;
    }

    @Override
    public void run()
    {
        Logger.debug(crypto.StringDecoder.decodeLeadingKey((byte) -112, new byte[]{}, new byte[]{}), crypto.StringDecoder.decodeLeadingKey((byte) -112, new byte[]{}, new byte[]{}) + message);
        // The code goes first and the message second, the reverse of the constructor's order.
        progressEx.containerLoRes(progressCode, message);
    }
}
