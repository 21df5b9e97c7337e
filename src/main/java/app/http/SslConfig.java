package app.http;

import android.app.Application;

import com.security.inner.pnlcaoo.x;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

public class SslConfig {
    /**
     * One static instance is shared by every caller of this class.
     */
    private static X509TrustManager trustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            x.v(152, this, chain, authType);
        }

        // A chain is rejected by throwing CertificateException; returning normally accepts it.
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            x.v(153, this, chain, authType);
        }
        
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return (X509Certificate[]) x.l(154, this);
        }
    };

    private static class HostnameVerifierImpl implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Returning true accepts the hostname for this session.
            return x.z(155, this, hostname, session);
        }
    }

    public static void init(Application context) {
        x.v(156, context);
    }

}
