package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's KUE e-money endpoints (module/features/kue data/api): the card types,
 * the top-up's inquiry and confirm, which charge the wallet, write the history and leave the amount
 * pending for the card, and the card sync (Mandiri), whose inquiry hands the pending amount to the
 * card and whose update records it as loaded.
 */
public class Kue {
    /** Card types: bank code, card number prefix, card name. */
    static final String[][] TYPES = {{"008", "6032", "e-Money"}, {"009", "7546", "TapCash"}, {"002", "6013", "Brizzi"}};
    /** Denominations: id, amount loaded on the card; the wallet pays the amount plus FEE. */
    static final long[][] DENOMS = {{1, 20_000}, {2, 50_000}, {3, 100_000}};
    static final long FEE = 1_500;
    /** The amount paid for each card number and not yet written to the card. */
    public static final Map<String, Long> PENDING = new HashMap<>();
    /** The session of each card's open update: card number, amount. */
    static final Map<String, Object[]> SESSIONS = new HashMap<>();

    static void install(Backend b) {
        b.routes.put("GET cico/kue/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] t : TYPES) {
                list.add(Backend.map("id", t[0], "value", t[1], "name", t[2], "imageUrl", ""));
            }
            return Backend.envelope("00", "Success", list);
        });
        Backend.Handler other = b.routes.get("POST product");
        b.routes.put("POST product", r -> r.get("recentType").equals("KUE") ? denoms()
                : other != null ? other.handle(r) : Backend.envelope("404", "Not found", null));
        b.routes.put("POST transaction/kue/inquiry", r -> inquiry(b, r));
        b.routes.put("POST transaction/kue/confirm", r -> confirm(b, r));
        b.routes.put("POST kue/sync/balance/inquiry", Kue::syncInquiry);
        b.routes.put("POST kue/sync/balance/update", Kue::syncUpdate);
        Backend.AUTHORIZED.addAll(List.of("product", "cico/kue/list", "transaction/kue/inquiry", "transaction/kue/confirm",
                "kue/sync/balance/inquiry", "kue/sync/balance/update"));
        // Home's main menu offers the top-up.
        for (Map<String, Object> group : Home.MENU) {
            if (group.get("id").equals(1)) {
                List<Object> menu = new ArrayList<>((List<?>) group.get("menu"));
                Map<String, Object> item = Home.menu(14, "KUE", "E-Money", "KUE");
                item.put("shortCode", "KUE");
                menu.add(item);
                group.put("menu", menu);
            }
        }
    }

    static String[] type(String cardNumber) {
        for (String[] t : TYPES) {
            if (cardNumber.length() == 16 && cardNumber.startsWith(t[1])) {
                return t;
            }
        }
        return null;
    }

    static Object denoms() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (long[] d : DENOMS) {
            data.add(Backend.map("id", String.valueOf(d[0]), "title", "Rp" + d[1], "desc", String.valueOf(d[1]),
                    "price", d[1] + FEE, "amount", String.valueOf(d[1]), "fee", FEE, "order", d[0]));
        }
        return Backend.envelope("00", "Success", data);
    }

    static Object inquiry(Backend b, Backend.Request r) {
        String card = r.get("destination");
        String[] type = type(card);
        long[] denom = null;
        for (long[] d : DENOMS) {
            if (String.valueOf(d[0]).equals(r.get("denomId"))) {
                denom = d;
            }
        }
        if (type == null || denom == null) {
            return Backend.envelope("10010007", "Product is not valid", null);
        }
        if (denom[1] + FEE > r.account.balance) {
            return Backend.envelope("10010011", "Insufficient balance", null);
        }
        Backend.Transfer t = new Backend.Transfer();
        t.id = "KUE" + System.currentTimeMillis() + (++b.transferSequence);
        t.from = r.account.msisdn;
        t.to = card;
        t.amount = denom[1] + FEE;
        t.note = type[2] + " " + denom[1];
        t.until = System.currentTimeMillis() + b.inquiryTtlMs;
        b.inquiries.put(t.id, t);
        return Backend.envelope("00", "Success", Backend.map("transactionId", t.id, "transactionType", "KUE",
                "origin", t.from, "originName", r.account.fullName, "destination", card, "destinationName", type[2],
                "denomName", t.note, "amount", denom[1], "fee", FEE, "totalAmount", t.amount, "note", t.note,
                "currency", "IDR", "version", "1"));
    }

    static Object confirm(Backend b, Backend.Request r) {
        Object checked = b.pinnedInquiry(r);
        if (!(checked instanceof Backend.Transfer)) {
            return checked;
        }
        Backend.Transfer t = (Backend.Transfer) checked;
        return b.charge(r, t, t.amount - FEE, FEE, "KUE", "KUE " + t.note, t.to, t.note, t.note,
                () -> PENDING.merge(t.to, t.amount - FEE, Long::sum));
    }

    /** The card's reading: a session for the amount pending on it, "000000000000" when none is. */
    static Object syncInquiry(Backend.Request r) {
        String card = r.get("cardNumber");
        if (type(card) == null || !r.get("cardInfo").startsWith(card)) {
            return Backend.envelope("120003", "Card is not valid", null);
        }
        long pending = PENDING.getOrDefault(card, 0L);
        String session = String.format("%016X", System.nanoTime());
        SESSIONS.put(session, new Object[]{card, pending});
        return Backend.envelope("00", "Success", Backend.map("apiVersion", "NEW", "pendingTopup", String.format("%012d", pending),
                "session", session, "lastBalance", r.get("lastBalance"), "reversalTransactionId", ""));
    }

    /** The card wrote the session's amount: it is no longer pending. */
    static Object syncUpdate(Backend.Request r) {
        Object[] s = SESSIONS.remove(r.get("session"));
        String card = r.get("cardNumber");
        if (s == null || !s[0].equals(card) || r.get("dataToSam").isEmpty()) {
            return Backend.envelope("120005", "Session is not valid", null);
        }
        long amount = (Long) s[1];
        PENDING.merge(card, -amount, Long::sum);
        String approval = String.format("%06d", Math.floorMod(r.get("session").hashCode(), 1_000_000));
        return Backend.envelope("00", "Success", Backend.map("responseFromSam", "9000", "amount", String.valueOf(amount),
                "lastBalance", String.valueOf(Long.parseLong(r.get("lastBalance")) + amount), "approvalCode", approval,
                "cardNumber", card));
    }
}
