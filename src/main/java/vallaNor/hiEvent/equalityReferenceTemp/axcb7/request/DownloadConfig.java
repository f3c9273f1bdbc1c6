package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import android.content.Context;

import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.download.Downloader;
import vallaNor.hiEvent.equalityReferenceTemp.executor.result.Loader;

import java.util.concurrent.Executor;

public class DownloadConfig {
    private final boolean debugEnabled;
    private final Downloader fetcher;
    private final Executor executor;
    private final Context context;
    private final Loader defaultParser;

    static String getEmptyValue() {
        return emptyValue;
    }

    private final static String emptyValue = "";

    static String getTag() {
        return DownloadConfig.class.getSimpleName();
    }

    public Loader getDefaultParser() {
        return defaultParser;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public Downloader getFetcher() {
        return fetcher;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Context getContext() {
        return context;
    }

    DownloadConfig(RequestConfigBuilder builder){
        this.context = builder.context;
        this.executor = builder.executor;
        this.debugEnabled = builder.executorProvided;
        this.fetcher = builder.retryHandler;
        this.defaultParser = builder.converter;
    }


}
