package quaviZa.statusPoItem.certificates;

import crypto.StringDecoder;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class ChainBuilder extends CertificateChainCleaner {
  private static final int MAX_CHAIN_LENGTH = 9;

  private final IssuerLookup issuerLookup;

  public ChainBuilder(IssuerLookup issuerLookup) {
    this.issuerLookup = issuerLookup;
  }

  private boolean isIssuedBy(X509Certificate certificate, X509Certificate certificateIssuer) {
    if (!certificate.getIssuerDN().equals(certificateIssuer.getSubjectDN())) {
      return false;
    }

    try {
      certificate.verify(certificateIssuer.getPublicKey());
    }
    catch (GeneralSecurityException e) {
      return false;
    }

    return true;
  }

  @Override
  public List<java.security.cert.Certificate> clean(List<? extends java.security.cert.Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
    Deque<Certificate> queue = new ArrayDeque<>(chain);
    List<Certificate> result = new ArrayList<>();
    result.add(queue.removeFirst());
    boolean foundTrustedCertificate = false;

    chain:
    for (int i = 0; i < MAX_CHAIN_LENGTH; i++) {
      X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

      // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to the
      // end of the chain.
      X509Certificate trustedCert = issuerLookup.findByIssuerAndSignature(toVerify);
      if (trustedCert != null) {
        if (result.size() > 1 || !toVerify.equals(trustedCert)) {
          result.add(trustedCert);
        }

        if (isIssuedBy(trustedCert, trustedCert)) {
          return result; // A self-signed (ie; root) certificate. The chain is complete.
        }
        foundTrustedCertificate = true;
        continue;
      }

      // Search for a certificate in the chain that signed this cert. This is trivial for a well-
      // formed chain; we're just making a best-effort for misordered or unrooted chains.
      Iterator<Certificate> queueIterator = queue.iterator();
      while (queueIterator.hasNext()) {
        X509Certificate signingCert = (X509Certificate) queueIterator.next();
        if (isIssuedBy(toVerify, signingCert)) {
          queueIterator.remove();
          result.add(signingCert);
          continue chain;
        }
      }

      // We've reached the end of the chain supplied by the server. This chain has no self-signed
      // certificate, and no trusted certificate was found anywhere.
      if (!foundTrustedCertificate) {
        throw new SSLPeerUnverifiedException(StringDecoder.decode((byte) -70, new byte[] {}, new byte[] {}) + toVerify);
      }

      return result;
    }

    // The chain grew past the maximum allowed length.
    throw new SSLPeerUnverifiedException(StringDecoder.decodeReverse(new byte[] {}, (byte) -70, new byte[] {}) + result);
  }

  @Override
  public boolean equals(Object other) {
    return other == this || (other instanceof ChainBuilder
                             && ((ChainBuilder) other).issuerLookup.equals(issuerLookup));
  }

  @Override
  public int hashCode() {
    return issuerLookup.hashCode();
  }
}
