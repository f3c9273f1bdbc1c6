package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import crypto.StringCrypto;

import android.content.Context;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.executor.result.Loader;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.download.Downloader;

import java.util.concurrent.Executor;

public class RequestConfigBuilder {
    public static final int DEFAULT_CORE_POOL_SIZE = 3;
    public static final int DEFAULT_MAX_POOL_SIZE = 4;
    private int corePoolSize = DEFAULT_CORE_POOL_SIZE;
    private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;
    boolean executorProvided;
    Context context;
    Executor executor;
    Downloader retryHandler;
    Loader converter;

    public RequestConfigBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    private void initDefaults() {
        if (executor == null) {
            executor = ExecutorFactory.newFixedThreadPool(corePoolSize, maxPoolSize);
        } else {
            executorProvided = true;
        }
        if (retryHandler == null) {
            retryHandler = ExecutorFactory.newCallbackHelper();
        }
        if (converter == null) {
            converter = ExecutorFactory.newStringLoader();
        }
    }

    public RequestConfigBuilder setCorePoolSize(int size) {
        if(executor!=null) {
            Logger.warn(DownloadConfig.getTag(), StringCrypto.decryptWithKey((byte)103,new byte[]{},new byte[]{}));
        }
        corePoolSize = size;
        return this;
    }

    public RequestConfigBuilder setMaxPoolSize(int size) {
        if(executor!=null) {
            Logger.warn(DownloadConfig.getTag(), StringCrypto.decryptWithKey((byte)103,new byte[]{},new byte[]{}));
        }
        if(size<1) {
            maxPoolSize = 1;
        }else if (size > 10) {
            maxPoolSize = 10;
        }else {
            maxPoolSize = size;
        }
        return this;
    }

    public RequestConfigBuilder setConverter(Loader converter) {
        this.converter = converter;
        return this;
    }

    public RequestConfigBuilder setRetryHandler(Downloader retryHandler) {
        this.retryHandler = retryHandler;
        return this;
    }

    public RequestConfigBuilder setExecutor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public DownloadConfig build() {
        initDefaults();
        return new DownloadConfig(this);
    }
}
