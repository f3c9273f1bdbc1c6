package vallaNor.moFont.ideLocal;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.sharefile.ShareConfig;

public class ReportInstantiationTask implements Runnable {
    final String text;

    public ReportInstantiationTask(String str) {
        this.text = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        Logger.debug(StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -55), StringDecoder.decodeWithLeadingKey((byte) -55, new byte[0], new byte[0]) + this.text);
        ShareConfig.setText(this.text);
    }
}
