package stubs.backend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's partner (applink) payment endpoints (module/features/applink data/api):
 * a partner's order, named by the deeplink's "data", is looked up for the inquiry; the confirm takes
 * the PIN, charges the order to the balance, pays it to the partner and writes the history.
 */
public class Partner {
    /** An order a partner registered: who is paid, what for, how much. */
    public static class Order {
        public final String partnerId, name;
        public final long amount;
        public boolean paid;

        public Order(String partnerId, String name, long amount) {
            this.partnerId = partnerId;
            this.name = name;
            this.amount = amount;
        }
    }

    /** The partners' orders by the code their links carry. */
    public static final Map<String, Order> ORDERS = new HashMap<>();
    /** What each partner was paid. */
    public static final Map<String, Long> RECEIVED = new HashMap<>();

    static void install(Backend b) {
        b.routes.put("POST applink/payment", r -> {
            Order o = ORDERS.get(r.get("data"));
            if (o == null || o.paid) {
                return Backend.envelope("60010001", "Order is not valid", null);
            }
            if (o.amount > r.account.balance) {
                return Backend.envelope("10010011", "Insufficient balance", null);
            }
            Backend.Transfer t = new Backend.Transfer();
            t.id = "APL" + System.currentTimeMillis() + (++b.transferSequence);
            t.from = r.account.msisdn;
            t.to = r.get("data");
            t.amount = o.amount;
            t.note = o.name;
            t.until = System.currentTimeMillis() + b.inquiryTtlMs;
            b.inquiries.put(t.id, t);
            return Backend.envelope("00", "Success", Backend.map("transactionId", t.id, "transactionType", "APPLINK",
                    "origin", t.from, "originName", r.account.fullName, "destination", o.partnerId, "destinationName", o.partnerId,
                    "denomName", o.name, "amount", o.amount, "fee", 0, "totalAmount", o.amount, "note", o.name,
                    "partnerId", o.partnerId, "currency", "IDR", "version", "1"));
        });
        b.routes.put("POST applink/confirm", r -> {
            Object checked = b.pinnedInquiry(r);
            if (!(checked instanceof Backend.Transfer)) {
                return checked;
            }
            Backend.Transfer t = (Backend.Transfer) checked;
            Order o = ORDERS.get(t.to);
            if (o.paid) {
                return Backend.envelope("60010017", "Order is already paid", null);
            }
            return b.charge(r, t, t.amount, 0, "APPLINK", o.partnerId + " " + o.name, o.partnerId, o.partnerId, o.name, () -> {
                o.paid = true;
                RECEIVED.merge(o.partnerId, t.amount, Long::sum);
            });
        });
        Backend.AUTHORIZED.addAll(List.of("applink/payment", "applink/confirm"));
    }
}
