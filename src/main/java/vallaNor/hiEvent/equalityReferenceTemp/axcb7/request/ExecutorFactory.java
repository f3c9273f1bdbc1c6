/*
 * Static factory methods that each return a new helper: a fixed-size thread pool whose threads
 * come from NamedThreadFactory with a chosen priority, a FileDownloader as the Downloader, and a
 * StringLoader as the Loader. Nothing is cached between calls.
 */
package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.download.Downloader;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.download.FileDownloader;
import vallaNor.hiEvent.equalityReferenceTemp.executor.result.Loader;
import vallaNor.hiEvent.equalityReferenceTemp.executor.result.StringLoader;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {
    
    private static NamedThreadFactory createThreadFactory(int priority) {
        return new NamedThreadFactory(priority);
    }
    
    public static ExecutorService newFixedThreadPool(int hardPoolSize,int priority) {
        
        // The queue is unbounded, and the core and maximum sizes are both hardPoolSize, so extra
        // tasks wait here instead of starting more threads.
        BlockingQueue<Runnable> queue = new LinkedBlockingDeque<Runnable>();
        
        NamedThreadFactory factory = createThreadFactory(priority);
        
        // The 30 ms keep-alive only applies to threads above the core size. There are none here,
        // and core threads are not allowed to time out.
        return new ThreadPoolExecutor(hardPoolSize, hardPoolSize ,
                5 * 6L, TimeUnit.MILLISECONDS, queue,factory);
    }
    
    public static Downloader newCallbackHelper() {
        return new FileDownloader();
    }
    
    public static Loader newStringLoader() {
        return new StringLoader();
    }
}
