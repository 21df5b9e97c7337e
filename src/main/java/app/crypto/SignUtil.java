package app.crypto;

import com.security.inner.pnlcaoo.x;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;

public class SignUtil {

  /**
   * 32 random hex characters (a UUID without its dashes).
   */
  public static String generateNonce() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  /**
   * Lowercase hex MD5 of the UTF-8 bytes of value.
   */
  public static String signValue(String value) {
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (byte b : digest) {
        sb.append(String.format("%02x", b & 0xff));
      }
      return sb.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * k1=v1&k2=v2... in key order, leaving out "sign" and null or empty values.
   */
  private static String buildSignature(Map<String, String> params) {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> e : ParamSorter.sortParams(params).entrySet()) {
      String value = e.getValue();
      if ("sign".equals(e.getKey()) || value == null || value.isEmpty()) {
        continue;
      }
      if (sb.length() > 0) {
        sb.append('&');
      }
      sb.append(e.getKey()).append('=').append(value);
    }
    return sb.toString();
  }

  /**
   * Takes the secret key as an argument. The private buildSignature takes no key.
   */
  public static String signParams(Map<String, String> params, String secretKey) {
    // The key is appended straight after the joined pairs, with no separator.
    return signValue(buildSignature(params) + (secretKey == null ? "" : secretKey));
  }
}
