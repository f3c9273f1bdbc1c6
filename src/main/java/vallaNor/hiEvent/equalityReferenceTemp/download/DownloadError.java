/*
 * Integer codes passed to DownloadListener.onError to say which stage of a download failed.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

public class DownloadError {
    public static int ERROR_REQUEST = 1;
    public static int ERROR_IO = 0;
    public static int ERROR_HTTP = 2;

}
