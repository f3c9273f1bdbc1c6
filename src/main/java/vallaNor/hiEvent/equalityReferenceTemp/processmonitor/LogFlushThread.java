/*
 * Background loop that runs every half second while the monitor is running and file logging is on.
 * Each pass drains the shared ProcessMonitor.pendingLines buffer into one string and passes it to
 * ProcessMonitor.writeLog.
 */
package vallaNor.hiEvent.equalityReferenceTemp.processmonitor;

import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;

import java.util.List;

class LogFlushThread extends Thread {
    final Activity activity;

    LogFlushThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (ProcessMonitor.isRunning()&&ProcessMonitor.fileLogEnabled) {
            try {
                List<String> lines = ProcessMonitor.pendingLines;
                if (lines != null && lines.size() > 0) {
                    String text = "";
                    // Locking on ProcessMonitor.class matches the static synchronized
                    // appendProcessInfo, so no line can be added between the concatenation and the
                    // clear and then be dropped.
                    synchronized (ProcessMonitor.class) {
                        for (String line : ProcessMonitor.pendingLines) {
                            text += line;
                        }
                        ProcessMonitor.pendingLines.clear();
                    }
                    ProcessMonitor.writeLog(activity, text);
                }
                Thread.sleep(500);
            } catch (Exception e) {
                Logger.error(ProcessMonitor.TAG, e.getMessage());
                ProcessMonitor.running = true;
            }
        }
    }
}
