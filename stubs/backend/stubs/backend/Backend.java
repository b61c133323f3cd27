package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import stubs.nativelib.Crypto;

/**
 * Stand-in for the app's backend (the hosts in module/common/core/data/DefaultServerConfig.kt):
 * key exchange, encrypted requests and responses, bearer sessions, onboarding (OTP, PIN,
 * register, archive), balance and P2P transfer with history, kept in memory, on 127.0.0.1.
 */
public class Backend {

    /** KeyAgreement.kt: 3072-bit prime, generator 2, keys as hex left-padded to 768 digits. */
    static final BigInteger PRIME = new BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74"
                    + "020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F1437"
                    + "4FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED"
                    + "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF05"
                    + "98DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB"
                    + "9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B"
                    + "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF695581718"
                    + "3995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33"
                    + "A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7"
                    + "ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864"
                    + "D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E2"
                    + "08E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16);
    static final String[] NO_KEY = {"", "", ""};
    static final Gson GSON = new Gson();
    /** Paths whose clients add DecryptResponseInterceptor (BalanceDI). */
    static final Set<String> ENCRYPTED = new HashSet<>(Set.of("user/balance", "user/remaining/balance"));
    static final Set<String> AUTHORIZED = new HashSet<>(Set.of("user/balance", "user/remaining/balance",
            "user/destination", "cico/p2p/inquiry", "cico/p2p/confirm", "history"));
    /** Paths of outside services that the app calls plainly (no key exchange, no signature). */
    static final Set<String> PLAIN = new HashSet<>();

    /** The walkthrough pages the app's CDN file holds, in both languages. */
    public final List<Map<String, Object>> walkthrough = new ArrayList<>(List.of(
            map("id", 1, "title_1_id", "Bayar apa saja", "title_2_id", "", "body_id", "Tagihan, pulsa dan transfer dari satu dompet",
                    "title_1_en", "Pay for anything", "title_2_en", "", "body_en", "Bills, airtime and transfers from one wallet", "imagePath", ""),
            map("id", 2, "title_1_id", "Aman", "title_2_id", "", "body_id", "Setiap transaksi dilindungi PIN",
                    "title_1_en", "Safe", "title_2_en", "", "body_en", "Every transaction is protected by your PIN", "imagePath", "")));
    public String minimumVersion = "0";
    public String latestVersion = "0";
    public String minimumOsVersion = "0";
    public String storeUrl = "https://play.google.com/store/apps/details?id=com.branero.customer";
    public long otpTtlMs = 300_000;
    public long tokenTtlMs = 900_000;
    public long refreshTtlMs = 86_400_000;
    public long inquiryTtlMs = 300_000;
    public int maxPinTries = 3;
    public int maxOtpTries = 3;
    public int maxOtpRequests = 5;
    public long openingBalance = 0;
    public long openingPoints = 0;
    public long maxBalance = 10_000_000;
    public long monthlyLimit = 20_000_000;
    public String accountType = "BASIC";
    public final Map<String, String> webviewUrls = new LinkedHashMap<>();
    public final Map<String, String> imageUrls = new LinkedHashMap<>();
    /** How many requests each route ("METHOD path") received. */
    public final Map<String, Integer> calls = new java.util.concurrent.ConcurrentHashMap<>();
    /** The last position ("latitude,longitude" headers) each signed-in account's phone sent. */
    public final Map<String, String> positions = new java.util.concurrent.ConcurrentHashMap<>();

    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, String[]> keys = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, Integer> otpRequests = new HashMap<>();
    final Map<String, Long> verified = new HashMap<>();
    final Map<String, Session> tokens = new HashMap<>();
    final Map<String, Session> refreshTokens = new HashMap<>();
    final Map<String, Transfer> inquiries = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final Map<String, Handler> routes = new HashMap<>(Map.ofEntries(
            Map.entry("POST echo", this::echo),
            Map.entry("GET reference/version", this::version),
            Map.entry("GET reference/webview", r -> contentUrls(webviewUrls)),
            Map.entry("GET reference/image", r -> contentUrls(imageUrls)),
            Map.entry("GET webview/static/json/wordings/front_pages.json", r -> envelope("00", "Success", walkthrough)),
            Map.entry("GET webview-dev/static/json/wordings/front_pages.json", r -> envelope("00", "Success", walkthrough)),
            Map.entry("POST onboard/check", this::check),
            Map.entry("POST otp", this::otp),
            Map.entry("POST onboard/validate-check", this::validateOtp),
            Map.entry("POST onboard/login", this::login),
            Map.entry("POST onboard/archive", this::archive),
            Map.entry("POST onboard/register", this::register),
            Map.entry("POST auth/session/refresh", this::refresh),
            Map.entry("GET user/balance", this::balance),
            Map.entry("GET user/remaining/balance", this::balanceLimit),
            Map.entry("GET user/destination", this::destination),
            Map.entry("POST cico/p2p/inquiry", this::inquiry),
            Map.entry("POST cico/p2p/confirm", this::confirm),
            Map.entry("GET history", this::history)));
    HttpServer server;
    int transferSequence;

    public Backend() {
        Favorite.install(this);
        Security.install(this);
        Home.install(this);
        Payment.install(this);
        Qr.install(this);
        Inbox.install(this);
        Profile.install(this);
        Email.install(this);
        Cash.install(this);
        Recovery.install(this);
        Avatar.install(this);
        Menu.install(this);
        Merchant.install(this);
        MagicLink.install(this);
        Generic.install(this);
        Pulsa.install(this);
        Voucher.install(this);
        Bank.install(this);
        Partner.install(this);
        Form.install(this);
        Pl.install(this);
        Kue.install(this);
        GiftCard.install(this);
        Recurring.install(this);
        PaymentMethod.install(this);
        QrPay.install(this);
        Kyc.install(this);
        Sharia.install(this);
        Bansos.install(this);
        Idm.install(this);
        VoucherPay.install(this);
        SlowBiller.install(this);
        WebPay.install(this);
        Liveness.install(this);
    }

    interface Handler {
        Object handle(Request r);
    }

    static class Account {
        String msisdn, pin, fullName, email, emailStatus, type, uuid = UUID.randomUUID().toString();
        String status = "NORMAL";
        String emailToken, resetRef;
        String nik, birthPlace, birthDate;
        Otp link;
        boolean profileChecked;
        boolean sharia, locked;
        int pinFails;
        long balance, points;
        final Set<String> devices = new HashSet<>();
        final Map<String, String> securityQuestions = new HashMap<>();
        final List<Map<String, Object>> history = new ArrayList<>();
        final List<Map<String, Object>> favorites = new ArrayList<>();
        final List<Map<String, Object>> inbox = new ArrayList<>();
        final List<Map<String, Object>> vouchers = new ArrayList<>();
        final Map<String, byte[]> files = new HashMap<>();
        String urlProPic = "";
    }

    static class Otp {
        String code, refId;
        long until;
        int tries;
    }

    static class Session {
        final String msisdn, pair;
        final long until;

        Session(String msisdn, String pair, long until) {
            this.msisdn = msisdn;
            this.pair = pair;
            this.until = until;
        }
    }

    static class Transfer {
        String id, from, to, note;
        long amount, until;
    }

    static class Reply {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    static class Request {
        final HttpExchange exchange;
        final String path, deviceId, imsi, appVersion, text;
        final String timestamp = String.valueOf(System.currentTimeMillis());
        JsonObject body = new JsonObject();
        Account account;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            path = exchange.getRequestURI().getPath().substring(1);
            deviceId = header("deviceId");
            imsi = header("imsi");
            appVersion = header("appVersion");
            text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String header(String name) {
            String value = exchange.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        String get(String field) {
            JsonElement e = body.get(field);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend();
        if (args.length > 1) {
            backend.openingBalance = Long.parseLong(args[1]);
        }
        if (args.length > 2) {
            backend.accountType = args[2];
        }
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port() + "/");
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The OTP last sent to msisdn, or null. */
    public synchronized String otpFor(String msisdn) {
        Otp otp = otps.get(normalize(msisdn));
        return otp == null ? null : otp.code;
    }

    /** The key agreed with a device by the last key exchange, or null. */
    public synchronized String[] keyOf(String deviceId) {
        return keys.get(deviceId);
    }

    public synchronized long balanceOf(String msisdn) {
        return accounts.get(normalize(msisdn)).balance;
    }

    public synchronized String nameOf(String msisdn) {
        Account a = accounts.get(normalize(msisdn));
        return a == null ? null : a.fullName;
    }

    public synchronized List<Map<String, Object>> historyOf(String msisdn) {
        return new ArrayList<>(accounts.get(normalize(msisdn)).history);
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        Request r = new Request(exchange);
        calls.merge(exchange.getRequestMethod() + " " + r.path, 1, Integer::sum);
        // A route whose last segment is "*" takes any value there (a path parameter).
        String route = routes.containsKey(exchange.getRequestMethod() + " " + r.path) ? r.path : r.path.replaceFirst("[^/]*$", "*");
        Handler handler = routes.get(exchange.getRequestMethod() + " " + route);
        String[] key = r.path.equals("echo") ? NO_KEY : keys.get(r.deviceId);
        Reply reply;
        try {
            if (handler == null) {
                reply = new Reply(404, envelope("404", "Not found", null));
            } else if (!PLAIN.contains(route) && (key == null || !decrypt(r, key))) {
                reply = new Reply(400, envelope("08", "Unauthorized", null));
            } else if (AUTHORIZED.contains(route) && (r.account = session(r)) == null) {
                reply = new Reply(401, envelope("03", "Session expired", null));
            } else {
                if (r.account != null) positions.put(r.account.msisdn, r.header("latitude") + "," + r.header("longitude"));
                Object out = handler.handle(r);
                reply = out instanceof Reply ? (Reply) out : new Reply(200, out);
            }
        } catch (RuntimeException e) {
            reply = new Reply(400, envelope("10010007", "Invalid request", null));
        }
        String timestamp = r.timestamp;
        String json = GSON.toJson(reply.body);
        exchange.getResponseHeaders().set("timestamp", timestamp);
        if (reply.code == 200 && ENCRYPTED.contains(r.path)) {
            json = Crypto.encryptJson(timestamp, r.deviceId, r.imsi, json, key[0], key[1], key[2], r.appVersion);
            exchange.getResponseHeaders().set("war", Crypto.encryptHmacWar(timestamp, r.deviceId, r.imsi, json,
                    key[0], key[1], key[2], r.appVersion)[0]);
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // SecuredRequestInterceptor: "raw" signs body + timestamp + hashMacUID; the JSON is in "putu".
    boolean decrypt(Request r, String[] key) {
        String timestamp = r.header("timestamp");
        String signature = Crypto.encryptHmacRaw(timestamp, r.deviceId, r.imsi, r.text + timestamp + Crypto.hashMacUID(),
                key[0], key[1], key[2], r.appVersion)[0];
        if (timestamp.isEmpty() || !signature.equals(r.header("raw"))) {
            return false;
        }
        if (!r.text.isBlank()) {
            try {
                String putu = JsonParser.parseString(r.text).getAsJsonObject().get("putu").getAsString();
                r.body = JsonParser.parseString(Crypto.decryptJson(timestamp, r.deviceId, r.imsi, putu,
                        key[0], key[1], key[2], r.appVersion)).getAsJsonObject();
            } catch (RuntimeException e) {
                return false;
            }
        }
        return true;
    }

    Account session(Request r) {
        for (String value : r.exchange.getRequestHeaders().getOrDefault("Authorization", List.of())) {
            Session s = value.startsWith("Bearer ") ? tokens.get(value.substring(7)) : null;
            if (s != null && s.until > System.currentTimeMillis()) {
                return accounts.get(s.msisdn);
            }
        }
        return null;
    }

    Object echo(Request r) {
        String[] shared = new String[3];
        Map<String, Object> data = new LinkedHashMap<>();
        String[] fields = {"Marlo", "Fenwick", "Odessa"};
        for (int i = 0; i < 3; i++) {
            BigInteger clientKey = new BigInteger(r.get(fields[i]), 16);
            if (clientKey.compareTo(BigInteger.ONE) <= 0 || clientKey.compareTo(PRIME.subtract(BigInteger.ONE)) >= 0) {
                return envelope("08", "Public key out of range", null);
            }
            byte[] bytes = new byte[400];
            random.nextBytes(bytes);
            BigInteger secret = new BigInteger(1, bytes);
            data.put("x" + (i + 1), hex(BigInteger.TWO.modPow(secret, PRIME)));
            shared[i] = hex(clientKey.modPow(secret, PRIME));
        }
        keys.put(r.deviceId, shared);
        return envelope("00", "Success", data);
    }

    Object version(Request r) {
        Map<String, Object> data = map("minimumVersion", minimumVersion, "recommendedVersion", latestVersion,
                "currentVersion", r.appVersion, "storeUpdate", storeUrl);
        if (r.appVersion.isBlank()) {
            return envelope("ANS00402", "Version not valid", data);
        }
        if (compareVersions(r.header("osVersion"), minimumOsVersion) < 0) {
            return envelope("ANS00401", "Please update your phone's system to continue", data);
        }
        if (compareVersions(r.appVersion, minimumVersion) < 0) {
            return envelope("ANS00403", "Please update the app to continue", data);
        }
        if (compareVersions(r.appVersion, latestVersion) < 0) {
            return envelope("ANS00404", "A new version is available", data);
        }
        return envelope("00", "Success", data);
    }

    Object contentUrls(Map<String, String> urls) {
        List<Object> data = new ArrayList<>();
        urls.forEach((k, v) -> data.add(map("key", k, "value", v)));
        return envelope("00", "Success", data);
    }

    Object check(Request r) {
        Account a = accounts.get(normalize(r.get("rendang")));
        boolean known = a != null && !a.locked && a.devices.contains(r.deviceId);
        return envelope("00", "Success", map("state", known ? "LOGIN" : "OTP", "status", a == null ? "NORMAL" : a.status,
                "email", a == null ? "" : a.email, "emailStatus", a == null ? "NOT_SET" : a.emailStatus,
                "question", a != null && !a.securityQuestions.isEmpty()));
    }

    Object otp(Request r) {
        String msisdn = normalize(r.get("msisdn"));
        int count = otpRequests.merge(msisdn, 1, Integer::sum);
        if (count > maxOtpRequests) {
            return envelope("06", "OTP request limit", map("title", "Too many requests",
                    "content", "Please try again later"));
        }
        Otp otp = new Otp();
        otp.code = String.format("%06d", random.nextInt(1_000_000));
        otp.refId = UUID.randomUUID().toString();
        otp.until = System.currentTimeMillis() + otpTtlMs;
        otps.put(msisdn, otp);
        System.out.println("OTP for " + msisdn + ": " + otp.code);
        Map<String, Object> reply = envelope("00", "Success", map("counter", count, "maxCounter", maxOtpRequests,
                "content", "Enter the code we sent", "warning", "Do not share this code", "title", "Verification",
                "info", "Sent by SMS to +" + msisdn));
        reply.put("refId", otp.refId);
        return reply;
    }

    Object validateOtp(Request r) {
        String msisdn = normalize(r.get("msisdn"));
        Otp otp = otps.get(msisdn);
        if (otp == null || !otp.refId.equals(r.get("refId")) || otp.until < System.currentTimeMillis()) {
            return envelope("10010013", "OTP is not valid", null);
        }
        if (!otp.code.equals(r.get("otp"))) {
            if (++otp.tries < maxOtpTries) {
                return envelope("10010013", "OTP is not valid", null);
            }
            otps.remove(msisdn);
            return envelope("10010010", "Wrong OTP limit", map("title", "Too many wrong codes",
                    "content", "Please request a new code"));
        }
        otps.remove(msisdn);
        otpRequests.remove(msisdn);
        verified.put(msisdn + "|" + r.deviceId, System.currentTimeMillis() + otpTtlMs);
        Account a = accounts.get(msisdn);
        String state = a == null ? "SIGNUP" : a.locked ? "LOCKED" : a.devices.contains(r.deviceId) ? "LOGIN" : "NEW_DEVICE";
        return envelope("00", "Success", map("status", "NORMAL", "state", state, "email", a == null ? "" : a.email,
                "emailStatus", a == null ? "NOT_SET" : a.emailStatus, "question", a != null && !a.securityQuestions.isEmpty(),
                "counter", 0, "refId", otp.refId, "tap", true));
    }

    Object login(Request r) {
        Account a = accounts.get(normalize(r.get("msisdn")));
        if (a == null) {
            return envelope("10010005", "Number is not registered", null);
        }
        if (a.locked) {
            return envelope("10010009", "Account is locked", null);
        }
        if (!a.devices.contains(r.deviceId) && !isVerified(a.msisdn, r.deviceId)) {
            return envelope("03", "Verify this device with an OTP first", null);
        }
        if (!pinMatches(a, r.get("pin"), r.header("x-koya-geheim"))) {
            return a.locked ? envelope("10010009", "Account is locked", null)
                    : envelope("10010006", "Wrong PIN", map("chance", maxPinTries - a.pinFails));
        }
        a.devices.add(r.deviceId);
        verified.remove(a.msisdn + "|" + r.deviceId);
        return envelope("00", "Success", profile(a, issueTokens(a.msisdn)));
    }

    Object archive(Request r) {
        String msisdn = normalize(r.get("msisdn"));
        if (!accounts.containsKey(msisdn)) {
            return envelope("10010005", "Number is not registered", null);
        }
        if (!isVerified(msisdn, r.deviceId)) {
            return envelope("03", "Verify this device with an OTP first", null);
        }
        Account a = accounts.remove(msisdn);
        a.status = "ARCHIVE";
        tokens.values().removeIf(s -> s.msisdn.equals(msisdn));
        refreshTokens.values().removeIf(s -> s.msisdn.equals(msisdn));
        return envelope("00", "Success", map("title", "Account archived",
                "description", "The old account is closed; you can register this number again."));
    }

    Object register(Request r) {
        String msisdn = normalize(r.get("msisdn"));
        if (accounts.containsKey(msisdn)) {
            return envelope("10010008", "Number is already registered", null);
        }
        if (!isVerified(msisdn, r.deviceId)) {
            return envelope("03", "Verify this number with an OTP first", null);
        }
        String pin;
        try {
            pin = Crypto.decryptPlainText(r.get("pin"), Crypto.pinKey(), r.header("x-koya-geheim"));
        } catch (RuntimeException e) {
            pin = "";
        }
        if (!pin.matches("\\d{6}") || r.get("fullName").isBlank()) {
            return envelope("10010007", "Name and a 6-digit PIN are required", null);
        }
        Account a = new Account();
        a.msisdn = msisdn;
        a.pin = pin;
        a.fullName = r.get("fullName");
        a.email = r.get("email");
        a.emailStatus = a.email.isBlank() ? "NOT_SET" : "UNVERIFY";
        a.sharia = r.body.has("sharia") && r.body.get("sharia").getAsBoolean();
        a.type = accountType;
        a.balance = openingBalance;
        a.points = openingPoints;
        a.devices.add(r.deviceId);
        accounts.put(msisdn, a);
        verified.remove(msisdn + "|" + r.deviceId);
        return envelope(a.sharia ? "10010202" : "10010201", "Registration success", profile(a, issueTokens(msisdn)));
    }

    Object refresh(Request r) {
        Session s = refreshTokens.remove(r.get("refreshToken"));
        if (s == null || s.until < System.currentTimeMillis() || !accounts.containsKey(s.msisdn)) {
            return new Reply(400, envelope("03", "token invalid", null));
        }
        tokens.remove(s.pair);
        String[] pair = issueTokens(s.msisdn);
        return envelope("00", "Success", map("token", pair[0], "refreshToken", pair[1]));
    }

    Object balance(Request r) {
        return envelope("00", "Success", map("currency", "IDR", "value", String.valueOf(r.account.balance)));
    }

    Object balanceLimit(Request r) {
        YearMonth month = YearMonth.now();
        long received = 0;
        for (Map<String, Object> h : r.account.history) {
            if (r.account.msisdn.equals(h.get("orderDestinationId"))
                    && YearMonth.from(java.time.Instant.ofEpochMilli((Long) h.get("transactionDate"))
                    .atZone(ZoneId.systemDefault())).equals(month)) {
                received += (Long) h.get("orderAmount");
            }
        }
        return envelope("00", "Success", map("maxBalance", maxBalance,
                "maxTopUp", Math.max(0, maxBalance - r.account.balance),
                "maxCumulative", Math.max(0, monthlyLimit - received)));
    }

    Object destination(Request r) {
        Account a = accounts.get(normalize(r.header("destination")));
        if (a == null) {
            return envelope("60010001", "Number is not registered", null);
        }
        return envelope("00", "Success", map("name", a.fullName, "msisdn", a.msisdn, "email", a.email,
                "emailStatus", a.emailStatus, "urlProPic", "", "type", a.type.replace('_', ' '), "uuid", a.uuid, "status", a.status,
                "question", !a.securityQuestions.isEmpty()));
    }

    Object inquiry(Request r) {
        Account from = r.account;
        Account to = accounts.get(normalize(r.get("destination")));
        long amount = (long) r.body.get("amount").getAsDouble();
        if (to == null || to == from) {
            return envelope("60010001", "Destination is not registered", null);
        }
        if (amount <= 0) {
            return envelope("10010007", "Amount is not valid", null);
        }
        if (amount > from.balance) {
            return envelope("10010011", "Insufficient balance", null);
        }
        Transfer t = new Transfer();
        t.id = "P2P" + System.currentTimeMillis() + (++transferSequence);
        t.from = from.msisdn;
        t.to = to.msisdn;
        t.amount = amount;
        t.note = r.get("note");
        t.until = System.currentTimeMillis() + inquiryTtlMs;
        inquiries.put(t.id, t);
        return envelope("00", "Success", map("transactionId", t.id, "transactionType", "P2P", "origin", from.msisdn,
                "originName", from.fullName, "destination", to.msisdn, "destinationName", to.fullName,
                "amount", amount, "fee", 0, "totalAmount", amount, "note", t.note, "currency", "IDR", "version", "1"));
    }

    /** The signed-in account's open inquiry that the request names, once its PIN is right; else the answer to give. */
    Object pinnedInquiry(Request r) {
        Transfer t = inquiries.get(r.get("transactionId"));
        if (t == null || !t.from.equals(r.account.msisdn) || t.until < System.currentTimeMillis()) {
            return envelope("60010017", "Transaction is not valid", null);
        }
        if (!pinMatches(r.account, r.get("pin"), r.header("x-koya-geheim"))) {
            return r.account.locked ? envelope("10010009", "Account is locked", null) : envelope("60010007", "Wrong PIN", null);
        }
        return t;
    }

    /** Pays a PIN-checked inquiry: amount and fee leave the balance, {@code paid} runs, history and the reply are written. */
    Object charge(Request r, Transfer t, long amount, long fee, String category, String name, String destination,
            String destinationName, String denomName, Runnable paid) {
        Account a = r.account;
        if (amount + fee > a.balance) {
            return envelope("60010015", "Insufficient balance", null);
        }
        inquiries.remove(t.id);
        a.balance -= amount + fee;
        paid.run();
        long now = System.currentTimeMillis();
        String refNo = String.format("%012d", Math.floorMod(random.nextLong(), 1_000_000_000_000L));
        Map<String, Object> h = historyItem(t, refNo, now, name, destinationName);
        h.putAll(map("orderDestinationId", destination, "orderTotalFee", fee, "orderTotalAmount", amount + fee,
                "transactionTotalAmount", amount + fee, "transactionCategory", category));
        a.history.add(h);
        return envelope("00", "Success", map("refNo", refNo, "transactionId", t.id, "transactionType", category,
                "transactionDate", now, "origin", a.msisdn, "originName", a.fullName, "destination", destination,
                "destinationName", destinationName, "denomName", denomName, "currency", "IDR", "amount", amount, "fee", fee,
                "totalAmount", amount + fee, "note", t.note, "transactionResult", "SUCCESS"));
    }

    Object confirm(Request r) {
        Account from = r.account;
        Transfer t = inquiries.get(r.get("transactionId"));
        if (t == null || !t.from.equals(from.msisdn)) {
            return envelope("60010017", "Transaction is not valid", null);
        }
        if (t.until < System.currentTimeMillis()) {
            inquiries.remove(t.id);
            return envelope("60010016", "Transaction expired", null);
        }
        if (!pinMatches(from, r.get("pin"), r.header("x-koya-geheim"))) {
            return from.locked ? envelope("10010009", "Account is locked", null) : envelope("60010007", "Wrong PIN", null);
        }
        Account to = accounts.get(t.to);
        if (t.amount > from.balance) {
            return envelope("60010015", "Insufficient balance", null);
        }
        if (to == null || to.balance + t.amount > maxBalance) {
            return envelope("60010002", "The destination cannot receive this amount", null);
        }
        inquiries.remove(t.id);
        from.balance -= t.amount;
        to.balance += t.amount;
        long now = System.currentTimeMillis();
        String refNo = String.format("%012d", Math.floorMod(random.nextLong(), 1_000_000_000_000L));
        from.history.add(historyItem(t, refNo, now, "Transfer to " + to.fullName, to.fullName));
        to.history.add(historyItem(t, refNo, now, "Transfer from " + from.fullName, to.fullName));
        return envelope("00", "Success", map("refNo", refNo, "transactionId", t.id, "transactionType", "P2P",
                "transactionDate", now, "origin", from.msisdn, "originName", from.fullName, "destination", to.msisdn,
                "destinationName", to.fullName, "currency", "IDR", "amount", t.amount, "fee", 0, "totalAmount", t.amount,
                "note", t.note, "transactionResult", "SUCCESS"));
    }

    Object history(Request r) {
        String status = r.header("status");
        int limit = Math.max(1, Integer.parseInt(r.header("limit").isEmpty() ? "10" : r.header("limit")));
        int page = Math.max(1, Integer.parseInt(r.header("offset").isEmpty() ? "1" : r.header("offset")));
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = r.account.history.size() - 1; i >= 0; i--) {
            String s = (String) r.account.history.get(i).get("transactionStatus");
            if (status.equals("COMPLETED") ? !s.equals("PENDING") : s.contains(status)) {
                all.add(r.account.history.get(i));
            }
        }
        Map<String, Object> reply = envelope("00", "Success",
                all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
        reply.put("pages", (all.size() + limit - 1) / limit);
        reply.put("count", all.size());
        reply.put("current", page);
        return reply;
    }

    Map<String, Object> historyItem(Transfer t, String refNo, long date, String name, String destinationName) {
        return map("orderId", transferSequence, "orderAmount", t.amount, "orderTotalFee", 0,
                "orderTotalAmount", t.amount, "orderDescription", t.note, "orderOriginId", t.from,
                "orderDestinationId", t.to, "OrderDataDestinationName", destinationName, "transactionMfsTrxID", t.id,
                "mfsOrderID", refNo, "transactionStatus", "SUCCESS", "transactionDate", date,
                "transactionCategory", "P2P", "transactionName", name, "transactionTotalAmount", t.amount);
    }

    // A wrong PIN is counted; reaching maxPinTries locks the account.
    boolean pinMatches(Account a, String encryptedPin, String timestamp) {
        if (a.locked) {
            return false;
        }
        String pin;
        try {
            pin = Crypto.decryptPlainText(encryptedPin, Crypto.pinKey(), timestamp);
        } catch (RuntimeException e) {
            pin = null;
        }
        if (a.pin.equals(pin)) {
            a.pinFails = 0;
            return true;
        }
        a.locked = ++a.pinFails >= maxPinTries;
        return false;
    }

    boolean isVerified(String msisdn, String deviceId) {
        Long until = verified.get(msisdn + "|" + deviceId);
        return until != null && until > System.currentTimeMillis();
    }

    String[] issueTokens(String msisdn) {
        String token = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(token, new Session(msisdn, refresh, System.currentTimeMillis() + tokenTtlMs));
        refreshTokens.put(refresh, new Session(msisdn, token, System.currentTimeMillis() + refreshTtlMs));
        return new String[]{token, refresh};
    }

    Map<String, Object> profile(Account a, String[] tokenPair) {
        return map("auth", tokenPair[0], "refreshToken", tokenPair[1], "email", a.email,
                "state", a.email.isBlank() ? "NOT_SET" : a.emailStatus, "sharia", a.sharia, "thorId", a.uuid,
                "type", a.type, "chance", maxPinTries - a.pinFails);
    }

    static Map<String, Object> envelope(String status, String message, Object data) {
        return map("status", status, "message", message, "data", data);
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    static String hex(BigInteger value) {
        String s = value.toString(16);
        return "0".repeat(Math.max(0, 768 - s.length())) + s;
    }

    static String normalize(String msisdn) {
        String digits = msisdn == null ? "" : msisdn.replaceAll("\\D", "");
        return digits.startsWith("0") ? "62" + digits.substring(1) : digits;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(number(x, i), number(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    static long number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("^(\\d*).*$", "$1") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
