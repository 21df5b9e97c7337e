package app.crypto;

import com.security.inner.pnlcaoo.x;

import java.util.Map;

public class SignUtil {

  public static String generateNonce() {
    return (String) x.l(242);
  }

  public static String signValue(String value) {
    return (String) x.l(243, value);
  }

  private static String buildSignature(Map<String, String> params) {
    return (String) x.l(244, params);
  }

  /**
   * Takes the secret key as an argument. The private buildSignature takes no key.
   */
  public static String signParams(Map<String, String> params, String secretKey) {
    return (String) x.l(245, params, secretKey);
  }
}
