package vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.download;

import crypto.StringDecoder;

import android.text.TextUtils;

import vallaNor.hiEvent.equalityReferenceTemp.http.HttpUtil;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.request.DownloadRequest;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.ProgressListener;

import quaviZa.statusPoItem.y2kpq4h3.fx1p0sdit;
import quaviZa.statusPoItem.y2kpq4h3.mggw0uil;
import quaviZa.statusPoItem.y2kpq4h3.ofuogasp;
import quaviZa.statusPoItem.y2kpq4h3.qolzmd;
import quaviZa.statusPoItem.y2kpq4h3.sode3tn;
import quaviZa.statusPoItem.y2kpq4h3.wp7r8f;
import quaviZa.statusPoItem.y2kpq4h3.zcypcvp;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class FileDownloader extends Downloader {
    private String taskId(DownloadRequest request) {
        return request.getUrl() + request.getEffectivePath().hashCode();
    }

    @Override
    public void cancel(DownloadRequest request) {
        HttpUtil.cancelByTag(taskId(request));
    }

    @Override
    public String download(DownloadRequest request, ProgressListener progressListener) throws IOException {

        final File file = new File(request.getEffectivePath());

        wp7r8f multipartBuilder = new wp7r8f();
        multipartBuilder.re29MAoaOirb1fvIY(zcypcvp.HWwBJZ4qzKvgWcNXhAnC);

        Map<String, String> headers = request.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                multipartBuilder.TRker1hUaaznySP6x(entry.getKey(), entry.getValue());
            }
        }

        String type = request.getName();
        if (TextUtils.isEmpty(type)) {
            type = "";
        }
        multipartBuilder.oMyU8ogEnvkDaY(fx1p0sdit.VSMjY3AVNB6Rat(StringDecoder.decodeHead((byte) -82, new byte[]{}, new byte[]{}), StringDecoder.decodeHead((byte) -82, new byte[]{}, new byte[]{}) + file.getName() + StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -82)), mggw0uil.TRker1hUaaznySP6x(qolzmd.Xe9h4NdNY70(type), file));
        zcypcvp requestBody = multipartBuilder.U3tzFKGqXI24();

        //通过实现带进度的RequestBody构造请求实体，然后包装请求
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, progressListener);

        final ofuogasp response = HttpUtil.execute(new sode3tn().yqbxjaqjasAE(taskId(request))
                .BviAHIB8OVG(request.getTag())
                .SjGa2GFuF8nILD4cnwIn(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -82), request.getName())
                .IfAwUVam(progressRequestBody).C3());
        if (response == null) {
            throw new IOException(StringDecoder.decodeBody(new byte[]{}, (byte) -82, new byte[]{}));
        }
        if (!response.Cc5iJBU1W6vhXGpE9KK()) {
            throw new IOException(response.toString());
        }
        return response.C3().Cc5iJBU1W6vhXGpE9KK();
    }
}
