/*
 * Reads text from app assets, device files and streams, copies files through file channels, and
 * writes byte arrays and PNG bitmaps to disk. It also finds or creates folders under the app's
 * external files area. readAssetToString and readFileToString only open a stream and pass it to
 * readStreamAsString, which reads it and closes it. Most methods release streams through
 * closeQuietly, which turns a failed close into a RuntimeException. getExternalDirPath and
 * createFileInExternalDir both go through getOrCreateExternalDir, so they need Logger.getContext()
 * to return a usable context.
 */
package vallaNor.flagInterface.core.support;

import crypto.StringCipher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * A collection of {@code File} manipulation utilities.
 */
public final class FileUtils {

  /**
   * 读取Assets目录下文件的文本内容
   *
   * @param assetFilePath 文件名
   * @return 文本内容
   */
  public static String readAssetToString(final Context c,
      final String assetFilePath) {
    InputStream stream;
    try {
      stream = c.getResources().getAssets().open(assetFilePath);
    } catch (final Exception ex) {
      // A failure to open the asset is rethrown as an unchecked exception whose message includes
      // the path; the original exception is not attached as its cause.
      throw new RuntimeException(
          FileUtils.class.getName() + StringCipher.decodeLeading(new byte[] {
           
          }, new byte[] {  }, (byte) 0xBE) + assetFilePath
              + StringCipher.decode((byte) 0xBE, new byte[] {
             
              }, new byte[] {    }));
    }

    // readStreamAsString closes the stream, so nothing is left open here.
    final String inputStr = readStreamAsString(stream);
    return inputStr;
  }

  /**
   * 读取手机里文件的文本内容
   *
   * @param fullPath 文件全路径
   * @return 文本内容
   */
  public static String readFileToString(final String fullPath) {
    FileInputStream stream;
    try {
      stream = new FileInputStream(fullPath);
    } catch (final Exception ex) {
      // As with assets, a missing or unreadable path becomes a RuntimeException carrying the path
      // but not the original cause.
      throw new RuntimeException(FileUtils.class.getName()
          + StringCipher.decode((byte) 0xBE, new byte[] {   }, new byte[] {}) + fullPath
          + StringCipher.decode((byte) 0xBE, new byte[] {    }, new byte[] {    }));
    }

    final String inputStr = readStreamAsString(stream);
    return inputStr;
  }

  /**
   * 得到外置卡路径
   *
   * @param dirName 文件夹名
   * @return 外置卡文件夹
   */
  public static String getExternalDirPath(final String dirName) {
    return getOrCreateExternalDir(dirName).getAbsolutePath();
  }

  /**
   * Reads all bytes from an input stream until the end of the stream or a
   * read error.
   *
   * @param inputStream the input stream to read the bytes from
   * @return returns the bytes read or null if inputStream is null
   */
  public static final byte[] readBytes(final InputStream inputStream) {
    // A null stream gives null rather than an empty array.
    if (inputStream == null) {
      return null;
    }
    final ByteArrayOutputStream result = new ByteArrayOutputStream();
    // Reading goes in chunks of 100 bytes; for a 250-byte stream the loop writes 100, 100 and 50
    // bytes, then read returns -1. An IOException ends the loop and returns the bytes gathered so
    // far. The stream is not closed here; the caller still owns it.
    final byte[] buffer = new byte[100];
    int length = 0;
    try {
      while ((length = inputStream.read(buffer, 0, buffer.length)) > 0) {
        result.write(buffer, 0, length);
      }
    } catch (final IOException e) {
    }
    return result.toByteArray();
  }

  /**
   * 拷贝文件
   *
   * @param source 源文件
   * @param dst 目标文件
   */
  public static void copyFile(final File source, final File dst) {
    // A missing source or a null destination returns silently with nothing copied.
    if (source == null || !source.exists()) {
      return;
    }
    if (dst == null) {
      return;
    }
    FileInputStream in = null;
    FileOutputStream out = null;
    try {
      // FileOutputStream would create the file anyway, and it truncates an existing destination,
      // so old content is replaced.
      if (!dst.exists()) {
        dst.createNewFile();
      }
      in = new FileInputStream(source);
      out = new FileOutputStream(dst);
      copyChannel(in, out);
    } catch (final Exception e) {
      throw new RuntimeException(FileUtils.class.getClass().getName(), e);
    } finally {
      // Both streams are closed here even when the copy throws; null entries are skipped.
      closeQuietly(in, out);
    }
  }

  /**
   * 使用频道传送文件
   *
   * @param in 输入流
   * @param out 输出流
   * @throws IOException I/O错误
   */
  public static void copyChannel(final FileInputStream in, final FileOutputStream out)
      throws IOException {
    final FileChannel src = in.getChannel();
    final FileChannel dst = out.getChannel();
    // The transfer starts at position 0 and asks for the source's whole current size.
    src.transferTo(0, src.size(), dst);
  }

  /**
   * Compares the current state of the primary external storage device with
   * the expected state.
   *
   * @return whether the external storage device is in the expected state.
   */
  public static boolean isExternalStorageStateExpected() {
    // The fixed string is on the left of equals, so a null storage state gives false instead of
    // throwing.
    return StringCipher.decode((byte) 0xBE, new byte[] {  }, new byte[] {  })
        .equals(Environment.getExternalStorageState());
  }

  /**
   * 根据输入流读取内容
   *
   * @param inputStream 输入流
   * @return 字符串，输入流为null时返回null
   */
  public static String readStreamAsString(final InputStream inputStream) {
    if (inputStream == null) {
      return null;
    }
    StringBuilder sb = null;

    try {
      // InputStreamReader here uses the platform default charset.
      final BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
      sb = new StringBuilder();
      // The separator is empty before the first line, so lines are joined with "\n" and there is
      // no trailing newline. For example, "a\r\nb\n" becomes "a\nb".
      String separator = "";
      for (String line = null; (line = r.readLine()) != null;) {
        sb.append(separator).append(line);
        separator = "\n";
      }
    } catch (final Exception e) {
    } finally {
      // Read errors are swallowed, so the result holds whatever text was read before the failure.
      closeQuietly(inputStream);
    }

    return sb != null ? sb.toString() : null;
  }

  /**
   * 关闭所有的资源
   *
   * @param closeables 所有的资源
   */
  public static void closeQuietly(final Closeable... closeables) {
    // A null or empty argument does nothing.
    if (closeables == null || closeables.length <= 0) {
      return;
    }
    for (final Closeable closeable : closeables) {
      if (closeable == null) {
        continue;
      }
      try {
        // The first close that fails is rethrown at once, which ends the loop.
        closeable.close();
      } catch (final IOException e) {
        throw new RuntimeException(FileUtils.class.getClass().getName(), e);
      }
    }
  }

  @SuppressLint("NewApi")
  public static File getFileFromUri(final Activity activity, final Uri uri) {

    String[] proj = {};
    // When DeviceEnvironment.perQuaFile() is below 11, the query uses Activity.managedQuery.
    // Otherwise it uses a CursorLoader. Both branches read one column from the first row and treat
    // its value as a file path.
    if (DeviceEnvironment.perQuaFile() < 11) {
      final Cursor cursor =
          activity.managedQuery(uri, proj, null, null, null);

      final int column_index =
          cursor.getColumnIndexOrThrow(StringCipher.decodeMiddle(new byte[] {
           
          }, (byte) 0xBE, new byte[] {  }));
      cursor.moveToFirst();

      final File file = new File(cursor.getString(column_index));
      return file;
    } else {
      final CursorLoader loader = new CursorLoader(activity, uri, proj, null, null, null);
      // loadInBackground runs the query on the calling thread.
      final Cursor cursor = loader.loadInBackground();
      final int column_index =
          cursor.getColumnIndexOrThrow(StringCipher.decodeMiddle(new byte[] {
          
          }, (byte) 0xBE, new byte[] {  }));
      cursor.moveToFirst();

      final File file = new File(cursor.getString(column_index));
      return file;
    }

  }

  /**
   * Returns false for a null bitmap or a path that cannot be opened; otherwise it returns the
   * result of Bitmap.compress. PNG is lossless, so Android ignores the quality value of 70.
   */
  public static boolean saveBitmapAsPng(final Bitmap bitmap, final String fullPath) {
    boolean ret = false;
    if (bitmap == null) {
      return ret;
    }
    BufferedOutputStream bos = null;
    try {
      bos = new BufferedOutputStream(new FileOutputStream(fullPath),
          8 * 1024);
      final int quality = 70;
      return bitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
    } catch (final FileNotFoundException e) {
      return ret;
    } finally {
      // Closing the 8 KiB buffered stream flushes the remaining bytes to the file.
      closeQuietly(bos);
    }
  }

  /**
   * The File is returned whether createNewFile made it, found it already there, or failed.
   */
  public static File createFileInExternalDir(final String dirName, final String fileNameWithPostFix) {
    final File file = new File(getExternalDirPath(dirName), fileNameWithPostFix);
    try {
      file.createNewFile();
    } catch (final IOException e) {
      return file;
    }
    return file;
  }

  public static File getOrCreateExternalDir(final String dirName) {
    // getExternalFilesDir(null) is the root of the app's own external folder. The folder name is
    // added there with a trailing separator, and mkdirs is only called when the path does not
    // exist yet.
    final String externalDir =
        Logger.getContext().getExternalFilesDir(null).getAbsolutePath()
            + File.separator + dirName + File.separator;
    final File file = new File(externalDir);
    if (!file.exists()) {
      file.mkdirs();
    }
    return file;
  }

  public static void writeBytesToFile(final byte[] buff, final String dirPath, final String fileName) {

    {
      // The folder is created first so that createNewFile below has a parent.
      File dir = new File(dirPath);
      if (!dir.exists()) {
        dir.mkdirs();
      }
    }

    File file = new File(dirPath, fileName);
    InputStream in = new ByteArrayInputStream(buff);

    // Bytes are written only when the file does not exist yet; an existing file is left unchanged.
    if (!file.exists()) {
      OutputStream out = null;
      try {
        file.createNewFile();
        out = new FileOutputStream(file);

        // Copying uses a 1 KiB buffer, so 2500 bytes are written as 1024, 1024 and 452.
        final byte[] ch = new byte[1 * 1024];
        int length = -1;
        while (-1 != (length = in.read(ch))) {
          out.write(ch, 0, length);
        }
        out.flush();

      } catch (final Exception e) {
        throw new RuntimeException(FileUtils.class.getClass().getName(), e);
      } finally {
        FileUtils.closeQuietly(in, out);
      }
    }
  }
}
