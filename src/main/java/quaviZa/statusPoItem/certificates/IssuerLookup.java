package quaviZa.statusPoItem.certificates;

import java.security.cert.X509Certificate;

/**
 * Tries to find a known certificate that issued and signed the parameter.
 */
public interface IssuerLookup {
  X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
