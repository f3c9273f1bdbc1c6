package org.intellij.lang.annotations;

/** Names the language of the annotated string, e.g. "RegExp". */
public @interface Xe9h4NdNY70_2 {
  String value();
}
