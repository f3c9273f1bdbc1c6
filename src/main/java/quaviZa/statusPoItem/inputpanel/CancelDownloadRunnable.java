package quaviZa.statusPoItem.inputpanel;

import quaviZa.statusPoItem.download.DownloadJob;

import java.util.Map;

class CancelDownloadRunnable implements Runnable {
    final DownloadManager manager;
    final int id;

    CancelDownloadRunnable(DownloadManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }

    @Override public void run() {
        for (Map.Entry entry : manager.tasks.entrySet()) {
            Object k = entry.getKey();
            DownloadJob v = (DownloadJob) entry.getValue();
            if (v == null) {
                continue;
            }
            if (Integer.parseInt(k.toString()) == id) {
                v.cancel();
                manager.tasks.remove(Integer.valueOf(id));
                manager.refresh();
                break;
            }
        }
    }
}
