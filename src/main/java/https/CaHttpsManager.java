/*
 * Builds, on first request, the platform's default X509 trust manager and a TLS socket factory
 * that uses it. Both are cached in static fields, and the getters are synchronized on the class,
 * so concurrent first calls build each of them only once.
 */
package https;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** TLS with the platform's trusted CAs. */
public class CaHttpsManager {
    private static X509TrustManager trustManager;
    private static SSLSocketFactory factory;

    public static synchronized X509TrustManager getTrustManager() {
        if (trustManager == null) {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the platform's default store of trusted
                // CAs.
                tmf.init((KeyStore) null);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    // If the factory returns several X509 managers, the last one in the array is
                    // kept.
                    if (tm instanceof X509TrustManager) trustManager = (X509TrustManager) tm;
                }
            } catch (Exception e) {
                // Setup errors are rethrown unchecked and nothing is cached, so the next call
                // tries again.
                throw new IllegalStateException(e);
            }
        }
        return trustManager;
    }

    public static synchronized SSLSocketFactory getSSLSocketFactory() {
        if (factory == null) {
            try {
                SSLContext ctx = SSLContext.getInstance("TLS");
                // Null key managers mean no client certificate is offered, and a null random
                // source means the default one is used.
                ctx.init(null, new TrustManager[]{getTrustManager()}, null);
                factory = ctx.getSocketFactory();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return factory;
    }
}
