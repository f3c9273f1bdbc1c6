/*
 * Wraps the synchronous HttpUtil fetches so that any IOException, including a non-2xx status or a
 * cancel, is logged under one tag and turned into a null return instead of being thrown. Only
 * IOException is caught, so an unparsable URL, which makes OkHttp throw IllegalArgumentException,
 * still propagates. Short overloads pass null headers and a null tag, which means cancelByTagSafe
 * cannot stop those requests. The asynchronous methods pass straight through and report errors
 * only through the given Callback.
 */
package vallaNor.hiEvent.equalityReferenceTemp.http;

import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;

import okhttp3.Callback;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class SafeHttpUtil {
    /**
     * Log tag produced by StringCipher when the class loads.
     */
    private static final String TAG = StringCipher.decode((byte) -106, new byte[]{}, new byte[]{});

    public static String fetchTextSafe(String url) {
        return fetchTextSafe(url, null, null);
    }

    public static String fetchTextSafe(String url, Map<String, String> headers, String tag) {
        try {
            // Null stands for any failure, so callers cannot tell a network error from an error
            // status; an empty body still returns an empty string, not null.
            return HttpUtil.fetchText(url, headers, tag);
        } catch (IOException e) {
            Logger.error(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * Sends the body unencoded through enqueueForm, with no headers and no tag.
     */
    public static void postAsyncSimple(String url, String body, Callback camera) {
        HttpUtil.enqueueForm(url, null, body, null, camera);
    }

    public static String fetchFormSafe(String url, String body) {
        return fetchFormSafe(url, null, body, null);
    }

    public static String fetchFormSafe(String url,
                                       Map<String, String> headers,
                                       String body,
                                       String tag) {
        try {
            return HttpUtil.fetchBody(url, headers, body, tag);
        } catch (IOException e) {
            Logger.error(TAG, e.getMessage());
            return null;
        }
    }

    public static void cancelByTagSafe(String tag) {
        HttpUtil.cancelByTag(tag);
    }

    public static String fetchStringWithMap(String url,
                                            Map<String, String> fields) {
        // Sends the fields form-encoded, unlike fetchFormSafe, which sends a raw body.
        return fetchStringWithHeaders(url, null, fields, null);
    }

    public static String fetchStringWithHeaders(String url,
                                                Map<String, String> headers,
                                                Map<String, String> fields,
                                                String tag) {
        try {
            return HttpUtil.fetchBodyWithHeaders(url, headers, fields, tag);
        } catch (IOException e) {
            Logger.error(TAG, e.getMessage());
            return null;
        }
    }

    public static InputStream fetchStreamSimple(String url) {
        return fetchStreamSafe(url, null, null);
    }

    public static InputStream fetchStreamSafe(String url,
                                              Map<String, String> headers,
                                              String tag) {
        try {
            // On success the returned stream keeps the connection open until the caller closes it;
            // a null return leaves nothing to close.
            return HttpUtil.fetchStream(url, headers, tag);
        } catch (IOException e) {
            Logger.error(TAG, e.getMessage());
            return null;
        }
    }

    public static void getAsyncSimple(String url, Callback camera) {
        HttpUtil.getAsync(url, null, null, camera);
    }

    public static void getAsyncWithParams(String url,
                                          Map<String, String> fields,
                                          Callback camera) {
        // Sends the fields as a form-encoded POST body, not as URL query parameters.
        HttpUtil.enqueueWithHeaders(url, null, fields, null, camera);
    }
}
