/*
 * Callback for an OkHttp request made by a RetryHttpTask. Each outcome is logged with the start
 * time given at construction. Network failures and non-2xx responses both call the task's retry
 * with its current mode and a reason string. Successful responses are only logged.
 */
package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

import crypto.StringCrypto;

import vallaNor.flagInterface.core.support.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class RetryCallback implements Callback {
    /**
     * The task that issued the call; its mode field is passed back unchanged on every retry.
     */
    final RetryHttpTask client;
    /**
     * Used only in log lines, to tie each outcome to the request attempt that produced it.
     */
    final long startTime;

    RetryCallback(RetryHttpTask client, long startTime) {
        this.client = client;
        this.startTime = startTime;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        Logger.error(StringCrypto.decryptSeedFirst((byte) -126, new byte[]{}, new byte[]{}), StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -126) + startTime + StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -126) + (e.getMessage() == null ? "" : e.getMessage()));
        Logger.error(StringCrypto.decryptSeedFirst((byte) -126, new byte[]{}, new byte[]{}), StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -126) + startTime + StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -126) + call.toString());
        // Passes e.getMessage() directly, so the reason may be null here, unlike the log line
        // above, which swaps null for an empty string.
        client.retry(client.mode, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp lets a body be read only once, so it is read fully into a string before logging.
        // That string is the only copy used below.
        final String body = response.body().string();
        Logger.debug(StringCrypto.decryptSeedFirst((byte) -126, new byte[]{}, new byte[]{}), StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -126) + startTime + StringCrypto.decryptSeedMiddle(new byte[]{}, (byte) -126, new byte[]{}) + response.code());
        Logger.debug(StringCrypto.decryptSeedFirst((byte) -126, new byte[]{}, new byte[]{}), StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -126) + startTime + StringCrypto.decryptSeedFirst((byte) -126, new byte[]{}, new byte[]{}) + response.message());
        Logger.debug(StringCrypto.decryptSeedFirst((byte) -126, new byte[]{}, new byte[]{}), StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -126) + startTime + StringCrypto.decryptSeedMiddle(new byte[]{}, (byte) -126, new byte[]{}) + body);

        // isSuccessful is true only for codes 200 to 299. For example, 503 or 304 leads to a
        // warning and a retry whose reason ends in that code, while 200 just returns.
        if (!response.isSuccessful()) {
            Logger.warning(StringCrypto.decryptSeedFirst((byte) -126, new byte[]{}, new byte[]{}), StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -126) + startTime + StringCrypto.decryptSeedFirst((byte) -126, new byte[]{}, new byte[]{}) + response.code());
            client.retry(client.mode, StringCrypto.decryptSeedMiddle(new byte[]{}, (byte) -126, new byte[]{}) + response.code());
        }
    }
}
