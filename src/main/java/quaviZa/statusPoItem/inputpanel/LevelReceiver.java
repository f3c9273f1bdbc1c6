/*
 * Receives broadcasts and keeps the ratio of two int extras, clamped to the range 0 to 1, in
 * level.
 */
package quaviZa.statusPoItem.inputpanel;

import crypto.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LevelReceiver extends BroadcastReceiver {
    /**
     * Stays 0 until the first non-null intent arrives.
     */
    public float level = 0;

    public void updateLevel(Intent intent) {
        if (intent == null) {
            return;
        }
        int value = intent.getIntExtra(StringDecoder.decodeSeedFirst((byte) -68, new byte[]{}, new byte[]{}), 0);
        // The divisor defaults to 1, so an intent missing both extras gives 0 / 1 = 0.
        int max = intent.getIntExtra(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -68, new byte[]{}), 1);
        float ratio = value * 1.0f / max;

        // For example, 50 and 200 give 0.25, a ratio of 1.5 becomes 1, and a negative ratio
        // becomes 0.
        this.level = Math.min(Math.max(ratio, 0), 1);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        updateLevel(intent);
    }
}
