package vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.download;

import crypto.StringDecoder;

import android.text.TextUtils;

import vallaNor.hiEvent.equalityReferenceTemp.http.HttpUtil;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.request.DownloadRequest;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.ProgressListener;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);

        Map<String, String> headers = request.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        String type = request.getName();
        if (TextUtils.isEmpty(type)) {
            type = "";
        }
        multipartBuilder.addPart(Headers.of(StringDecoder.decodeHead((byte) -82, new byte[]{}, new byte[]{}), StringDecoder.decodeHead((byte) -82, new byte[]{}, new byte[]{}) + file.getName() + StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -82)), RequestBody.create(MediaType.parse(type), file));
        MultipartBody requestBody = multipartBuilder.build();

        //通过实现带进度的RequestBody构造请求实体，然后包装请求
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, progressListener);

        final Response response = HttpUtil.executeRequest(new Request.Builder().tag(taskId(request))
                .url(request.getUrl())
                .addHeader(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -82), request.getName())
                .post(progressRequestBody).build());
        if (response == null) {
            throw new IOException(StringDecoder.decodeBody(new byte[]{}, (byte) -82, new byte[]{}));
        }
        if (!response.isSuccessful()) {
            throw new IOException(response.toString());
        }
        return response.body().string();
    }
}
