/*
 * Records one key and integer pair in the map held in prSubroutineImplement.versionCodes each time
 * it runs, after writing two log lines.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

import java.util.HashMap;

/**
 * Stores the given value under its key in the shared version-code map.
 */
class CacheStoreTask implements Runnable {
    final String key;

    final int value;

    CacheStoreTask(String key, int versionCode) {
        this.key = key;
        this.value = versionCode;
    }

    @Override
    public void run() {
        Logger.logInfo(StringDecoder.decode((byte) -37, new byte[0], new byte[0]), StringDecoder.decode((byte) -37, new byte[0], new byte[0]));
        Logger.logInfo(desiConHar.getLogTag(), StringDecoder.decode(new byte[0], (byte) -37, new byte[0]) + this.key + StringDecoder.decode(new byte[0], new byte[0], (byte) -37) + this.value);
        // The map is created on first use. A repeated key replaces its earlier value, because
        // HashMap.put overwrites it.
        if (prSubroutineImplement.versionCodes == null) {
            prSubroutineImplement.versionCodes = new HashMap<>();
        }
        prSubroutineImplement.versionCodes.put(this.key, this.value);
    }
}
