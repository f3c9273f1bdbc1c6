/*
 * Turns raw byte counts from a task into a percent and posts a ProgressRunnable to the main
 * handler for the task's registered progress listener.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

import vallaNor.hiEvent.equalityReferenceTemp.download.listener.ProgressListener;

class InternalProgressRelay implements ProgressListener {
    final DownloadRegistry registry;

    InternalProgressRelay(DownloadRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onProgress(DownloadTask task, long executed, long targetSize) {
        ProgressListener pl = registry.progressListeners.get(task);
        // Tasks without a registered progress listener post nothing.
        if (pl != null) {
            // A zero targetSize divides by 1 to avoid division by zero. For example, 512 of 2048
            // bytes gives 0.25 and then 25 percent, truncated by the int cast.
            float fraction = (float) executed / (targetSize == 0L ? 1L : targetSize);
            int percent = (int) (fraction * 100.0F);
            registry.handler.post(new ProgressRunnable(this, task, percent, pl, executed, targetSize));
        }
    }
}
