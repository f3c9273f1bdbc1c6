/*
 * Declares an empty package-private class with no members.
 */
package vallaNor.moFont.popAs;

class EmptyPlaceholder {}
