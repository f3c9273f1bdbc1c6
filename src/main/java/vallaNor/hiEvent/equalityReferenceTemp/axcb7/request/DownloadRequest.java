package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import crypto.Crypto;

import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.DownloadCallback;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.SpeedListener;

import java.util.Map;

public class DownloadRequest {
    private String url;
    private String filePath;
    private String overridePath;
    private String name;
    //请求标记
    private String tag;
    private SpeedListener info;
    //请求参数
    private RequestParams chain;
    private Map<String, String> headers;
    //回调接口
    private DownloadCallback listener;

    public DownloadRequest(Map<String, String> headers, String url, String file, String name, String tag, DownloadCallback listener, SpeedListener info, RequestParams chain){
        this.headers = headers;
        this.url = url;
        this.filePath = file;
        this.name = name;
        this.tag = tag;
        this.listener = listener;
        this.info = info;
        this.chain = chain;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public SpeedListener getInfo() {
        return info;
    }

    public void setOverridePath(String overridePath) {
        this.overridePath = overridePath;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public RequestParams getChain() {
        return chain;
    }

    public String getUrl() {
        return url;
    }

    public String getEffectivePath() {
        if(overridePath == null || overridePath.trim().equals("")){
            return filePath;
        }
        return overridePath;
    }



    @Override
    public String toString() {
        return Crypto.decode(new byte[]{},
                new byte[]{}, (byte) -82) + listener
                + Crypto.unscramble((byte) -82,
                new byte[]{},
                new byte[]{}) + headers
                + Crypto.unscramble((byte) -82, new byte[]{},
                new byte[]{}) + url + "'"
                + Crypto.decode(new byte[]{},
                new byte[]{}, (byte) -82) + filePath + "'"
                + Crypto.unscramble((byte) -82,
                new byte[]{},
                new byte[]{}) + name + "'"
                + Crypto.decrypt(new byte[]{}, (byte) -82,
                new byte[]{}) + tag + "'"
                + Crypto.decrypt(new byte[]{}, (byte) -82, new byte[]{}) + info
                + Crypto.unscramble((byte) -82,
                new byte[]{},
                new byte[]{}) + chain + "}";
    }

    public DownloadCallback getListener() {
        return listener;
    }

    public String getFilePath() {
        return filePath;
    }
}
