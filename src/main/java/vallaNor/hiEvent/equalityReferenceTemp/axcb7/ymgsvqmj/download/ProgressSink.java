package vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.download;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

/**
 * 用于写入并计算数据长度
 */

class ProgressSink extends ForwardingSink {
    //当前写入字节数
    long bytesWritten = 0L;
    //总字节长度，避免多次调用contentLength()方法
    long totalBytes = 0L;
    final ProgressRequestBody outer;

    ProgressSink(ProgressRequestBody outer, Sink delegate) {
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
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        if (totalBytes == 0) {
            //获取contentLength()
            totalBytes = outer.contentLength();
        }
        //增加当前写入的字节数
        bytesWritten += byteCount;
        //回调
        outer.listener.onProgress(bytesWritten, totalBytes);
    }
}
