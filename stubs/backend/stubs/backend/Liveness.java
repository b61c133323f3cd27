package stubs.backend;

import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Stand-in for the liveness check's outside services (com/lorberex/library/liveness), which the app
 * calls plainly: Megvii FaceID's biz token (app/net/BizTokenApi) and the partner's still check
 * (app/net/SquidApi). A token is issued for each signed request that sends a reference image, to
 * its uuid; the still check takes an issued token once, from the same uuid, and accepts the MegLive
 * data when it holds a picture, giving it a scan reference.
 */
public class Liveness {

    /** Issued biz tokens that no still check has used yet, with their uuid. */
    public static final Map<String, String> TOKENS = new HashMap<>();
    /** Scan references given by accepted still checks, with their uuid. */
    public static final Map<String, String> SCANS = new LinkedHashMap<>();

    static void install(Backend b) {
        b.routes.put("POST faceid/v3/sdk/get_biz_token", r -> {
            long start = System.currentTimeMillis();
            Map<String, String> q = new HashMap<>();
            for (String pair : r.exchange.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            int part = r.text.indexOf("name=\"image_ref1\"");
            String image = part < 0 ? "" : r.text.substring(r.text.indexOf("\r\n\r\n", part) + 4, r.text.lastIndexOf("\r\n--"));
            String missing = q.getOrDefault("sign", "").isEmpty() ? "sign" : q.getOrDefault("uuid", "").isEmpty() ? "uuid"
                    : image.isEmpty() ? "image_ref1" : null;
            if (missing != null || !"hmac_sha1".equals(q.get("sign_version"))) {
                return new Backend.Reply(400, Backend.map("error_message", missing != null ? "MISSING_ARGUMENTS: " + missing : "BAD_ARGUMENTS: sign_version"));
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            TOKENS.put(token, q.get("uuid"));
            return Backend.map("biz_token", token, "time_used", (int) (System.currentTimeMillis() - start),
                    "request_id", start + "," + UUID.randomUUID());
        });
        b.routes.put("POST user_service/partners/sdk_still_check", r -> {
            r.body = JsonParser.parseString(r.text).getAsJsonObject();
            String uuid = TOKENS.remove(r.get("token"));
            if (uuid == null || !uuid.equals(r.get("client_user_key"))) {
                return Backend.map("status", "ERROR", "message", "Invalid token");
            }
            if (picture(r.get("meglive_data"))) {
                String scanRef = UUID.randomUUID().toString();
                SCANS.put(scanRef, uuid);
                return Backend.map("status", "OK", "result", "accepted", "scan_ref", scanRef);
            }
            return Backend.map("status", "OK", "result", "rejected", "message", "No picture in the MegLive data");
        });
        Backend.PLAIN.addAll(List.of("faceid/v3/sdk/get_biz_token", "user_service/partners/sdk_still_check"));
    }

    static boolean picture(String base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64))) != null;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }
}
