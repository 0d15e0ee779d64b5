/*
 * Static stream, file and cursor helpers: quiet closing, reading whole streams or a byte range,
 * reading and writing text in a chosen charset, copying, and recursive deletion. None of the read,
 * write or copy helpers closes the stream it was given, so the caller keeps ownership and must
 * close it, for example with closeQuietly.
 */
package com.mirirel.updatechecker;

import android.database.Cursor;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;

public class IOUtil {
  private IOUtil() {
  }

  /**
   * Null is ignored, and any Throwable from close, errors included, is swallowed.
   */
  public static void closeQuietly(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (Throwable ignore) {
    }
  }

  public static void closeQuietly(Cursor cursor) {
    try {
      if (cursor != null) {
        cursor.close();
      }
    } catch (Throwable ignore) {
    }
  }


  /**
   * Reads in 1024-byte chunks until end of stream; only the internal byte buffer is closed, never
   * the given stream.
   */
  public static byte[] readBytes(InputStream is) throws IOException {
    BufferedInputStream bis;
    if (is instanceof BufferedInputStream) {
      bis = (BufferedInputStream) is;
    } else {
      bis = new BufferedInputStream(is);
    }

    ByteArrayOutputStream bao = null;
    try {
      bao = new ByteArrayOutputStream();

      int i = 0;
      byte[] buff = new byte[1024];
      while ((i = bis.read(buff)) != -1) {
        bao.write(buff, 0, i);
      }

      return bao.toByteArray();

    } finally {
      closeQuietly(bao);
    }

  }

  /**
   * Skips up to offset bytes, then reads at most len bytes one at a time; a negative len throws
   * when the array is created.
   */
  public static byte[] readBytes(InputStream is, long offset, int len)
      throws IOException {
    if (offset > 0) {
      while (offset > 0) {
        long read = is.skip(offset);
        // skip may return zero before the end, so the loop stops and reading starts wherever the
        // stream is, possibly short of the offset.
        if (read <= 0) {
          break;
        } else {
          offset -= read;
        }
      }
    }

    byte[] buff = new byte[len];
    for (int i = 0; i < len; i++) {
      int b = is.read();
      if (b < 0) {
        // Short stream case: with len 10 and only 4 bytes left, a 4-byte copy is returned.
        return Arrays.copyOf(buff, i);
      }
      buff[i] = (byte) b;
    }

    return buff;

  }

  public static String readStr(InputStream is) throws IOException {
    return readStr(is, "UTF-8");
  }

  public static String readStr(InputStream is, String charset)
      throws IOException {
    // Null or empty charset falls back to UTF-8.
    if (TextUtils.isEmpty(charset)) {
      charset = "UTF-8";
    }

    BufferedInputStream bis;
    if (is instanceof BufferedInputStream) {
      bis = (BufferedInputStream) is;
    } else {
      bis = new BufferedInputStream(is);
    }

    Reader isr = new InputStreamReader(bis, charset);
    StringBuilder str = new StringBuilder();
    char[] buff = new char[1024];
    int len = 0;
    // Reads until read returns -1; the reader is not closed, so the given stream stays open.
    while ((len = isr.read(buff)) >= 0) {
      str.append(buff, 0, len);
    }
    return str.toString();
  }

  public static void writeStr(OutputStream out, String str) throws IOException {
    writeStr(out, str, "UTF-8");
  }

  public static void writeStr(OutputStream out, String str, String charset) throws IOException {
    if (TextUtils.isEmpty(charset)) {
      charset = "UTF-8";
    }

    // The writer is flushed but not closed, which leaves the caller's stream open.
    Writer writer = new OutputStreamWriter(out, charset);
    writer.write(str);
    writer.flush();
  }


  /**
   * Both streams are buffered if needed and the output is flushed at the end, but neither stream
   * is closed.
   */
  public static void copy(InputStream is, OutputStream os) throws IOException {
    if (!(is instanceof BufferedInputStream)) {
      is = new BufferedInputStream(is);
    }

    if (!(os instanceof BufferedOutputStream)) {
      os = new BufferedOutputStream(os);
    }

    int i = 0;
    byte[] buff = new byte[1024];
    while ((i = is.read(buff)) != -1) {
      os.write(buff, 0, i);
    }
    os.flush();
  }


  /**
   * Returns true for null or a missing path; a directory's children are removed depth first before
   * the directory itself.
   */
  public static boolean deleteFileOrDir(File file) {

    if (file == null || !file.exists()) {
      return true;
    }

    if (file.isFile()) {
      return file.delete();
    }


    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        // Child results are ignored; if any child survives, the final delete of the directory
        // returns false.
        deleteFileOrDir(child);
      }
    }


    return file.delete();
  }

}
