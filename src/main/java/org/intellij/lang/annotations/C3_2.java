/*
 * Annotation type with no elements, whose pattern matches a Java identifier start character
 * followed by identifier-part characters.
 */
package org.intellij.lang.annotations;

@U3tzFKGqXI24_2("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface C3_2 {}
