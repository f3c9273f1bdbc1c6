/*
 * Indexes X.509 certificates by subject name so that an issuer can be found for a given
 * certificate. The constructor groups the certificates into insertion-ordered sets, one set per
 * subject. The lookup takes the set whose subject equals the certificate's issuer, then returns
 * the first entry whose public key verifies the certificate's signature.
 */
package quaviZa.statusPoItem.certificates;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex implements IssuerLookup {
  private final Map<X500Principal, Set<X509Certificate>> certificatesBySubject = new LinkedHashMap<>();

  public CertificateIndex(X509Certificate... certificates) {
    for (X509Certificate certificate : certificates) {
      X500Principal subject = certificate.getSubjectX500Principal();
      Set<X509Certificate> subjectQueue = certificatesBySubject.get(subject);
      if (subjectQueue == null) {
        // Each subject gets its own set, so duplicate certificates collapse into one entry and the
        // order of arrival is kept.
        subjectQueue = new LinkedHashSet<X509Certificate>(1);
        certificatesBySubject.put(subject, subjectQueue);
      }
      subjectQueue.add(certificate);
    }
  }

  @Override
  public boolean equals(Object other) {
    return other == this
           || (other instanceof CertificateIndex && ((CertificateIndex) other).certificatesBySubject.equals(
      certificatesBySubject));
  }

  @Override
  public X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
    final X500Principal issuer = certificate.getIssuerX500Principal();
    Set<X509Certificate> subjectQueue = certificatesBySubject.get(issuer);
    if (subjectQueue == null) {
      return null;
    }

    for (X509Certificate originalCert : subjectQueue) {
      PublicKey publicKey = originalCert.getPublicKey();
      try {
        // verify throws when the key does not match, so any exception moves the loop on to the
        // next candidate.
        certificate.verify(publicKey);
        return originalCert;
      }
      catch (Exception ignored) {
      }
    }
    // Returns null when no candidate's key verified the signature.
    return null;
  }

  @Override
  public int hashCode() {
    return certificatesBySubject.hashCode();
  }
}
