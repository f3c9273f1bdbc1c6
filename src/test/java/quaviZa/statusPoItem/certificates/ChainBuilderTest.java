package quaviZa.statusPoItem.certificates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.tls.HeldCertificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChainBuilderTest {

    private final HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(1).commonName("root").build();
    private final HeldCertificate intermediate = new HeldCertificate.Builder().certificateAuthority(0)
            .commonName("intermediate").signedBy(root).build();
    private final HeldCertificate leaf = new HeldCertificate.Builder().commonName("leaf").signedBy(intermediate).build();

    @Test
    public void ordersAMisorderedChainUpToTheTrustedRoot() throws Exception {
        ChainBuilder cleaner = new ChainBuilder(new CertificateIndex(root.certificate()));
        List<Certificate> cleaned = cleaner.clean(
                Arrays.asList(leaf.certificate(), root.certificate(), intermediate.certificate()), "leaf");
        assertEquals(Arrays.asList(leaf.certificate(), intermediate.certificate(), root.certificate()), cleaned);
    }

    @Test
    public void refusesAChainWithoutATrustedCertificate() {
        HeldCertificate other = new HeldCertificate.Builder().certificateAuthority(1).commonName("other").build();
        try {
            new ChainBuilder(new CertificateIndex(other.certificate()))
                    .clean(Arrays.asList(leaf.certificate(), intermediate.certificate()), "leaf");
            fail();
        } catch (SSLPeerUnverifiedException expected) {
        }
    }
}
