/*
 * Runnable that applies the image type held by its IconTask through that task's holder's loader,
 * then writes a debug log entry.
 */
package app.ads.loader;

import crypto.StringCrypto;
import vallaNor.flagInterface.core.support.Logger;

class IconRunnable implements Runnable
{
    final IconTask task;

    IconRunnable(IconTask iconTask)
    {
        task = iconTask;
    }

    @Override
    public void run()
    {
        task.holder.loader.applyImage(task.imageType);
        Logger.logDebug(StringCrypto.decodeC(new byte[]{}, (byte) 125, new byte[]{}),
                StringCrypto.decodeB(new byte[]{}, new byte[]{}, (byte) 125));
    }
}
