package vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.download;

import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.ProgressListener;

import quaviZa.statusPoItem.mqaeguk6v.glp7m85;
import quaviZa.statusPoItem.mqaeguk6v.q0xl2pf4;
import quaviZa.statusPoItem.mqaeguk6v.rxbshjj;
import quaviZa.statusPoItem.y2kpq4h3.mggw0uil;
import quaviZa.statusPoItem.y2kpq4h3.qolzmd;

import java.io.IOException;

/**
 * 用于上传监听进度
 */

public class ProgressRequestBody extends mggw0uil {
    //实际的待包装请求体
    private final mggw0uil delegate;
    //进度回调接口
    final ProgressListener listener;
    //包装完成的BufferedSink
    private q0xl2pf4 bufferedSink;

    public ProgressRequestBody(mggw0uil responseBody, ProgressListener progressListener) {
        delegate = responseBody;
        listener = progressListener;
    }

    /**
     * 重写调用实际的请求体的contentType
     *
     * @return MediaType
     */
    @Override
    public qolzmd ekmw6nmpd() {
        return delegate.ekmw6nmpd();
    }

    /**
     * 重写调用实际的请求体的contentLength
     *
     * @return contentLength
     * @throws IOException 异常
     */
    @Override
    public long b2hltthefm() throws IOException {
        return delegate.b2hltthefm();
    }

    /**
     * 重写进行写入
     *
     * @param sink BufferedSink
     */
    @Override
    public void gct6u7mr(q0xl2pf4 sink) throws IOException {
        if (bufferedSink == null) {
            //包装完成的BufferedSink
            bufferedSink = glp7m85.oMyU8ogEnvkDaY(wrapSink(sink));
        }
        //写入
        delegate.gct6u7mr(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    /**
     * 包装
     *
     * @param sink Sink
     * @return Sink
     */
    private rxbshjj wrapSink(rxbshjj sink) {
        return new ProgressSink(this, sink);
    }
}
