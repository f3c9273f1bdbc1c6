package vallaNor.moFont.ideLocal;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.sharefile.ShareConfig;

public class ReportBandTask implements Runnable {
    final String mimeType;

    public ReportBandTask(String str) {
        this.mimeType = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        Logger.debug(StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -55), StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -55, new byte[0]) + this.mimeType);
        ShareConfig.setMimeType(this.mimeType);
    }
}
