/*
 * Holds a public, mutable value of type T and leaves emptiness and the error message to
 * subclasses.
 */
package vallaNor.hiEvent.equalityReferenceTemp.executor.result;

public abstract class Result<T> {

    public T value;

    public Result(T value) {
        this.value = value;
    }

    public abstract boolean isEmpty();

    public abstract String getErrorMessage();

}
