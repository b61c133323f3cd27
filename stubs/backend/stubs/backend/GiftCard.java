// Stand-in for the backend's gift card endpoints (module/features/giftcard/data/api): the card designs, the gift
// denominations (product with recentType GIFT_CARD), the inquiry to a registered number, and the confirm, which moves
// the amount as a transfer does (Backend's confirm: the PIN, the balance, both histories) and puts the card in the
// receiver's inbox (type GIFT_CARD_RECEIVE, the card's detail as its payload).
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftCard {
    /** Card designs: id, name. */
    static final String[][] CARDS = {{"BDAY", "Happy birthday"}, {"THANKS", "Thank you"}};
    /** Denominations: id, amount. */
    static final String[][] DENOMS = {{"G25", "25000"}, {"G50", "50000"}, {"G100", "100000"}};
    /** The card of each pending inquiry, by transaction id. */
    static final Map<String, Map<String, Object>> PENDING = new HashMap<>();

    static void install(Backend b) {
        b.routes.put("GET cico/giftCard/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : CARDS) {
                list.add(Backend.map("id", c[0], "name", c[1], "imageUrl", ""));
            }
            return Backend.envelope("00", "Success", list);
        });
        Backend.Handler other = b.routes.get("POST product");
        b.routes.put("POST product", r -> !r.get("recentType").equals("GIFT_CARD") ? other.handle(r) : denoms());
        b.routes.put("POST cico/giftCard/inquiry", r -> inquiry(b, r));
        b.routes.put("POST cico/giftCard/confirm", r -> confirm(b, r));
        Backend.AUTHORIZED.addAll(List.of("cico/giftCard/list", "cico/giftCard/inquiry", "cico/giftCard/confirm"));
    }

    static String[] find(String[][] rows, String id) {
        for (String[] row : rows) {
            if (row[0].equals(id)) {
                return row;
            }
        }
        return null;
    }

    static Object denoms() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] d : DENOMS) {
            list.add(Backend.map("id", d[0], "title", d[1], "desc", "Gift card " + d[1], "price", Integer.parseInt(d[1]),
                    "amount", d[1], "fee", 0, "order", list.size() + 1));
        }
        return Backend.envelope("00", "Success", list);
    }

    static Object inquiry(Backend b, Backend.Request r) {
        String[] d = find(DENOMS, r.get("denomId"));
        String[] card = find(CARDS, r.get("giftId"));
        Backend.Account to = b.accounts.get(Backend.normalize(r.get("destination")));
        if (d == null || card == null) {
            return Backend.envelope("10010007", "Product is not valid", null);
        }
        if (to == null || to == r.account) {
            return Backend.envelope("60010035", "The number is not registered", null);
        }
        long amount = Long.parseLong(d[1]);
        if (amount > r.account.balance) {
            return Backend.envelope("10010011", "Insufficient balance", null);
        }
        Backend.Transfer t = new Backend.Transfer();
        t.id = "GIFT" + System.currentTimeMillis() + (++b.transferSequence);
        t.from = r.account.msisdn;
        t.to = to.msisdn;
        t.amount = amount;
        t.note = r.get("note");
        t.until = System.currentTimeMillis() + b.inquiryTtlMs;
        b.inquiries.put(t.id, t);
        PENDING.put(t.id, Backend.map("imageCard", "", "imageEnvelope", "", "titleBonbal", card[1], "amountBonbal",
                Voucher.rupiah(amount), "header", "Dear " + r.get("destinationName"), "body", t.note, "footer", "From",
                "sender", r.get("originName"), "info", "The balance is in your account"));
        return Backend.envelope("00", "Success", Backend.map("transactionId", t.id, "transactionType", "GIFT_CARD",
                "origin", t.from, "originName", r.get("originName"), "destination", t.to, "destinationName",
                r.get("destinationName"), "denomName", card[1], "amount", amount, "fee", 0, "totalAmount", amount,
                "note", t.note, "currency", "IDR", "version", "1"));
    }

    @SuppressWarnings("unchecked")
    static Object confirm(Backend b, Backend.Request r) {
        Backend.Transfer t = b.inquiries.get(r.get("transactionId"));
        Map<String, Object> reply = (Map<String, Object>) b.confirm(r);
        if (t != null && "00".equals(reply.get("status"))) {
            Backend.Account to = b.accounts.get(t.to);
            for (Backend.Account a : List.of(r.account, to)) {
                a.history.get(a.history.size() - 1).put("transactionCategory", "GIFT_CARD");
            }
            Map<String, Object> card = PENDING.remove(t.id);
            to.inbox.add(Backend.map("id", "INB" + (++Inbox.sequence), "idCategory", 1, "title", "Gift card",
                    "message", "A gift card from " + card.get("sender"), "content", "", "status", "UNREAD",
                    "datetime", System.currentTimeMillis(), "type", "GIFT_CARD_RECEIVE", "imageUrl", "", "payload", card));
        }
        return reply;
    }
}
