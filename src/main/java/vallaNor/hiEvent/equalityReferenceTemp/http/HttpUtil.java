/*
 * Runs HTTP requests through one shared OkHttpClient with 30-second connect and read timeouts.
 * Private builders attach the caller's headers and a tag, then make a GET, a raw-body POST or a
 * form-encoded POST. The fetch methods run these synchronously on the calling thread and turn any
 * non-2xx answer into an IOException after closing the response. The enqueue-based methods hand
 * the Call to the client's dispatcher and report through an OkHttp Callback. The tag set at build
 * time is what cancelByTag later matches to stop running or queued calls.
 */
package vallaNor.hiEvent.equalityReferenceTemp.http;

import crypto.StringCipher;

import vallaNor.flagInterface.core.http.HttpCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpUtil {
    /**
     * Built once in the static block, so every call shares its connection pool and dispatcher;
     * cancelByTag relies on that one dispatcher to find calls.
     */
    private static final OkHttpClient CLIENT;
    private static final int TIMEOUT_SECONDS = 30;

    static {
        // 创建全局复用的客户端实例
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CLIENT = builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 同步执行请求
     *
     * @param request 请求
     * @return 响应
     * @throws IOException 网络异常
     */
    public static Response executeRequest(Request request) throws IOException {
        // Blocks the calling thread; the caller owns the returned Response and must read its body
        // or close it.
        Call call = newCall(request);
        return call.execute();
    }

    /**
     * 异步执行
     *
     * @param request 请求
     * @param cb      回调
     */
    public static void enqueue(Request request, Callback cb) {
        // Returns at once; the callback runs later on a dispatcher thread, not on the caller's
        // thread.
        Call call = newCall(request);
        call.enqueue(cb);
    }

    /**
     * Asynchronous GET: the body goes to {@code onSuccess} for a 2xx answer, else the status (or -1 when no
     * answer came) and message go to {@code onError}.
     */
    public static void execute(String url, final HttpCallback callback) {
        enqueue(new Request.Builder().url(url).build(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1 marks that no HTTP status exists, as on a timeout, a refused connection or a
                // cancel through cancelByTag.
                callback.onError(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read, which also closes it, before the status is checked, so an
                // error answer's body is consumed but not passed to onError.
                String body = response.body().string();
                if (response.isSuccessful()) {
                    callback.onSuccess(body);
                } else {
                    callback.onError(response.code(), response.message());
                }
            }
        });
    }

    /**
     * 创建1个 Call
     */
    private static Call newCall(Request request) {
        return CLIENT.newCall(request);
    }

    /**
     * Asynchronous GET; OkHttp calls onResponse for any HTTP answer, including 404 or 500, so the
     * callback must check the status itself.
     */
    public static void getAsync(String url,
                                Map<String, String> headers,
                                String tag,
                                Callback callback) {
        Request request = buildRequest(url, headers, tag);
        enqueue(request, callback);
    }

    public static String fetchText(String url,
                                   Map<String, String> headers,
                                   String tag) throws IOException {
        Request request = buildRequest(url, headers, tag);
        Response response = executeRequest(request);
        // For a non-2xx status such as 404, the response is closed to release its connection, then
        // an IOException is thrown whose message is a StringCipher prefix followed by the
        // response's text form.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(StringCipher.decrypt(new byte[]{}, (byte) -47, new byte[]{}) + response);
        }
        // string() reads the whole body into memory and closes it.
        return response.body().string();
    }

    private static Request buildRequest(String url, Map<String, String> headers, String tag) {
        // The tag is stored on the Request so cancelByTag can match it; with a null tag,
        // cancelByTag can never match the request.
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // OkHttp rejects a null header name or value with an exception, so the map must
                // not hold nulls.
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    public static String fetchBody(String url,
                                   Map<String, String> headers,
                                   String body,
                                   String tag) throws IOException {
        Request request = buildFormRequest(url, headers, body, tag);
        Response response = executeRequest(request);
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(StringCipher.decrypt(new byte[]{}, (byte) -47, new byte[]{}) + response);
        }
        return response.body().string();
    }

    private static Request buildFormRequest(String url, Map<String, String> headers, String body, String tag) {
        // The body string is sent as-is with a media type parsed from a StringCipher string;
        // nothing is encoded here, so callers pass an already encoded body.
        Request.Builder builder = new Request.Builder()
                .post(RequestBody.create(MediaType.parse(StringCipher.decode((byte) -47, new byte[]{}, new byte[]{})), body))
                .url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    public static InputStream fetchStream(String url,
                                          Map<String, String> headers,
                                          String tag) throws IOException {
        Request request = buildRequest(url, headers, tag);
        Response response = executeRequest(request);
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(StringCipher.decrypt(new byte[]{}, (byte) -47, new byte[]{}) + response);
        }
        // Unlike the string fetches, the body stays open: the caller reads the stream and must
        // close it to release the connection.
        return response.body().byteStream();
    }

    public static void cancelByTag(String tag) {
        // A null tag returns at once, since it could never equal a request's tag.
        if (tag == null) return;
        // Both lists are checked because a call that has not started yet is only in the queued
        // list; cancelled calls then fail through onFailure or an IOException.
        List<Call> running = CLIENT.dispatcher().runningCalls();
        if (running != null) for (Call c : running) {
            if (tag.equals(c.request().tag())) c.cancel();
        }
        List<Call> queued = CLIENT.dispatcher().queuedCalls();
        if (queued != null) for (Call c : queued) {
            if (tag.equals(c.request().tag())) c.cancel();
        }
    }

    /**
     * Asynchronous form of fetchBodyWithHeaders: the same form-encoded POST, with the answer
     * delivered to cb.
     */
    public static void enqueueWithHeaders(String url,
                                          Map<String, String> headers,
                                          Map<String, String> fields,
                                          String tag,
                                          Callback cb) {
        enqueue(buildFormRequestWithHeaders(url, headers, fields, tag), cb);
    }

    /**
     * Asynchronous form of fetchBody, sending the raw body string.
     */
    public static void enqueueForm(String url,
                                   Map<String, String> headers,
                                   String body,
                                   String tag,
                                   Callback cb) {
        enqueue(buildFormRequest(url, headers, body, tag), cb);
    }

    public static String fetchBodyWithHeaders(String url,
                                              Map<String, String> headers,
                                              Map<String, String> fields,
                                              String tag) throws IOException {
        Request r = buildFormRequestWithHeaders(url, headers, fields, tag);
        Response resp = executeRequest(r);
        if (!resp.isSuccessful()) {
            resp.close();
            throw new IOException(StringCipher.decrypt(new byte[]{}, (byte) -47, new byte[]{}) + resp);
        }
        return resp.body().string();
    }

    private static Request buildFormRequestWithHeaders(String url,
                                                         Map<String, String> headers,
                                                         Map<String, String> fields,
                                                         String tag) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet())
                builder.addHeader(e.getKey(), e.getValue());
        }
        // FormBody URL-form-encodes each field; a null value is sent as an empty string, so a
        // field a with a null value goes out as "a=".
        FormBody.Builder fb = new FormBody.Builder();
        if (fields != null) {
            for (Map.Entry<String, String> e : fields.entrySet()) {
                String v = e.getValue();
                fb.add(e.getKey(), v != null ? v : "");
            }
        }
        // post is applied after the headers and replaces the builder's default GET method.
        return builder.post(fb.build()).build();
    }
}
