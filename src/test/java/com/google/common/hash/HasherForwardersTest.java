package com.google.common.hash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class HasherForwardersTest {

    @Test
    public void everyPutFeedsTheSameHashAsTheHasherItself() {
        byte[] bytes = {1, 2, 3, 4, 5};
        Hasher viaForwarders = Hashing.sha256().newHasher();
        assertSame(viaForwarders, TRker1hUaaznySP6x_2.C3(viaForwarders, (byte) 9));
        TRker1hUaaznySP6x_2.HWwBJZ4qzKvgWcNXhAnC(viaForwarders, 1L << 40);
        TRker1hUaaznySP6x_2.IfAwUVam(viaForwarders, "é", StandardCharsets.UTF_8);
        TRker1hUaaznySP6x_2.MR2nVQNkTF9DfUI3(viaForwarders, 42);
        TRker1hUaaznySP6x_2.QvkvhfUeB_W(viaForwarders, bytes, 2, 3);
        TRker1hUaaznySP6x_2.SjGa2GFuF8nILD4cnwIn(viaForwarders, 1.5f);
        TRker1hUaaznySP6x_2.TRker1hUaaznySP6x(viaForwarders, true);
        TRker1hUaaznySP6x_2.U3tzFKGqXI24(viaForwarders, 'x');
        TRker1hUaaznySP6x_2.VSMjY3AVNB6Rat(viaForwarders, (short) 7);
        TRker1hUaaznySP6x_2.Xe9h4NdNY70(viaForwarders, bytes);
        TRker1hUaaznySP6x_2.oMyU8ogEnvkDaY(viaForwarders, ByteBuffer.wrap(bytes, 1, 2));
        TRker1hUaaznySP6x_2.re29MAoaOirb1fvIY(viaForwarders, 2.25d);
        TRker1hUaaznySP6x_2.tvpfZfEhs0rRTSRhND(viaForwarders, "ab");

        HashCode expected = Hashing.sha256().newHasher()
                .putByte((byte) 9).putLong(1L << 40).putString("é", StandardCharsets.UTF_8).putInt(42)
                .putBytes(bytes, 2, 3).putFloat(1.5f).putBoolean(true).putChar('x').putShort((short) 7)
                .putBytes(bytes).putBytes(ByteBuffer.wrap(bytes, 1, 2)).putDouble(2.25d).putUnencodedChars("ab")
                .hash();
        assertEquals(expected, viaForwarders.hash());

        Hasher utf16 = Hashing.sha256().newHasher();
        TRker1hUaaznySP6x_2.IfAwUVam(utf16, "é", StandardCharsets.UTF_16LE);
        assertEquals(Hashing.sha256().hashString("é", StandardCharsets.UTF_16LE), utf16.hash());
    }
}
