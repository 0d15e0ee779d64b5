/*
 * Computes MD5 digests of a file or a UTF-8 string and renders each as lowercase hexadecimal text,
 * two characters per byte.
 */
package com.mirirel.updatechecker;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {
  private MD5() {
  }

  private static final char[] hexDigits =
      {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
          'e', 'f'};

  /**
   * Null gives an empty string. For byte 0xAB, stored as -85, the shift gives -6 and masking with
   * 0xf gives 10, so 'a'; the low nibble 0xB gives 'b'.
   */
  public static String toHexString(byte[] b) {
    if (b == null) {
      return "";
    }

    StringBuilder sb = new StringBuilder(b.length * 2);
    for (byte element : b) {
      sb.append(hexDigits[(element >> 4) & 0xf]);
      sb.append(hexDigits[element & 0xf]);
    }
    return sb.toString();
  }


  public static String md5(File file) throws IOException {
    FileInputStream fis = null;
    FileChannel channel = null;
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      fis = new FileInputStream(file);
      channel = fis.getChannel();
      // Maps the whole file read-only; FileChannel.map rejects sizes above Integer.MAX_VALUE, so
      // files over about 2 GB throw here.
      MappedByteBuffer byteBuffer = channel.map(
          FileChannel.MapMode.READ_ONLY, 0, file.length());
      md.update(byteBuffer);
      byte[] bs = md.digest();
      return toHexString(bs);
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform must provide MD5, so this only turns the checked exception into an
      // unchecked one.
      throw new RuntimeException(e);
    } finally {
      IOUtil.closeQuietly(fis);
      IOUtil.closeQuietly(channel);
    }
  }

  /**
   * Hashes the UTF-8 bytes of data, giving 32 hex characters; null data throws a
   * NullPointerException.
   */
  public static String md5(String data) {
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      byte[] bs = md.digest(data.getBytes("UTF-8"));
      return toHexString(bs);
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    } catch (UnsupportedEncodingException e) {
      // UTF-8 is a charset every Java platform supports, so this branch is only wrapped to satisfy
      // the checked exception.
      throw new RuntimeException(e);
    }
  }
}
