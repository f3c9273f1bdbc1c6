/*
 * Builds a FileSystemException from the file, other file and reason, and returns it unthrown.
 */
package kotlin.io.path;

import java.nio.file.FileSystemException;

public final class G29HZ2vkAajIyjxSkWV {
  public static FileSystemException TRker1hUaaznySP6x(String file, String other, String reason) {
    return new FileSystemException(file, other, reason);
  }
}
