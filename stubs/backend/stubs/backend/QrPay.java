package stubs.backend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's QR payment endpoints (module/features/siomay/data/api): a scanned QRIS
 * is parsed (its merchant account, name, any amount, tip and foreign currency, from the tag-length-value fields of the QRs
 * that Qr issues), then the inquiry and the confirmation pay that account as a transfer does; a
 * personal "TCASH|id" code is resolved to its account (module/features/qrgenerate/data/api: the
 * public QR that holds such a code, and the pay code and token, issued for the PIN, that a merchant
 * takes within their validity).
 */
public class QrPay {
    /** Each parse: the payee's MSISDN, the merchant's name and the QR's amount (0 when it has none). */
    static final Map<String, Object[]> PARSES = new HashMap<>();

    /** Each pay code or token issued: the account's MSISDN and until when it is valid. */
    static final Map<String, Object[]> CODES = new HashMap<>();
    public static long paycodeTtlMs = 180_000, tokenTtlMs = 300_000;

    /** Each currency a QR may name (its tag 53, ISO 4217 numeric): its symbol, its code and its rate to IDR; others are refused. */
    public static final Map<String, Object[]> RATES = new HashMap<>(Map.of("360", new Object[]{"Rp", "IDR", 1.0}));

    static void install(Backend b) {
        b.routes.put("GET user/myqr", r -> Backend.envelope("00", "Success", Backend.map("myQr", publicQr(r.account))));
        b.routes.put("POST cpm/generate", r -> issue(b, r, "qr", String.format("CPM%016d", Math.floorMod(b.random.nextLong(), 10_000_000_000_000_000L)), paycodeTtlMs));
        b.routes.put("POST transaction/token", r -> issue(b, r, "token", String.format("%06d", b.random.nextInt(1_000_000)), tokenTtlMs));
        b.routes.put("POST transaction/qr/parse", r -> {
            Map<String, String> qr = tags(r.get("input"));
            Map<String, String> merchant = tags(qr.getOrDefault("26", ""));
            Backend.Account payee = "ID.BRANERO.WWW".equals(merchant.get("00")) ? b.accounts.get(merchant.get("01")) : null;
            Object[] currency = RATES.get(qr.getOrDefault("53", "360"));
            if (payee == null || payee == r.account || currency == null) {
                return Backend.envelope("60010001", "QR is not recognized", null);
            }
            String id = "QR" + System.currentTimeMillis() + (++b.transferSequence);
            long amount = Long.parseLong(qr.getOrDefault("54", "0"));
            String type = currency[1].equals("IDR") ? "QRIS" : "CBOP";
            PARSES.put(id, new Object[]{payee.msisdn, qr.getOrDefault("59", payee.fullName), amount, qr, currency, type});
            // A tip the QR asks (tag 55): 02 a fixed one (tag 56), 03 a percentage of the amount (tag 57), offered under its indicator.
            String tip = qr.get("55"), fixed = qr.get("56"), percent = qr.get("57");
            List<Object> tips = "02".equals(tip) && fixed != null ? List.of(Backend.map("id", 2, "value", "Rp " + fixed, "amount", Double.parseDouble(fixed)))
                    : "03".equals(tip) && percent != null ? List.of(Backend.map("id", 3, "value", percent + "%", "amount", Double.parseDouble(percent))) : null;
            return Backend.envelope("00", "Success", Backend.map("parseId", id, "amount", String.valueOf(amount),
                    "transactionType", type, "merchantName", PARSES.get(id)[1], "payIndicator", amount > 0 ? "01" : "00",
                    "type", type.equals("CBOP") ? 2 : 1, "tips", tips, "conversionToIdr", currency[2],
                    "currency", Backend.map("symbol", currency[0], "desc", currency[1])));
        });
        b.routes.put("POST transaction/qr/inquiry", r -> {
            Object[] parse = PARSES.get(r.get("parseId"));
            long amount = parse == null ? 0 : (Long) parse[2] > 0 ? (Long) parse[2] : Math.round(r.body.get("amount").getAsDouble() * (Double) ((Object[]) parse[4])[2]);
            if (parse == null || amount <= 0) {
                return Backend.envelope("10010007", "Amount is not valid", null);
            }
            // The tip picked (by the id parse offered it under) is added to what the merchant gets.
            Map<String, String> qr = (Map<String, String>) parse[3];
            String tipId = r.body.has("tipId") && !r.body.get("tipId").isJsonNull() ? "0" + r.body.get("tipId").getAsInt() : "";
            long tip = !tipId.equals(qr.get("55")) ? 0 : tipId.equals("02") ? Long.parseLong(qr.get("56"))
                    : tipId.equals("03") ? Math.round(amount * Double.parseDouble(qr.get("57")) / 100) : 0;
            if (amount + tip > r.account.balance) {
                return Backend.envelope("10010011", "Insufficient balance", null);
            }
            Backend.Transfer t = new Backend.Transfer();
            t.id = r.get("parseId");
            t.from = r.account.msisdn;
            t.to = (String) parse[0];
            t.amount = amount + tip;
            t.note = (String) parse[1];
            t.until = System.currentTimeMillis() + b.inquiryTtlMs;
            b.inquiries.put(t.id, t);
            return Backend.envelope("00", "Success", Backend.map("transactionId", t.id, "transactionType", parse[5],
                    "origin", t.from, "originName", r.account.fullName, "destination", t.to, "destinationName", t.note,
                    "transactionCategory", "QRIS", "amount", amount, "fee", tip, "totalAmount", t.amount, "currency", "IDR", "version", "1"));
        });
        // The confirmation is the transfer's (PIN, balance, both accounts' history), then named as a QR payment.
        b.routes.put("POST transaction/qr/confirm", r -> {
            Backend.Transfer t = b.inquiries.get(r.get("transactionId"));
            Map<String, Object> reply = (Map<String, Object>) b.confirm(r);
            if ("00".equals(reply.get("status"))) {
                for (Backend.Account a : List.of(r.account, b.accounts.get(t.to))) {
                    Map<String, Object> item = a.history.get(a.history.size() - 1);
                    item.put("transactionCategory", "QRIS");
                    item.put("transactionName", a == r.account ? "QRIS " + t.note : "QRIS from " + r.account.fullName);
                }
                Object[] currency = (Object[]) PARSES.get(t.id)[4];
                ((Map<String, Object>) reply.get("data")).put("transactionType", PARSES.get(t.id)[5]);
                ((Map<String, Object>) reply.get("data")).put("cbopTransactionAmount", String.format(java.util.Locale.ROOT, "%s %.2f", currency[0], t.amount / (Double) currency[2]));
                PARSES.remove(t.id);
            }
            return reply;
        });
        b.routes.put("POST qr/info", r -> {
            String[] code = r.get("data").split("\\|");
            for (Backend.Account a : b.accounts.values()) {
                if (code.length > 1 && code[0].equals("TCASH") && a.uuid.equals(code[1])) {
                    return Backend.envelope("00", "Success", Backend.map("firstName", a.fullName, "lastName", "",
                            "middleName", "", "status", a.status, "photoUrl", a.urlProPic, "email", a.email, "msisdn", a.msisdn));
                }
            }
            return Backend.envelope("60010001", "QR is not recognized", null);
        });
        Backend.AUTHORIZED.addAll(List.of("transaction/qr/parse", "transaction/qr/inquiry", "transaction/qr/confirm", "qr/info",
                "user/myqr", "cpm/generate", "transaction/token"));
    }

    /** The public QR the backend gives msisdn's account. */
    public static String publicQrOf(Backend b, String msisdn) {
        synchronized (b) {
            return publicQr(b.accounts.get(Backend.normalize(msisdn)));
        }
    }

    static String publicQr(Backend.Account a) {
        return "TCASH|" + a.uuid;
    }

    /** The unexpired pay codes and tokens issued to msisdn. */
    public static List<String> codesOf(Backend b, String msisdn) {
        synchronized (b) {
            List<String> out = new java.util.ArrayList<>();
            CODES.forEach((code, v) -> {
                if (v[0].equals(Backend.normalize(msisdn)) && (Long) v[1] > System.currentTimeMillis()) {
                    out.add(code);
                }
            });
            return out;
        }
    }

    // A code is issued for the account's PIN; a wrong PIN is counted and the third blocks.
    static Object issue(Backend b, Backend.Request r, String field, String code, long ttl) {
        if (!b.pinMatches(r.account, r.get("pin"), r.header("x-koya-geheim"))) {
            return r.account.locked ? Backend.envelope("10010009", "Account is locked", null) : Backend.envelope("60010007", "Wrong PIN", null);
        }
        CODES.put(code, new Object[]{r.account.msisdn, System.currentTimeMillis() + ttl});
        return Backend.envelope("00", "Success", Backend.map(field, code));
    }

    /** The tag-length-value fields of an EMVCo QR (Qr.tlv's form); empty when it is not one. */
    static Map<String, String> tags(String s) {
        Map<String, String> out = new HashMap<>();
        try {
            for (int i = 0; i + 4 <= s.length(); ) {
                int n = Integer.parseInt(s.substring(i + 2, i + 4));
                out.put(s.substring(i, i + 2), s.substring(i + 4, i + 4 + n));
                i += 4 + n;
            }
        } catch (RuntimeException e) {
            out.clear();
        }
        return out;
    }
}
