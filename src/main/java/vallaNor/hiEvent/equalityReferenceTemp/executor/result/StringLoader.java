/*
 * A Loader that performs no I/O: it wraps the given URI itself in a StringResult owned by this
 * loader.
 */
package vallaNor.hiEvent.equalityReferenceTemp.executor.result;

public class StringLoader extends Loader {

    @Override
    public Result<String> load(String uri) throws Exception {

        return new StringResult(this,uri);
    }
    
}
