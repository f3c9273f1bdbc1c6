package vallaNor.moFont.ideLocal;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.sharefile.ShareConfig;

public class ShowFailureTask implements Runnable {
    final String filePath;

    public ShowFailureTask(String str) {
        this.filePath = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        Logger.debug(StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -55), StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -55, new byte[0]) + this.filePath);
        ShareConfig.setFilePath(this.filePath);
    }
}
