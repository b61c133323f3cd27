package stubs.nativelib;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's native libraries (libHappyBus/libBaseKey behind
 * module.libraries.coresec.ExternalFun, libCredentialKey[Dev] behind CredentialKey, libCustomerKey
 * behind module.libraries.security.customer.CustomerExternalFun), which are not in the tree.
 * stubs/native/nativelib.c maps each external fun to the static method of the same name here; the
 * backend stand-in uses the same class. AES-256-GCM under SHA-256(key1+key2+key3), HMAC-SHA256
 * signatures, AES-GCM PIN and preference encryption, an HMAC-SHA256 TOTP for generateQr.
 */
public final class Crypto {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    /** CredentialKey.encryptionKEY(). */
    public static String encryptionKEY() {
        return System.getProperty("backend.credentialKey", "stand-in-credential-key");
    }

    /** CredentialKey.buildName(). */
    public static String buildName() {
        return "stand-in";
    }

    /** CustomerExternalFun.appName(). */
    public static String appName() {
        return "BraneRo";
    }

    /** Hex digits of the PIN key (CustomerPinEncryption.key). */
    public static int encryptionLength() {
        return 32;
    }

    public static String defaultAlgorithm() {
        return "AES/GCM/NoPadding";
    }

    public static String hashMacUID() {
        return sha256Hex("stand-in-mac-uid");
    }

    /** The body1 ("thomas") wrapping. */
    public static String payload(String payload, String determinationTime) {
        return determinationTime + payload;
    }

    /** The key CustomerPinEncryption passes to encryptPlainText. */
    public static String pinKey() {
        return sha256Hex(encryptionKEY()).substring(0, encryptionLength());
    }

    public static String preferenceKey(String payload) {
        return sha256Hex("pref" + payload);
    }

    public static String preferenceValueEncrypt(String payload, String key) {
        return seal(Cipher.ENCRYPT_MODE, sha256(key), "", payload);
    }

    public static String preferenceValueDecrypt(String payload, String key) {
        return seal(Cipher.DECRYPT_MODE, sha256(key), "", payload);
    }

    public static String encryptJson(String timestamp, String deviceId, String imsi, String payload,
                                     String key1, String key2, String key3, String version) {
        return seal(Cipher.ENCRYPT_MODE, sha256(key1 + key2 + key3), timestamp + deviceId + imsi + version, payload);
    }

    public static String decryptJson(String timestamp, String deviceId, String imsi, String payload,
                                     String key1, String key2, String key3, String version) {
        return seal(Cipher.DECRYPT_MODE, sha256(key1 + key2 + key3), timestamp + deviceId + imsi + version, payload);
    }

    /** Signature of a request; index 1 is the "errorcode" (harmful-app code), empty here. */
    public static String[] encryptHmacRaw(String timestamp, String deviceId, String imsi, String payload,
                                          String key1, String key2, String key3, String version) {
        return new String[]{hex(hmac(sha256(key1 + key2 + key3), "raw" + timestamp + deviceId + imsi + version + payload)), ""};
    }

    /** Signature of a response ("war" header). */
    public static String[] encryptHmacWar(String timestamp, String deviceId, String imsi, String payload,
                                          String key1, String key2, String key3, String version) {
        return new String[]{hex(hmac(sha256(key1 + key2 + key3), "war" + timestamp + deviceId + imsi + version + payload))};
    }

    public static String encryptPlainText(String payload, String key, String timestamp) {
        return seal(Cipher.ENCRYPT_MODE, sha256(key), timestamp, payload);
    }

    public static String decryptPlainText(String payload, String key, String timestamp) {
        return seal(Cipher.DECRYPT_MODE, sha256(key), timestamp, payload);
    }

    /** RFC 6238 style: HMAC-SHA256(secretKey1, uUid + time step), timestamp in ms, t0 in s. */
    public static String generateQr(String uUid, String secretKey1, long timestamp, int interval, int length, int t0) {
        long step = (timestamp / 1000 - t0) / interval;
        byte[] h = hmac(sha256(secretKey1), uUid + ":" + step);
        int o = h[h.length - 1] & 15;
        long code = ByteBuffer.wrap(h, o, 4).getInt() & 0x7fffffffL;
        return String.format("%0" + length + "d", code % (long) Math.pow(10, length));
    }

    // Base64(12-byte IV + ciphertext and tag); the associated data binds timestamp and device.
    private static String seal(int mode, byte[] key, String aad, String text) {
        try {
            Cipher cipher = Cipher.getInstance(defaultAlgorithm());
            byte[] iv = new byte[12];
            byte[] in;
            if (mode == Cipher.ENCRYPT_MODE) {
                RANDOM.nextBytes(iv);
                in = text.getBytes(StandardCharsets.UTF_8);
            } else {
                byte[] all = Base64.getDecoder().decode(text);
                System.arraycopy(all, 0, iv, 0, 12);
                in = Arrays.copyOfRange(all, 12, all.length);
            }
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            cipher.updateAAD(aad.getBytes(StandardCharsets.UTF_8));
            byte[] out = cipher.doFinal(in);
            if (mode == Cipher.DECRYPT_MODE) {
                return new String(out, StandardCharsets.UTF_8);
            }
            return Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + out.length).put(iv).put(out).array());
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("crypto failed", e);
        }
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256Hex(String s) {
        return hex(sha256(s));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
