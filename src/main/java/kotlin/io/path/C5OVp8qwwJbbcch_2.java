/*
 * Builds a new FileSystemLoopException for the given file path and returns it without throwing.
 */
package kotlin.io.path;

import java.nio.file.FileSystemLoopException;

public final class C5OVp8qwwJbbcch_2 {
  public static FileSystemLoopException TRker1hUaaznySP6x(String file) {
    return new FileSystemLoopException(file);
  }
}
