/*
 * Holds 53 public string constants, each computed once during class initialization by a call into
 * StringCipher that passes the byte 95 and two freshly created empty byte arrays. The calls use
 * three entry points, decodeFirst, decodeSecond and decodeThird, which take the same three kinds
 * of argument in different orders: decodeFirst puts the byte first, decodeSecond puts it between
 * the arrays and decodeThird puts it last. The fields share no state with one another, and the JVM
 * runs their initializers top to bottom the first time any of them is read.
 */
package vallaNor.hiEvent.equalityReferenceTemp.vad5ubwfp;

import crypto.StringCipher;

/**
 * String constants decoded from byte arrays when the class is loaded.
 */
public class DecodedTexts {

  /**
   * Because the value comes from a method call rather than a literal, it is not a compile-time
   * constant, so other classes read it at run time instead of copying it into their own code, and
   * a change here takes effect without recompiling them.
   */
  public static final String decodedText01 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  /**
   * If this or any other decode call throws, class initialization fails with
   * ExceptionInInitializerError, and every later access to any field of this class raises
   * NoClassDefFoundError instead.
   */
  public static final String decodedText02 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  public static final String decodedText03 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  /**
   * The argument order here differs from decodeFirst, with an empty array first and the byte
   * second; putting the byte in the wrong slot does not compile, since byte and byte[] are
   * distinct parameter types.
   */
  public static final String decodedText04 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText05 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText06 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText07 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  public static final String decodedText08 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText09 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  /**
   * decodeThird takes both arrays before the byte, so it is the third parameter layout a new field
   * may need to match.
   */
  public static final String decodedText10 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText11 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText12 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText13 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  /**
   * Each new byte[]{} creates its own zero-length array, so no two calls in this class share an
   * array object.
   */
  public static final String decodedText14 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  public static final String decodedText15 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText16 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText17 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText18 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText19 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  public static final String decodedText20 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  /**
   * Initializers run in declaration order, so an initializer that read a field declared below it
   * through the qualified class name would see null, because that field is not yet assigned.
   */
  public static final String decodedText21 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  public static final String decodedText22 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText23 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  public static final String decodedText24 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText25 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText26 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  public static final String decodedText27 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  public static final String decodedText28 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText29 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText30 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText31 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  /**
   * The field is final, so its reference cannot be reassigned after class initialization, and
   * since String is immutable the value it exposes cannot change either.
   */
  public static final String decodedText32 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText33 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText34 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText35 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText36 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText37 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText38 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText39 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  /**
   * The three entry points are interleaved across the fields with no fixed pattern, so adding a
   * field means choosing the method and then matching that method's own parameter order.
   */
  public static final String decodedText40 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText41 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText42 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  /**
   * Like every field here, this one depends on StringCipher being loadable and initializable when
   * this class is first used; a failure there surfaces as a failure to initialize this class.
   */
  public static final String decodedText43 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText44 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText45 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  public static final String decodedText46 =
      StringCipher.decodeSecond(
          new byte[]{},
          (byte)95,
          new byte[]{});

  public static final String decodedText47 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  public static final String decodedText48 =
      StringCipher.decodeThird(
          new byte[]{},
          new byte[]{},
          (byte)95);

  public static final String decodedText49 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  /**
   * The byte argument is the same 95 in every call of this class, whichever entry point is used.
   */
  public static final String decodedText50 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  public static final String decodedText51 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  public static final String decodedText52 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});

  /**
   * This is the last initializer; once it returns, class initialization is complete, and the JVM
   * makes all 53 assigned fields visible to every thread that afterwards uses the class.
   */
  public static final String decodedText53 =
      StringCipher.decodeFirst(
          (byte)95,
          new byte[]{},
          new byte[]{});
}
