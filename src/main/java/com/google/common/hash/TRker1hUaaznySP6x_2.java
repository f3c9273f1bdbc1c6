/*
 * Each method feeds one value into a Hasher using the matching put call and returns what that call
 * returns, typed as PrimitiveSink. Several calls in a row feed a single hash, so the order of the
 * calls changes the result. The hash code itself is produced later by the Hasher, outside this
 * class.
 */
package com.google.common.hash;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** Static forwarders to {@link Hasher} methods, returning the {@link PrimitiveSink} type. */
public final class TRker1hUaaznySP6x_2 {

  /**
   * Adds exactly one byte to the hash input.
   */
  public static PrimitiveSink C3(Hasher hasher, byte b) {
    return hasher.putByte(b);
  }

  public static PrimitiveSink HWwBJZ4qzKvgWcNXhAnC(Hasher hasher, long l) {
    // Adds the eight bytes of the long value.
    return hasher.putLong(l);
  }

  /**
   * Encodes the characters with the given charset before hashing, so the same text hashes
   * differently under UTF-8 and UTF-16.
   */
  public static PrimitiveSink IfAwUVam(Hasher hasher, CharSequence charSequence, Charset charset) {
    return hasher.putString(charSequence, charset);
  }

  public static PrimitiveSink MR2nVQNkTF9DfUI3(Hasher hasher, int i) {
    // Adds the four bytes of the int value.
    return hasher.putInt(i);
  }

  /**
   * Hashes only the bytes from index off up to off plus len, for example bytes 2, 3 and 4 when off
   * is 2 and len is 3.
   */
  public static PrimitiveSink QvkvhfUeB_W(Hasher hasher, byte[] bytes, int off, int len) {
    return hasher.putBytes(bytes, off, len);
  }

  /**
   * Adds the float's four bytes by way of its int bit pattern.
   */
  public static PrimitiveSink SjGa2GFuF8nILD4cnwIn(Hasher hasher, float f) {
    return hasher.putFloat(f);
  }

  /**
   * Adds the boolean as a single byte.
   */
  public static PrimitiveSink TRker1hUaaznySP6x(Hasher hasher, boolean b) {
    return hasher.putBoolean(b);
  }

  /**
   * Adds the char's two bytes.
   */
  public static PrimitiveSink U3tzFKGqXI24(Hasher hasher, char c) {
    return hasher.putChar(c);
  }

  /**
   * Adds the short's two bytes.
   */
  public static PrimitiveSink VSMjY3AVNB6Rat(Hasher hasher, short s) {
    return hasher.putShort(s);
  }

  /**
   * Hashes every byte in the array.
   */
  public static PrimitiveSink Xe9h4NdNY70(Hasher hasher, byte[] bytes) {
    return hasher.putBytes(bytes);
  }

  /**
   * Consumes the buffer's remaining bytes, from its position up to its limit.
   */
  public static PrimitiveSink oMyU8ogEnvkDaY(Hasher hasher, ByteBuffer byteBuffer) {
    return hasher.putBytes(byteBuffer);
  }

  /**
   * Adds the double's eight bytes by way of its long bit pattern.
   */
  public static PrimitiveSink re29MAoaOirb1fvIY(Hasher hasher, double d) {
    return hasher.putDouble(d);
  }

  /**
   * Feeds each char as two bytes without any charset encoding, which makes this independent of any
   * encoding choice.
   */
  public static PrimitiveSink tvpfZfEhs0rRTSRhND(Hasher hasher, CharSequence charSequence) {
    return hasher.putUnencodedChars(charSequence);
  }
}
