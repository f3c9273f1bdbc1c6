/*
 * Sets a boolean flag on EventReporter for the launcher activity, based on whether a state file
 * exists and whether stringPatt reports a new install, and logs each branch. The flag becomes true
 * when the file is missing, or when the file exists and isNewInstall returns true. It becomes
 * false only when the file exists and isNewInstall returns false. Any Throwable is logged and
 * passed to EventReporter.scheduleReport with its message appended, and the flag is then not set
 * by that run.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.moFont.popAs.EventReporter;

import java.io.File;

/**
 * 检测状态文件并据此设置标记。
 */
class FileStateTask implements Runnable {
    /**
     * The activity whose state file path is resolved and whose flag is set; it is final, so every
     * run of this task uses the same one.
     */
    final LauncherActivity activity;

    FileStateTask(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The path comes from Logger.stateFilePath for this activity; the code only tests
            // whether the file exists and never reads it.
            File stateFile = new File(Logger.stateFilePath(activity));
            if (!stateFile.exists()) {
                Logger.logInfo(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0x4F), StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0x4F));
                EventReporter.setFlag(activity, true);
                Logger.logInfo(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0x4F), StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0x4F));
            } else {
                Logger.logInfo(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0x4F), StringCrypto.decryptThird(new byte[] {}, (byte) 0x4F, new byte[] {}));
                // An existing file is not enough to clear the flag: a new install still sets it to
                // true.
                if (stringPatt.isNewInstall()) {
                    EventReporter.setFlag(activity, true);
                    Logger.logInfo(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0x4F), StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0x4F));
                } else {
                    EventReporter.setFlag(activity, false);
                    Logger.logInfo(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0x4F), StringCrypto.decryptThird(new byte[] {}, (byte) 0x4F, new byte[] {}));
                }
            }
        } catch (Throwable t) {
            // Catching Throwable rather than Exception also covers Errors, so run never throws to
            // whatever executes it; a null message is appended as the text "null".
            Logger.logError(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0x4F), StringCrypto.decryptSecond((byte) 0x4F, new byte[] {}, new byte[] {}) + t.getMessage());
            EventReporter.scheduleReport(StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0x4F), StringCrypto.decryptFirst(new byte[] {}, new byte[] {}, (byte) 0x4F) + t.getMessage());
        }
    }
}
