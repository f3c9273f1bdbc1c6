package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.StringPairListener;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigStore;

class LogForwarder implements StringPairListener {
    @Override
    public void onValue(String key, String value) {
        ConfigStore.cacheValue(key,value);
    }
}
