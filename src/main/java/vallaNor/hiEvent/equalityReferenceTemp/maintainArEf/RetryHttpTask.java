package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

import vallaNor.flagInterface.core.support.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** One telemetry post; a failed try is sent again until it has been tried {@link #MAX_TRIES} times. */
class RetryHttpTask {

    static final int MAX_TRIES = 3;

    final OkHttpClient client;
    final String url;
    final RequestBody body;

    /** Tries made so far. */
    int mode;

    RetryHttpTask(OkHttpClient client, String url, RequestBody body) {
        this.client = client;
        this.url = url;
        this.body = body;
    }

    void send() {
        mode++;
        client.newCall(new Request.Builder().url(url).post(body).build())
                .enqueue(new RetryCallback(this, System.currentTimeMillis()));
    }

    void retry(int tries, String reason) {
        if (tries >= MAX_TRIES) {
            Logger.error(RetryHttpTask.class.getSimpleName(), tries + " " + reason);
            return;
        }
        send();
    }
}
