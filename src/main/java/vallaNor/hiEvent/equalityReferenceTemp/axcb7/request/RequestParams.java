package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import vallaNor.hiEvent.equalityReferenceTemp.executor.result.Loader;
import vallaNor.hiEvent.equalityReferenceTemp.executor.request.processor.Processor;

public class RequestParams {

    private Loader converter;
    private Processor listener;

    public RequestParams(LoadRequestBuilder builder) {
        this.listener = builder.processor;
        this.converter = builder.loader;
    }

    public Loader getConverter() {
        return converter;
    }

    public Processor getListener() {
        return listener;
    }
}
