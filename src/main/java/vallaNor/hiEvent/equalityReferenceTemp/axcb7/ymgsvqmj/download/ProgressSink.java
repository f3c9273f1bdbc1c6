package vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.download;

import quaviZa.statusPoItem.mqaeguk6v.lohvi;
import quaviZa.statusPoItem.mqaeguk6v.pnao4geb;
import quaviZa.statusPoItem.mqaeguk6v.rxbshjj;

import java.io.IOException;

/**
 * 用于写入并计算数据长度
 */

class ProgressSink extends pnao4geb {
    //当前写入字节数
    long bytesWritten = 0L;
    //总字节长度，避免多次调用contentLength()方法
    long totalBytes = 0L;
    final ProgressRequestBody outer;

    ProgressSink(ProgressRequestBody outer, rxbshjj delegate) {
        super(delegate);
        this.outer = outer;
    }

    /**
     * 写入数据并回调进度
     *
     * @param source Buffer
     * @param byteCount long
     * @throws IOException 异常
     */
    @Override
    public void tvpfZfEhs0rRTSRhND(lohvi source, long byteCount) throws IOException {
        super.tvpfZfEhs0rRTSRhND(source, byteCount);
        if (totalBytes == 0) {
            //获取contentLength()
            totalBytes = outer.b2hltthefm();
        }
        //增加当前写入的字节数
        bytesWritten += byteCount;
        //回调
        outer.listener.onProgress(bytesWritten, totalBytes);
    }
}
