package stubs.backend;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for a PLN biller that settles late (the backend's pending answer, 60010011, that the app's
 * BasePaymentRemoteDataSourceImpl maps to ConfirmationState.Pending): a payment to a customer whose biller
 * has not answered yet is taken from the balance and stays PENDING in the history.
 */
public class SlowBiller {
    /** The PLN customer ids whose biller does not answer at once. */
    public static final Set<String> SLOW = new HashSet<>();

    static void install(Backend b) {
        Backend.Handler confirm = b.routes.get("POST transaction/pln/confirm");
        b.routes.put("POST transaction/pln/confirm", r -> {
            Object reply = confirm.handle(r);
            Map<String, Object> data = (Map<String, Object>) ((Map<String, Object>) reply).get("data");
            if (data == null || !SLOW.contains(data.get("destination"))) {
                return reply;
            }
            List<Map<String, Object>> history = r.account.history;
            history.get(history.size() - 1).put("transactionStatus", "PENDING");
            return Backend.envelope("60010011", "The biller has not answered yet", null);
        });
    }
}
