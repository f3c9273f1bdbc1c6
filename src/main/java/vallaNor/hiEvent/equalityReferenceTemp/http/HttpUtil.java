package vallaNor.hiEvent.equalityReferenceTemp.http;

import crypto.StringCipher;

import quaviZa.statusPoItem.y2kpq4h3.ae530;
import quaviZa.statusPoItem.y2kpq4h3.dn2irgte51;
import quaviZa.statusPoItem.y2kpq4h3.fvoig1pl;
import quaviZa.statusPoItem.y2kpq4h3.fxnj3ul;
import quaviZa.statusPoItem.y2kpq4h3.mggw0uil;
import quaviZa.statusPoItem.y2kpq4h3.ofuogasp;
import quaviZa.statusPoItem.y2kpq4h3.p1sb0qrkt;
import quaviZa.statusPoItem.y2kpq4h3.qolzmd;
import quaviZa.statusPoItem.y2kpq4h3.sode3tn;
import quaviZa.statusPoItem.y2kpq4h3.u4ltn;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpUtil {
    private static final u4ltn CLIENT;
    private static final int TIMEOUT_SECONDS = 30;

    static {
        // 创建全局复用的客户端实例
        ae530 builder = new ae530();
        CLIENT = builder.MR2nVQNkTF9DfUI3(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .G613I_1ZdkG5jvhqMaH(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .Xe9h4NdNY70();
    }

    /**
     * 同步执行请求
     *
     * @param request 请求
     * @return 响应
     * @throws IOException 网络异常
     */
    public static ofuogasp executeRequest(p1sb0qrkt request) throws IOException {
        dn2irgte51 call = newCall(request);
        return call.execute();
    }

    /**
     * 异步执行
     *
     * @param request 请求
     * @param cb      回调
     */
    public static void enqueue(p1sb0qrkt request, fvoig1pl cb) {
        dn2irgte51 call = newCall(request);
        call.C3(cb);
    }

    /**
     * 创建1个 Call
     */
    private static dn2irgte51 newCall(p1sb0qrkt request) {
        return CLIENT.oMyU8ogEnvkDaY(request);
    }

    public static void getAsync(String url,
                                Map<String, String> headers,
                                String tag,
                                fvoig1pl callback) {
        p1sb0qrkt request = buildRequest(url, headers, tag);
        enqueue(request, callback);
    }

    public static String fetchText(String url,
                                   Map<String, String> headers,
                                   String tag) throws IOException {
        p1sb0qrkt request = buildRequest(url, headers, tag);
        ofuogasp response = executeRequest(request);
        if (!response.Cc5iJBU1W6vhXGpE9KK()) {
            throw new IOException(StringCipher.decrypt(new byte[]{}, (byte) -47, new byte[]{}) + response);
        }
        return response.C3().Cc5iJBU1W6vhXGpE9KK();
    }

    private static p1sb0qrkt buildRequest(String url, Map<String, String> headers, String tag) {
        sode3tn builder = new sode3tn().BviAHIB8OVG(url).yqbxjaqjasAE(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.SjGa2GFuF8nILD4cnwIn(entry.getKey(), entry.getValue());
            }
        }
        return builder.C3();
    }

    public static String fetchBody(String url,
                                   Map<String, String> headers,
                                   String body,
                                   String tag) throws IOException {
        p1sb0qrkt request = buildFormRequest(url, headers, body, tag);
        ofuogasp response = executeRequest(request);
        if (!response.Cc5iJBU1W6vhXGpE9KK()) {
            throw new IOException(StringCipher.decrypt(new byte[]{}, (byte) -47, new byte[]{}) + response);
        }
        return response.C3().Cc5iJBU1W6vhXGpE9KK();
    }

    private static p1sb0qrkt buildFormRequest(String url, Map<String, String> headers, String body, String tag) {
        sode3tn builder = new sode3tn()
                .IfAwUVam(mggw0uil.C3(qolzmd.Xe9h4NdNY70(StringCipher.decode((byte) -47, new byte[]{}, new byte[]{})), body))
                .BviAHIB8OVG(url).yqbxjaqjasAE(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.SjGa2GFuF8nILD4cnwIn(entry.getKey(), entry.getValue());
            }
        }
        return builder.C3();
    }

    public static InputStream fetchStream(String url,
                                          Map<String, String> headers,
                                          String tag) throws IOException {
        p1sb0qrkt request = buildRequest(url, headers, tag);
        ofuogasp response = executeRequest(request);
        if (!response.Cc5iJBU1W6vhXGpE9KK()) {
            throw new IOException(StringCipher.decrypt(new byte[]{}, (byte) -47, new byte[]{}) + response);
        }
        return response.C3().C3();
    }

    public static void cancelByTag(String tag) {
        if (tag == null) return;
        List<dn2irgte51> running = CLIENT.IfAwUVam().tvpfZfEhs0rRTSRhND();
        if (running != null) for (dn2irgte51 c : running) {
            if (tag.equals(c.request().MR2nVQNkTF9DfUI3())) c.cancel();
        }
        List<dn2irgte51> queued = CLIENT.IfAwUVam().VSMjY3AVNB6Rat();
        if (queued != null) for (dn2irgte51 c : queued) {
            if (tag.equals(c.request().MR2nVQNkTF9DfUI3())) c.cancel();
        }
    }

    public static void enqueueWithHeaders(String url,
                                          Map<String, String> headers,
                                          Map<String, String> fields,
                                          String tag,
                                          fvoig1pl cb) {
        enqueue(buildFormRequestWithHeaders(url, headers, fields, tag), cb);
    }

    public static void enqueueForm(String url,
                                   Map<String, String> headers,
                                   String body,
                                   String tag,
                                   fvoig1pl cb) {
        enqueue(buildFormRequest(url, headers, body, tag), cb);
    }

    public static String fetchBodyWithHeaders(String url,
                                              Map<String, String> headers,
                                              Map<String, String> fields,
                                              String tag) throws IOException {
        p1sb0qrkt r = buildFormRequestWithHeaders(url, headers, fields, tag);
        ofuogasp resp = executeRequest(r);
        if (!resp.Cc5iJBU1W6vhXGpE9KK())
            throw new IOException(StringCipher.decrypt(new byte[]{}, (byte) -47, new byte[]{}) + resp);
        return resp.C3().Cc5iJBU1W6vhXGpE9KK();
    }

    private static p1sb0qrkt buildFormRequestWithHeaders(String url,
                                                         Map<String, String> headers,
                                                         Map<String, String> fields,
                                                         String tag) {
        sode3tn builder = new sode3tn().BviAHIB8OVG(url).yqbxjaqjasAE(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet())
                builder.SjGa2GFuF8nILD4cnwIn(e.getKey(), e.getValue());
        }
        fxnj3ul fb = new fxnj3ul();
        if (fields != null) {
            for (Map.Entry<String, String> e : fields.entrySet()) {
                String v = e.getValue();
                fb.TRker1hUaaznySP6x(e.getKey(), v != null ? v : "");
            }
        }
        return builder.IfAwUVam(fb.oMyU8ogEnvkDaY()).C3();
    }
}
