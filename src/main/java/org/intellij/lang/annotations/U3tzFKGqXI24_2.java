package org.intellij.lang.annotations;

/** The regular expression that values of the annotated element match. */
public @interface U3tzFKGqXI24_2 {
  String value();
}
