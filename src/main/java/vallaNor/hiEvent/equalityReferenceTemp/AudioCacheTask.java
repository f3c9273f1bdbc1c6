/*
 * Defers a call to flexExit.audiCac with the name and count captured at construction, so the call
 * can be posted and run later.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

class AudioCacheTask implements Runnable {
    final int count;
    final String name;

    AudioCacheTask(String str, int i) {
        this.name = str;
        this.count = i;
    }

    @Override
    public void run() {
        flexExit.audiCac(this.name, this.count);
    }
}
