package stubs.backend;

import java.net.URI;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the backend's email endpoints (module/feature/email/data/api) and for its verification
 * mail: a new address is stored unverified under the PIN with a verification link; opening the link
 * verifies it.
 */
public class Email {

    static final String LINK = "https://wallet.example/gudeg/verify?token=";

    static void install(Backend b) {
        b.routes.put("POST user/email/validate", r -> validate(b, r));
        b.routes.put("POST user/update-email", r -> update(b, r));
        Backend.AUTHORIZED.addAll(List.of("user/email/validate", "user/update-email"));
    }

    static boolean usable(Backend b, Backend.Account a, String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return false;
        }
        for (Backend.Account other : b.accounts.values()) {
            if (other != a && email.equalsIgnoreCase(other.email)) {
                return false;
            }
        }
        return true;
    }

    static Object validate(Backend b, Backend.Request r) {
        return usable(b, r.account, r.get("emailAddress"))
                ? Backend.envelope("00", "Success", Backend.map("valid", true))
                : Backend.envelope("10010052", "This email can't be used", Backend.map("valid", false));
    }

    static Object update(Backend b, Backend.Request r) {
        Backend.Account a = r.account;
        if (!b.pinMatches(a, r.get("pin"), r.header("x-koya-geheim"))) {
            return a.locked ? Backend.envelope("10010009", "Account is locked", null)
                    : Backend.envelope("10010006", "Wrong PIN", null);
        }
        String email = r.get("email");
        if (!usable(b, a, email)) {
            return Backend.envelope("10010050", "This email is already used", null);
        }
        a.email = email;
        a.emailStatus = "UNVERIFY";
        a.emailToken = UUID.randomUUID().toString();
        return Backend.envelope("00", "A verification link was sent to " + email, Backend.map("err", null));
    }

    /** The verification link last mailed to msisdn's address, or null. */
    public static String linkOf(Backend b, String msisdn) {
        synchronized (b) {
            String token = b.accounts.get(Backend.normalize(msisdn)).emailToken;
            return token == null ? null : LINK + token;
        }
    }

    /** What opening a mailed link does: the address it was sent for becomes verified. Returns whether it did. */
    public static boolean open(Backend b, String link) {
        String token = URI.create(link).getQuery().substring("token=".length());
        synchronized (b) {
            for (Backend.Account a : b.accounts.values()) {
                if (token.equals(a.emailToken)) {
                    a.emailStatus = "VERIFY";
                    a.emailToken = null;
                    return true;
                }
            }
            return false;
        }
    }

    /** The address and its status ("UNVERIFY", "VERIFY"...) the backend holds for msisdn. */
    public static List<String> emailOf(Backend b, String msisdn) {
        synchronized (b) {
            Backend.Account a = b.accounts.get(Backend.normalize(msisdn));
            return List.of(a.email, a.emailStatus);
        }
    }
}
