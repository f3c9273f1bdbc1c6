package vallaNor.moFont.ideLocal;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.sharefile.ShareConfig;

public class SerializeSequentialTask implements Runnable {
    final String pageTitle;

    public SerializeSequentialTask(String str) {
        this.pageTitle = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        ShareConfig.setPageTitle(this.pageTitle);
        Logger.debug(StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -55), StringDecoder.decodeWithLeadingKey((byte) -55, new byte[0], new byte[0]) + this.pageTitle);
    }
}
