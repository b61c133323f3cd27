package stubs.backend;

import java.util.List;

/**
 * Stand-in for the backend's QR endpoints (module/features/qrgenerate/data/api): the user's own QRIS,
 * an EMVCo-style tag-length-value string that names the account (its MSISDN and name), static
 * without an amount and dynamic with one.
 */
public class Qr {

    static void install(Backend b) {
        b.routes.put("POST transaction/qr/tcico/generate", r -> {
            long amount = r.body.has("amount") ? r.body.get("amount").getAsLong() : 0;
            return Backend.envelope("00", "Success", Backend.map("myqr", myQr(r.account, amount), "isQRIS", true));
        });
        Backend.AUTHORIZED.addAll(List.of("transaction/qr/tcico/generate"));
    }

    /** The QR the backend issues to msisdn's account without an amount. */
    public static String myQrOf(Backend b, String msisdn) {
        synchronized (b) {
            return myQr(b.accounts.get(Backend.normalize(msisdn)), 0);
        }
    }

    /** msisdn's QR as a merchant's that asks a tip: indicator 02 a fixed [tip] (tag 56), 03 [tip] percent (tag 57). */
    public static String tipQrOf(Backend b, String msisdn, String indicator, String tip) {
        return myQrOf(b, msisdn).replace("5802ID", tlv("55", indicator) + tlv(indicator.equals("02") ? "56" : "57", tip) + "5802ID");
    }

    /** msisdn's QR as a merchant's abroad: in [currency] (tag 53) and [country] (tag 58). */
    public static String foreignQrOf(Backend b, String msisdn, String currency, String country) {
        return myQrOf(b, msisdn).replace("5303360", tlv("53", currency)).replace("5802ID", tlv("58", country));
    }

    static String myQr(Backend.Account a, long amount) {
        return tlv("00", "01") + tlv("01", amount > 0 ? "12" : "11")
                + tlv("26", tlv("00", "ID.BRANERO.WWW") + tlv("01", a.msisdn))
                + tlv("53", "360") + (amount > 0 ? tlv("54", String.valueOf(amount)) : "")
                + tlv("58", "ID") + tlv("59", a.fullName);
    }

    static String tlv(String tag, String value) {
        return tag + String.format("%02d", value.length()) + value;
    }
}
