/*
 * Collects a Loader and a Processor through setters that return this for chaining, then passes the
 * builder itself to RequestParams on build. Neither value is checked, so either may still be null
 * at build time.
 */
package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import vallaNor.hiEvent.equalityReferenceTemp.executor.request.processor.Processor;
import vallaNor.hiEvent.equalityReferenceTemp.executor.result.Loader;

public class LoadRequestBuilder {

    Loader loader;

    Processor processor;

    public LoadRequestBuilder setLoader(Loader loader) {

        this.loader = loader;

        return this;
    }

    public LoadRequestBuilder setProcessor(Processor processor) {

        this.processor = processor;

        return this;
    }

    public RequestParams build() {

        return new RequestParams(this);
    }

}
