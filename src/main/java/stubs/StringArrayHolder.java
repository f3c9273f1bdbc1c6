/*
 * Interface that adds no members of its own and fixes holders.Holder's type argument to String[].
 */
package stubs;

public interface StringArrayHolder extends holders.Holder<String[]> {}
