/*
 * Builds the OkHttp client used by OkGo, with 30-second connect, read and write timeouts. Its
 * hostname verifier returns true for every host. Its TLS context uses a trust manager whose check
 * methods throw nothing, so any server certificate chain passes.
 */
package app.http;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.security.inner.pnlcaoo.x;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.util.Logger;
import okhttp3.OkHttpClient;

public class SslConfig {
    private static X509TrustManager trustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }
        
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    private static class HostnameVerifierImpl implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    public static void init(Application context) {
        // Safe to call again: the context is set again and a fresh client replaces the old one.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .hostnameVerifier(new HostnameVerifierImpl());
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and random mean the installed provider's defaults are used; only
            // the trust manager above is replaced.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            // If TLS setup fails, the builder keeps OkHttp's own socket factory, while the
            // timeouts and hostname verifier still apply.
            Logger.log("SslConfig: default TLS kept, " + e);
        }
        // OkGo requests made after this call use the built client.
        OkGo.getInstance().init(context).setOkHttpClient(builder.build());
    }

}
