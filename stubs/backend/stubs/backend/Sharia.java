package stubs.backend;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's sharia endpoints (module/feature/user/data/api FetchShariaDataApi,
 * ChangeStateShariaApi): the signed-in account's sharia state with the address of the partner's
 * page, and the state switched on or off under the account's PIN.
 */
public class Sharia {

    static void install(Backend b) {
        b.routes.put("GET syariah/default/group_syariah/query", r -> {
            Backend.Account a = r.account;
            Map<String, Object> reply = Backend.envelope("00", "Success", List.of(Backend.map("id", a.uuid,
                    "msisdn", a.msisdn, "reason", "", "status", a.sharia ? 1 : 0, "token", "")));
            reply.put("info", "http://" + r.header("Host") + "/syariah/partner");
            return reply;
        });
        b.routes.put("POST syariah/default/group_syariah/insert", r -> {
            Backend.Account a = r.account;
            if (!Backend.normalize(r.get("msisdn")).equals(a.msisdn)) {
                return Backend.envelope("10010007", "Invalid request", null);
            }
            if (!b.pinMatches(a, r.get("pin"), r.header("x-koya-geheim"))) {
                return a.locked ? Backend.envelope("10010009", "Account is locked", null)
                        : Backend.envelope("60010007", "Wrong PIN", null);
            }
            a.sharia = r.get("status").equals("1");
            return Backend.envelope("00", "Success", Backend.map("token", "", "msisdn", a.msisdn, "reason", r.get("reason"),
                    "customerId", a.uuid, "email", a.email, "status", a.sharia ? 1 : 0));
        });
        Backend.AUTHORIZED.addAll(List.of("syariah/default/group_syariah/query", "syariah/default/group_syariah/insert"));
    }

    /** Whether the account's sharia service is on. */
    public static boolean isOn(Backend b, String msisdn) {
        synchronized (b) {
            return b.accounts.get(Backend.normalize(msisdn)).sharia;
        }
    }
}
