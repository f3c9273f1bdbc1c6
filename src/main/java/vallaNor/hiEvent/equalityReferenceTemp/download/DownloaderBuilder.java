/*
 * Collects settings for a DownloadManager: thread pool sizes, an optional caller-supplied executor
 * and a cache directory. build calls initDefaults, which creates a fixed pool from the stored
 * sizes only when no executor was given; otherwise it sets customExecutor. When no directory was
 * set, it falls back to one obtained from DownloadManager. build then hands this builder to the
 * DownloadManager constructor. Pool sizes changed after an executor is set are not used, and a
 * warning is logged.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

import crypto.StringCrypto;

import android.content.Context;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.request.ExecutorFactory;

import java.io.File;
import java.util.concurrent.Executor;

public class DownloaderBuilder {
    public static final int DEFAULT_MAX_THREADS = 4;
    public static final int DEFAULT_CORE_THREADS = 3;
    Context context;
    boolean customExecutor;
    Executor executor;
    private int corePoolSize = DEFAULT_CORE_THREADS;
    private int maxPoolSize = DEFAULT_MAX_THREADS;
    File cacheDir;

    public DownloaderBuilder(Context context) {
        // Keeps only the application context, so the builder does not hold on to the caller's own
        // context.
        this.context = context.getApplicationContext();
    }

    private void initDefaults() {
        if (executor == null) {
            executor = ExecutorFactory.newFixedThreadPool(corePoolSize, maxPoolSize);
        } else {
            customExecutor = true;
        }
        if (cacheDir == null) {
            cacheDir = DownloadManager.getDownloadDir(context, (StringCrypto.decrypt(new byte[]{}, (byte) -83, new byte[]{})));
        }
    }

    /**
     * 允许任务并行处理最大值
     */

    public DownloaderBuilder setMaxThreads(int maxThreads) {
        if (executor != null) {
            Logger.w(DownloadManager.getLogTag(), (StringCrypto.decrypt(new byte[]{}, (byte) -83, new byte[]{})));
        }

        // Clamps the value to 1..10, e.g. 0 becomes 1 and 12 becomes 10.
        if (maxThreads < 1) {
            this.maxPoolSize = 1;
        } else if (maxThreads > 10) {
            this.maxPoolSize = 10;
        } else {
            this.maxPoolSize = maxThreads;
        }
        return this;
    }

    /**
     * 允许任务并行处理默认值
     */
    public DownloaderBuilder setCorePoolSize(int corePoolSize) {
        if (executor != null) {
            Logger.w(DownloadManager.getLogTag(), (StringCrypto.decrypt(new byte[]{}, (byte) -83, new byte[]{})));
        }
        // Unlike setMaxThreads, this value is stored without clamping.
        this.corePoolSize = corePoolSize;
        return this;
    }

    public DownloaderBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public DownloaderBuilder setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public DownloadManager build() {
        initDefaults();
        return new DownloadManager(this);
    }

}
