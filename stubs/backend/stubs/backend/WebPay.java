package stubs.backend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's payments from a linked card, which the bank approves on its own page
 * (module/features/payment: the "encrypted" payment-method item of the inquiry, the confirm's status
 * "08052020" with its urlPayment): the airtime inquiry offers the account's cards (PaymentMethod) beside
 * the balance; a confirm that names a card answers with the bank's page, and that page, once the customer
 * approves, pays the top-up from the card and leads back into the app.
 */
public class WebPay {
    /** The card each inquiry waits on the bank's page for. */
    static final Map<String, Map<String, Object>> WAITING = new HashMap<>();

    static void install(Backend b) {
        Backend.Handler inquiry = b.routes.get("POST transaction/pulsa/inquiry");
        Backend.Handler confirm = b.routes.get("POST transaction/pulsa/confirm");
        b.routes.put("POST transaction/pulsa/inquiry", r -> {
            Object reply = inquiry.handle(r);
            Map<String, Object> data = (Map<String, Object>) ((Map<String, Object>) reply).get("data");
            List<Map<String, Object>> cards = PaymentMethod.of(r.account.msisdn);
            if (data == null || cards.isEmpty()) {
                return reply;
            }
            long total = ((Number) data.get("totalAmount")).longValue();
            List<Map<String, Object>> methods = PaymentMethod.funds(r.account, total, Backend.map("code", "", "bankName", "BraneRo",
                    "name", "BraneRo", "amount", String.valueOf(total), "isEnable", total <= r.account.balance,
                    "isPrimary", cards.stream().noneMatch(c -> (Boolean) c.get("isPrimary")), "isLimitChangeable", false));
            // Only cards, each without a CVV (the bank's page asks for what it needs), the primary one selected.
            methods.subList(cards.size() + 1, methods.size()).clear();
            for (int i = 0; i < cards.size(); i++) {
                methods.get(i + 1).putAll(Backend.map("showCVV", false, "isPrimary", cards.get(i).get("isPrimary")));
            }
            VoucherPay.seal(b, r, data, methods);
            return reply;
        });
        b.routes.put("POST transaction/pulsa/confirm", r -> {
            Map<String, Object> card = PaymentMethod.of(r.account.msisdn).stream()
                    .filter(c -> c.get("sid").equals(r.get("sid"))).findFirst().orElse(null);
            if (card == null) {
                return confirm.handle(r);
            }
            Object checked = b.pinnedInquiry(r);
            if (!(checked instanceof Backend.Transfer)) {
                return checked;
            }
            Backend.Transfer t = (Backend.Transfer) checked;
            WAITING.put(t.id, card);
            return Backend.envelope("08052020", "Continue on the bank's page", Backend.map("transactionId", t.id,
                    "transactionType", "AIRTIME", "destination", t.to, "denomName", t.note, "amount", t.amount,
                    "totalAmount", t.amount, "urlPayment", "https://bank.example/pay?trx=" + t.id));
        });
    }

    /**
     * What the bank's page does when the customer approves payment [trx]: the card's limit pays it, the
     * history has it, and the page's last link (into the app's transaction) is returned.
     */
    public static String approve(Backend b, String trx) {
        synchronized (b) {
            Map<String, Object> card = WAITING.remove(trx);
            Backend.Transfer t = b.inquiries.remove(trx);
            card.put("limit", (Integer) card.get("limit") - (int) t.amount);
            Map<String, Object> h = b.historyItem(t, String.format("%012d", Math.floorMod(b.random.nextLong(), 1_000_000_000_000L)),
                    System.currentTimeMillis(), "Pulsa " + t.note, t.note);
            h.putAll(Backend.map("transactionCategory", "AIRTIME", "paymentMethod", card.get("bankName")));
            b.accounts.get(t.from).history.add(h);
            return "walletapp://wallet.example/applink/success?id=" + trx;
        }
    }
}
