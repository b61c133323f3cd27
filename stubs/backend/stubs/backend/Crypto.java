package stubs.backend;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's native crypto libraries (libHappyBus/libBaseKey behind
 * module.libraries.coresec.ExternalFun, libCredentialKey behind CredentialKey), which are not in
 * the tree. Same names and arguments as ExternalFun, so a client-side stand-in can call these 1:1:
 * AES-256-GCM under SHA-256(key1+key2+key3), HMAC-SHA256 signatures, AES-GCM PIN encryption.
 */
public final class Crypto {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    /** CredentialKey.encryptionKEY(). */
    public static String encryptionKey() {
        return System.getProperty("backend.credentialKey", "stand-in-credential-key");
    }

    /** ExternalFun.encryptionLength(): hex digits of the PIN key (CustomerPinEncryption.key). */
    public static int encryptionLength() {
        return 32;
    }

    /** ExternalFun.hashMacUID(). */
    public static String hashMacUID() {
        return sha256Hex("stand-in-mac-uid");
    }

    /** ExternalFun.payload(): the body1 ("thomas") wrapping. */
    public static String payload(String payload, String determinationTime) {
        return determinationTime + payload;
    }

    /** The key CustomerPinEncryption passes to encryptPlainText. */
    public static String pinKey() {
        return sha256Hex(encryptionKey()).substring(0, encryptionLength());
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
        return new String[]{hmac("raw" + timestamp + deviceId + imsi + version + payload, key1 + key2 + key3), ""};
    }

    /** Signature of a response ("war" header). */
    public static String[] encryptHmacWar(String timestamp, String deviceId, String imsi, String payload,
                                          String key1, String key2, String key3, String version) {
        return new String[]{hmac("war" + timestamp + deviceId + imsi + version + payload, key1 + key2 + key3)};
    }

    public static String encryptPlainText(String payload, String key, String timestamp) {
        return seal(Cipher.ENCRYPT_MODE, key.getBytes(StandardCharsets.UTF_8), timestamp, payload);
    }

    public static String decryptPlainText(String payload, String key, String timestamp) {
        return seal(Cipher.DECRYPT_MODE, key.getBytes(StandardCharsets.UTF_8), timestamp, payload);
    }

    // Base64(12-byte IV + ciphertext and tag); the associated data binds timestamp and device.
    private static String seal(int mode, byte[] key, String aad, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = new byte[12];
            byte[] in;
            if (mode == Cipher.ENCRYPT_MODE) {
                RANDOM.nextBytes(iv);
                in = text.getBytes(StandardCharsets.UTF_8);
            } else {
                byte[] all = Base64.getDecoder().decode(text);
                System.arraycopy(all, 0, iv, 0, 12);
                in = java.util.Arrays.copyOfRange(all, 12, all.length);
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

    private static String hmac(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(sha256(key), "HmacSHA256"));
            return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256Hex(String s) {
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
