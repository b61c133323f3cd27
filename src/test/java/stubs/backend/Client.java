package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import module.libraries.coresec.KeyAgreement;
import module.libraries.coresec.model.CoreSecurityKey;
import stubs.nativelib.Crypto;

/**
 * One device of the app, doing what its interceptors do: key exchange with the app's own
 * KeyAgreement, encrypted and signed requests, bearer token, decryption of signed responses.
 */
public class Client {
    final Gson gson = new Gson();
    final String base;
    final String deviceId = UUID.randomUUID().toString();
    String[] key = {"", "", ""};
    String token = "";
    String refreshToken = "";
    int code;

    public Client(Backend backend) throws IOException {
        base = "http://127.0.0.1:" + backend.port() + "/";
    }

    // SecurityRepositoryImpl.createKey clears the key first, so "echo" goes out under empty keys.
    public String[] exchange() throws IOException {
        key = new String[]{"", "", ""};
        CoreSecurityKey secret = KeyAgreement.INSTANCE.getKey();
        CoreSecurityKey mine = KeyAgreement.INSTANCE.getPublicKey(secret);
        JsonObject data = call("POST", "echo", Map.of("Marlo", mine.getKeyAgreementFirst(),
                "Fenwick", mine.getKeyAgreementSecond(), "Odessa", mine.getKeyAgreementThird()), null)
                .getAsJsonObject("data");
        CoreSecurityKey shared = KeyAgreement.INSTANCE.getSharedKey(secret, new CoreSecurityKey(
                data.get("x1").getAsString(), data.get("x2").getAsString(), data.get("x3").getAsString()));
        key = new String[]{shared.getKeyAgreementFirst(), shared.getKeyAgreementSecond(), shared.getKeyAgreementThird()};
        return key;
    }

    public String pin(String pin, String timestamp) {
        return Crypto.encryptPlainText(pin, Crypto.pinKey(), timestamp);
    }

    public JsonObject call(String method, String path, Object body, Map<String, String> headers) throws IOException {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String raw = body == null ? "" : gson.toJson(body);
        String sent = raw.isEmpty() ? "" : gson.toJson(Map.of(
                "thomas", encrypt(timestamp, Crypto.payload(raw, timestamp)),
                "putu", encrypt(timestamp, raw),
                "tayo", encrypt(timestamp, raw + Crypto.encryptionKEY())));
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("deviceId", deviceId);
        c.setRequestProperty("imsi", "510100000000000");
        c.setRequestProperty("appVersion", "1.0.0");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("timestamp", timestamp);
        c.setRequestProperty("raw", Crypto.encryptHmacRaw(timestamp, deviceId, "510100000000000",
                sent + timestamp + Crypto.hashMacUID(), key[0], key[1], key[2], "1.0.0")[0]);
        if (headers != null) {
            headers.forEach(c::setRequestProperty);
        }
        if (!sent.isEmpty()) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(sent.getBytes(StandardCharsets.UTF_8));
            }
        }
        code = c.getResponseCode();
        String text;
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String war = c.getHeaderField("war");
        if (war != null) {
            String ts = c.getHeaderField("timestamp");
            if (!war.equals(Crypto.encryptHmacWar(ts, deviceId, "510100000000000", text, key[0], key[1], key[2], "1.0.0")[0])) {
                throw new IOException("DIGITAL SIGNATURE NOT MATCH!");
            }
            text = Crypto.decryptJson(ts, deviceId, "510100000000000", text, key[0], key[1], key[2], "1.0.0");
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private String encrypt(String timestamp, String payload) {
        return Crypto.encryptJson(timestamp, deviceId, "510100000000000", payload, key[0], key[1], key[2], "1.0.0");
    }

    /** check, OTP, validate-check and register; keeps the session tokens. */
    public JsonObject register(Backend backend, String msisdn, String pin) throws IOException {
        call("POST", "onboard/check", Map.of("rendang", msisdn), null);
        String refId = call("POST", "otp", Map.of("msisdn", msisdn), null).get("refId").getAsString();
        call("POST", "onboard/validate-check", Map.of("msisdn", msisdn, "otp", backend.otpFor(msisdn), "refId", refId), null);
        String timestamp = String.valueOf(System.currentTimeMillis());
        JsonObject reply = call("POST", "onboard/register", Map.of("msisdn", msisdn, "fullName", "User " + msisdn,
                "email", "", "pin", pin(pin, timestamp)), Map.of("x-koya-geheim", timestamp));
        token = reply.getAsJsonObject("data").get("auth").getAsString();
        refreshToken = reply.getAsJsonObject("data").get("refreshToken").getAsString();
        return reply;
    }

    /** check, OTP, validate-check and login with the PIN; returns the login reply. */
    public JsonObject logIn(Backend backend, String msisdn, String pin) throws IOException {
        call("POST", "onboard/check", Map.of("rendang", msisdn), null);
        String refId = call("POST", "otp", Map.of("msisdn", msisdn), null).get("refId").getAsString();
        call("POST", "onboard/validate-check", Map.of("msisdn", msisdn, "otp", backend.otpFor(msisdn), "refId", refId), null);
        String timestamp = String.valueOf(System.currentTimeMillis());
        return call("POST", "onboard/login", Map.of("msisdn", msisdn, "pin", pin(pin, timestamp)),
                Map.of("x-koya-geheim", timestamp));
    }
}
