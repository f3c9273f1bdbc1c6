/*
 * Stand-in for the hidden-string helper that the first commit imports as stringcipher.StringCipher but does not hold.
 * It shares crypto.StringCrypt's decode methods, which answer the empty string without reading their arguments.
 */
package stringcipher;

public final class StringCipher extends crypto.StringCrypt {

    private StringCipher() { }
}
