/*
 * Integer constants naming the states a download task can be in, from pending through running and
 * completed to cancelled.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

public class DownloadStatus {
    // 任务状态
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_COMPLETED = 2;
    public static final int STATUS_CANCELLED = 3;
}
