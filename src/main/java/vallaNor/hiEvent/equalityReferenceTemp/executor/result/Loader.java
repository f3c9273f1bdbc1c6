/*
 * An abstract source that turns a URI string into a Result and may throw any exception.
 */
package vallaNor.hiEvent.equalityReferenceTemp.executor.result;

public abstract class Loader {

    public abstract Result load(String uri) throws Exception;
}
