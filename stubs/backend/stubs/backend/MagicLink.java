package stubs.backend;

import java.util.UUID;

/**
 * Stand-in for the backend's reset of a forgotten PIN by magic link (module/feature/pin/data/api
 * RequestGenerateMagicLinkApi, RequestVerifyMagicLinkApi; module/feature/user/data/api
 * RequestUserCheckProfileApi) and for the link's mail: the user's KTP number, birthplace and birth
 * date are checked, then a one-time token goes to the account's verified email (the link
 * /applink/bacang/mlink?tkn=); the token with its refId lets onboard/pin/create set a new PIN.
 */
public class MagicLink {

    static void install(Backend b) {
        b.routes.put("POST onboard/checkProfile", r -> checkProfile(b, r));
        b.routes.put("POST link/generate", r -> generate(b, r));
        b.routes.put("POST onboard/link/verify", r -> verify(b, r));
    }

    static Object checkProfile(Backend b, Backend.Request r) {
        Backend.Account a = b.accounts.get(Backend.normalize(r.header("msisdn")));
        if (a == null || a.nik == null || !a.nik.equals(r.get("nik")) || !a.birthPlace.equalsIgnoreCase(r.get("pob").trim())
                || !a.birthDate.equals(r.get("dob"))) {
            return Backend.envelope("10010132", "The data does not match", null);
        }
        a.profileChecked = true;
        return Backend.envelope("00", "Success", Backend.map("refId", UUID.randomUUID().toString(), "message", "Success",
                "status", "00"));
    }

    static Object generate(Backend b, Backend.Request r) {
        Backend.Account a = b.accounts.get(Backend.normalize(r.get("msisdn")));
        if (a == null || !a.profileChecked || !"VERIFY".equals(a.emailStatus)) {
            return Backend.envelope("10010007", "Invalid request", null);
        }
        if (a.locked) {
            return Backend.envelope("SH_06", "Account is locked", null);
        }
        int count = b.otpRequests.merge(a.msisdn, 1, Integer::sum);
        if (count > b.maxOtpRequests) {
            return Backend.envelope("10010055", "Magic link request limit", null);
        }
        Backend.Otp link = new Backend.Otp();
        link.code = UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
        link.refId = UUID.randomUUID() + "-" + link.code;
        link.until = System.currentTimeMillis() + b.otpTtlMs;
        a.link = link;
        System.out.println("Magic link for " + a.msisdn + " to " + a.email + ": /applink/bacang/mlink?tkn=" + link.code);
        return Backend.envelope("00", "Success", Backend.map("refId", link.refId, "counter", count,
                "maxCounter", b.maxOtpRequests, "content", "We sent a link to " + a.email));
    }

    // A token is used once; the refId it came with becomes the reference for onboard/pin/create.
    static Object verify(Backend b, Backend.Request r) {
        Backend.Account a = b.accounts.get(Backend.normalize(r.header("msisdn")));
        if (a == null || a.link == null || !a.link.refId.equals(r.get("refId"))) {
            return Backend.envelope("10010054", "The link belongs to another device", null);
        }
        if (!a.link.code.equals(r.get("token")) || a.link.until < System.currentTimeMillis()) {
            return Backend.envelope("10010053", "The link has expired", null);
        }
        a.resetRef = a.link.refId;
        a.link = null;
        a.profileChecked = false;
        b.otpRequests.remove(a.msisdn);
        return Backend.envelope("00", "Success", null);
    }

    /** Gives msisdn the KTP number, birthplace and birth date (yyyyMMdd) of its owner's identity card. */
    public static void setIdentityOf(Backend b, String msisdn, String nik, String birthPlace, String birthDate) {
        synchronized (b) {
            Backend.Account a = b.accounts.get(Backend.normalize(msisdn));
            a.nik = nik;
            a.birthPlace = birthPlace;
            a.birthDate = birthDate;
        }
    }

    /** The token of the link the backend last mailed to msisdn, or null. */
    public static String tokenOf(Backend b, String msisdn) {
        synchronized (b) {
            Backend.Otp link = b.accounts.get(Backend.normalize(msisdn)).link;
            return link == null ? null : link.code;
        }
    }
}
