/*
 * A Result that always reports itself empty and gives no error message. It keeps the StringLoader
 * it belongs to, and since it extends the raw Result type it can hold a value of any type.
 */
package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import vallaNor.hiEvent.equalityReferenceTemp.executor.result.Result;
import vallaNor.hiEvent.equalityReferenceTemp.executor.result.StringLoader;

class NullResult extends Result {

    final StringLoader owner;

    NullResult(StringLoader owner,Object value) {
        super(value);
        this.owner = owner;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
