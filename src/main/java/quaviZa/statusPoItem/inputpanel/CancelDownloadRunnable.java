/*
 * Cancels one tracked download by its numeric id, as a task to be run later. It walks the
 * manager's shared calls map, cancels the matching call, drops it from the map and reports
 * success.
 */
package quaviZa.statusPoItem.inputpanel;

import okhttp3.Call;

import java.util.Map;

class CancelDownloadRunnable implements Runnable {
    final Downloader manager;
    final int id;

    CancelDownloadRunnable(Downloader manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    @Override public void run() {
        // Each key is matched by parsing its string form as an int, so a key of 7 or "7" both
        // match id 7, and a non-numeric key throws NumberFormatException.
        for (Map.Entry entry : manager.calls.entrySet()) {
            Object k = entry.getKey();
            Call v = (Call) entry.getValue();
            if (v == null) {
                continue;
            }
            if (Integer.parseInt(k.toString()) == id) {
                v.cancel();
                // Breaking right after the removal keeps the loop from stepping further through
                // the map it has just changed.
                manager.calls.remove(Integer.valueOf(id));
                manager.notifySuccess();
                break;
            }
        }
    }
}
