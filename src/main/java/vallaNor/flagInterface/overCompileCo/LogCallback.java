/*
 * Message listener that ignores the incoming message text, writes a fixed log entry, then has
 * prSubroutineImplement log its pending errors.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.taskCustom.MessageListener;

/**
 * 收到消息时记录日志并调用 prSubroutineImplement.logPendingErrors()。
 */
class LogCallback implements MessageListener {

    @Override
    public void onMessage(String message) {
        Logger.info(StringCipher.decodeOffset(new byte[]{}, (byte) -128, new byte[]{}), StringCipher.decodeOffset(new byte[]{}, (byte) -128, new byte[]{}));
        prSubroutineImplement.logPendingErrors();
    }

}
