/*
 * Samples the current process every half second until ProcessMonitor.stop clears the running flag.
 * Each sample calls appendProcessInfo with an empty processTos and a decoded string as
 * processMemory, adding one line to the pending buffer.
 */
package vallaNor.hiEvent.equalityReferenceTemp.processmonitor;

import crypto.StringCipher;

import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;

class ProcessSamplerThread extends Thread {
    final Activity activity;

    ProcessSamplerThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (ProcessMonitor.isRunning()) {
            try {
                ProcessMonitor.appendProcessInfo(activity, "", StringCipher.decodeMiddle(new byte[]{}, (byte) 59, new byte[]{}));
                Thread.sleep(500);
            } catch (Exception e) {
                Logger.error(ProcessMonitor.TAG, e.getMessage());
            }
        }
    }
}
