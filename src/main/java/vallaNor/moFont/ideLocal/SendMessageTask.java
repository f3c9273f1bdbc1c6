package vallaNor.moFont.ideLocal;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.sharefile.ShareConfig;

public class SendMessageTask implements Runnable {
    final String subject;

    public SendMessageTask(String str) {
        this.subject = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        ShareConfig.setSubject(this.subject);
        Logger.debug(StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) -55), StringDecoder.decodeWithMiddleKey(new byte[0], (byte) -55, new byte[0]) + this.subject);
    }
}
