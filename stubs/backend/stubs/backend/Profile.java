package stubs.backend;

import java.util.List;

/**
 * Stand-in for the backend's user detail and logout (module/feature/user/data/api FetchUserDataApi,
 * RequestLogoutApi): the signed-in account's profile, and ending the session that made the request.
 */
public class Profile {

    static void install(Backend b) {
        b.routes.put("GET user/detail", r -> {
            Backend.Account a = r.account;
            return Backend.envelope("00", "Success", Backend.map("name", a.fullName, "msisdn", a.msisdn,
                    "email", a.email, "emailStatus", a.emailStatus, "urlProPic", a.urlProPic, "type", a.type.replace('_', ' '), "uuid", a.uuid,
                    "status", a.status, "question", !a.securityQuestions.isEmpty(), "sharia", a.sharia));
        });
        b.routes.put("POST onboard/logout", r -> {
            Backend.Session s = b.tokens.remove(r.header("Authorization").substring(7));
            b.refreshTokens.remove(s.pair);
            return Backend.envelope("00", "Success", null);
        });
        Backend.AUTHORIZED.addAll(List.of("user/detail", "onboard/logout"));
    }

    /** How many live sessions the account has. */
    public static int sessions(Backend b, String msisdn) {
        synchronized (b) {
            int n = 0;
            for (Backend.Session s : b.tokens.values()) {
                if (s.msisdn.equals(Backend.normalize(msisdn)) && s.until > System.currentTimeMillis()) {
                    n++;
                }
            }
            return n;
        }
    }
}
