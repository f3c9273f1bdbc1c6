package holders;

/** Marks a type that holds a value of type T. */
public interface Holder<T> {}
