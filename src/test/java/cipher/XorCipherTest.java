package cipher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class XorCipherTest {

    private final XorCipher cipher = new XorCipher();

    @Test
    public void encodeAndDecodeAnswerEachOther() {
        byte[] key = {1, 2, 3};
        byte[] encoded = cipher.encode("héllo", (byte) 0x5A, key);
        assertEquals("héllo", cipher.decode(encoded.clone(), (byte) 0x5A, key));
        assertEquals("héllo", cipher.decodeMaskFirst((byte) 0x5A, encoded.clone(), key));
        assertEquals("héllo", cipher.decodeKeyMask(encoded.clone(), key, (byte) 0x5A));
    }

    @Test
    public void keyRepeatsOverLongerData() {
        byte[] key = {7, 9};
        byte[] expected = "abcde".getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < expected.length; i++) {
            expected[i] ^= key[i % 2];
        }
        assertArrayEquals(expected, cipher.encode("abcde", (byte) 0, key));
        assertEquals("abcde", cipher.decodeUnmasked(expected, key));
    }
}
