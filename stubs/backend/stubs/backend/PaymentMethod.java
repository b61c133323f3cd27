package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's linked payment method endpoints (module/features/paymentmethod
 * data/api): the cards bound to the signed-in account, and their alias, limit, primary flag and
 * unbinding, each change but the alias confirmed with the PIN. A card is bound on the bank's page
 * (outside the app), which ends with bind().
 */
public class PaymentMethod {
    /** The cards of each account (by MSISDN). */
    static final Map<String, List<Map<String, Object>>> CARDS = new HashMap<>();

    /** What the bank's binding page does when the customer completes it: the card is bound to msisdn. */
    public static Map<String, Object> bind(String msisdn, String bankName, String cardNumber, int limit) {
        List<Map<String, Object>> cards = of(msisdn);
        Map<String, Object> card = Backend.map("sid", "SOF" + cardNumber.hashCode(), "code", "DEBIT", "bankName", bankName,
                "bankCode", bankName.toUpperCase(), "expiredDate", "1230", "maskedCardNumber", "******" + cardNumber.substring(cardNumber.length() - 4),
                "limit", limit, "maxLimit", limit, "alias", bankName, "isPrimary", cards.isEmpty(), "isEnable", true,
                "isLimitChangeable", true, "imageUrl", "", "thumbnailUrl", "");
        cards.add(card);
        return card;
    }

    public static List<Map<String, Object>> of(String msisdn) {
        return CARDS.computeIfAbsent(Backend.normalize(msisdn), k -> new ArrayList<>());
    }

    static void install(Backend b) {
        b.routes.put("GET wallet/find", r -> Backend.envelope("00", "Success", of(r.account.msisdn)));
        b.routes.put("POST wallet/set", r -> {
            List<Map<String, Object>> cards = of(r.account.msisdn);
            Map<String, Object> card = cards.stream().filter(c -> c.get("sid").equals(r.get("sid"))).findFirst().orElse(null);
            int action = r.body.get("action").getAsInt();
            if (card == null) {
                return Backend.envelope("99", "Payment method is not found", null);
            }
            // Only the alias changes without the PIN (action 1).
            if (action != 1 && !b.pinMatches(r.account, r.get("jamblang"), r.header("x-koya-geheim"))) {
                return r.account.locked ? Backend.envelope("10010009", "Account is locked", null)
                        : Backend.envelope("60010007", "Wrong PIN", null);
            }
            if (action == 0) {
                cards.remove(card);
            } else if (action == 1) {
                card.put("alias", r.get("alias"));
            } else if (action == 2) {
                int limit = Integer.parseInt(r.get("limit"));
                if (limit > (Integer) card.get("maxLimit")) {
                    return Backend.envelope("99", "The limit is above the bank's", null);
                }
                card.put("limit", limit);
            } else {
                cards.forEach(c -> c.put("isPrimary", c == card));
            }
            return Backend.envelope("00", "Success", action == 0 ? null : card);
        });
        Backend.AUTHORIZED.addAll(List.of("wallet/find", "wallet/set"));
        Backend.ENCRYPTED.add("wallet/find");
    }
}
