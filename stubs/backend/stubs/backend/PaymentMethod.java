package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import stubs.nativelib.Crypto;

/**
 * Stand-in for the backend's linked payment method endpoints (module/features/paymentmethod
 * data/api): the cards bound to the signed-in account, and their alias, limit, primary flag and
 * unbinding, each change but the alias confirmed with the PIN. A card is bound on the bank's page
 * (outside the app), which ends with bind(). A bound card pays a PLN bill when its CVV is right: the bill
 * comes off the card's limit, not the balance. An account's pay-later limit pays the same way, without a CVV.
 */
public class PaymentMethod {
    /** The cards of each account (by MSISDN). */
    static final Map<String, List<Map<String, Object>>> CARDS = new HashMap<>();
    /** The CVV of each card (by sid), which the bank knows. */
    public static final Map<String, String> CVV = new HashMap<>();
    /** The pay-later limit of each account (by MSISDN) that has one. */
    static final Map<String, Map<String, Object>> PAY_LATER = new HashMap<>();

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

    /** The pay-later partner's approval: msisdn may pay later up to limit. */
    public static Map<String, Object> payLater(String msisdn, int limit) {
        Map<String, Object> p = Backend.map("sid", "PAYLATER", "code", "PAYLATER", "bankName", "MyPayLater", "bankCode", "PAYLATER",
                "maskedCardNumber", "", "limit", limit, "isEnable", true, "imageUrl", "");
        PAY_LATER.put(Backend.normalize(msisdn), p);
        return p;
    }

    /** The account's cards, then its pay-later limit if it has one. */
    static List<Map<String, Object>> methods(String msisdn) {
        List<Map<String, Object>> all = new ArrayList<>(of(msisdn));
        all.addAll(PAY_LATER.containsKey(Backend.normalize(msisdn)) ? List.of(PAY_LATER.get(Backend.normalize(msisdn))) : List.of());
        return all;
    }

    /** The inquiry's payment methods: the wallet, then the account's cards and pay-later, each usable while its limit covers amount. */
    static List<Map<String, Object>> funds(Backend.Account a, long amount, Map<String, Object> wallet) {
        List<Map<String, Object>> all = new ArrayList<>(List.of(wallet));
        for (Map<String, Object> c : methods(a.msisdn)) {
            all.add(Backend.map("sid", c.get("sid"), "code", c.get("code"), "bankName", c.get("bankName"), "bankCode", c.get("bankCode"),
                    "cardId", c.get("maskedCardNumber"), "limit", c.get("limit"), "limitText", "Limit " + c.get("limit"),
                    "amount", String.valueOf(amount), "isPrimary", false, "isEnable", (Boolean) c.get("isEnable") && (Integer) c.get("limit") >= amount,
                    "showCVV", c != PAY_LATER.get(a.msisdn), "type", c.get("code"), "imageUrl", c.get("imageUrl")));
        }
        return all;
    }

    static void install(Backend b) {
        Backend.Handler confirm = b.routes.get("POST transaction/pln/confirm");
        b.routes.put("POST transaction/pln/confirm", r -> {
            Map<String, Object> card = methods(r.account.msisdn).stream().filter(c -> c.get("sid").equals(r.get("sid"))).findFirst().orElse(null);
            Backend.Transfer t = b.inquiries.get(r.get("transactionId"));
            if (card == null || t == null) {
                return confirm.handle(r);
            }
            String cvv;
            try {
                cvv = Crypto.decryptPlainText(r.get("cvv"), Crypto.pinKey(), r.header("x-koya-geheim"));
            } catch (RuntimeException e) {
                cvv = null;
            }
            int limit = (Integer) card.get("limit");
            if (card != PAY_LATER.get(r.account.msisdn) && (cvv == null || !cvv.equals(CVV.get(card.get("sid"))))) {
                return Backend.envelope("60010020", "Wrong CVV", null);
            }
            if (t.amount > limit) {
                return Backend.envelope("60010015", "The card's limit is too low", null);
            }
            // The card pays: the bill passes through the balance and comes off the card's limit.
            r.account.balance += t.amount;
            Object reply = confirm.handle(r);
            if (b.inquiries.containsKey(t.id)) {
                r.account.balance -= t.amount;
            } else {
                card.put("limit", limit - (int) t.amount);
            }
            return reply;
        });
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
