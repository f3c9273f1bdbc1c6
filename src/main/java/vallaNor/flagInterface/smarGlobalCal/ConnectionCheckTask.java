/*
 * Runnable that checks LauncherActivity after it has stopped. It stores whether the app is still
 * in the foreground in the activity's cleanedUp field, and when the app is not in the foreground
 * it schedules an event report with a null value. If the activity is not stopped, it only writes a
 * log line.
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.DeviceEnvironment;
import vallaNor.moFont.popAs.EventReporter;

class ConnectionCheckTask implements Runnable {

    final LauncherActivity launcherActivity;

    ConnectionCheckTask(LauncherActivity launcherActivity) {
        this.launcherActivity = launcherActivity;
    }

    @Override
    public void run() {
        // stopped and cleanedUp are fields shared with the activity: each run reads the first and
        // overwrites the second.
        if (launcherActivity.stopped) {
            launcherActivity.cleanedUp = DeviceEnvironment.isAppInForeground(launcherActivity);
            if (!launcherActivity.cleanedUp) {
                /*Сброс сохранённого значения*/
                EventReporter.scheduleReport(StringCrypto.unscramble(new byte[]{}, (byte) 78, new byte[]{}), null);
            }
            Logger.d(StringCrypto.decode((byte) 78, new byte[]{}, new byte[]{}),
                    StringCrypto.decode((byte) 78, new byte[]{}, new byte[]{}) + launcherActivity.cleanedUp);
        } else {
            Logger.d(StringCrypto.decode((byte) 78, new byte[]{}, new byte[]{}),
                    StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) 78));
        }
    }
}
