/*
 * Writes one info log line under a fixed tag and returns an empty string; the Context argument is
 * never read.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Crypto;

import android.content.Context;

import vallaNor.flagInterface.core.support.Logger;

public class ContextLogger {
    private static final String TAG = Crypto.decryptA((byte) -93, new byte[]{}, new byte[]{});
    public static String getTag(Context context) {
        Logger.i(TAG, Crypto.decryptC(new byte[]{}, (byte) -93, new byte[]{}));
        return "";
    }
}
