/*
 * Listener that passes each received key and value straight to ConfigReader.cacheValue, so the
 * pairs it receives land in the config cache.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import vallaNor.hiEvent.equalityReferenceTemp.StringPairListener;

class LogForwarder implements StringPairListener {
    @Override
    public void onPair(String key, String value) {
        ConfigReader.cacheValue(key,value);
    }
}
