package vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.download;

import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.ProgressListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

/**
 * 用于上传监听进度
 */

public class ProgressRequestBody extends RequestBody {
    //实际的待包装请求体
    private final RequestBody delegate;
    //进度回调接口
    final ProgressListener listener;
    //包装完成的BufferedSink
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody responseBody, ProgressListener progressListener) {
        delegate = responseBody;
        listener = progressListener;
    }

    /**
     * 重写调用实际的请求体的contentType
     *
     * @return MediaType
     */
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    /**
     * 重写调用实际的请求体的contentLength
     *
     * @return contentLength
     * @throws IOException 异常
     */
    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    /**
     * 重写进行写入
     *
     * @param sink BufferedSink
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (bufferedSink == null) {
            //包装完成的BufferedSink
            bufferedSink = Okio.buffer(wrapSink(sink));
        }
        //写入
        delegate.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    /**
     * 包装
     *
     * @param sink Sink
     * @return Sink
     */
    private Sink wrapSink(Sink sink) {
        return new ProgressSink(this, sink);
    }
}
