/*
 * Empty holder class whose private constructor prevents instances.
 */
package vallaNor.flagInterface.res;

public final class StyleableRes {

    private StyleableRes() { }
}
