/*
 * Returns a new FileSystemException naming only the file, and leaves throwing it to the caller.
 */
package kotlin.io.path;

import java.nio.file.FileSystemException;

public final class I2nf2ksMnubjnSOzG6QQ {
  public static FileSystemException TRker1hUaaznySP6x(String file) {
    return new FileSystemException(file);
  }
}
