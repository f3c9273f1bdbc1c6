/*
 * Holds the single HttpDownloader, created when getInstance first touches this class.
 */
package vallaNor.flagInterface.download;

class HttpDownloaderHolder {
    static final HttpDownloader INSTANCE = new HttpDownloader();

    private HttpDownloaderHolder() {
    }
}
