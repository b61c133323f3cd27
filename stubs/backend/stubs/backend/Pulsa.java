package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's airtime/data top-up endpoints (module/features/pulsa data/api): the
 * operator recognised by the number's prefix and its denominations, the inquiry, and the confirm,
 * which takes the PIN, charges the denomination's price to the balance and writes the history.
 */
class Pulsa {
    /** Operator name and the prefixes (after 62) of its numbers. */
    static final String[][] OPERATORS = {{"Telkomsel", "811", "812", "813", "821", "822", "823", "851", "852", "853"},
            {"Indosat", "814", "815", "816", "855", "856", "857", "858"}, {"XL", "817", "818", "819", "859", "877", "878"}};
    /** Denominations: id, type, nominal, price. */
    static final String[][] DENOMS = {{"A10", "AIRTIME", "10000", "11500"}, {"A25", "AIRTIME", "25000", "26500"},
            {"A50", "AIRTIME", "50000", "51000"}, {"P1", "PACKAGE", "1 GB", "15000"}, {"P5", "PACKAGE", "5 GB", "55000"}};

    static void install(Backend b) {
        Backend.Handler other = b.routes.get("POST product");
        b.routes.put("POST product", r -> List.of("AIRTIME", "PACKAGE").contains(r.get("recentType")) ? denoms(r)
                : other != null ? other.handle(r) : Backend.envelope("404", "Not found", null));
        b.routes.put("POST transaction/pulsa/inquiry", r -> inquiry(b, r));
        b.routes.put("POST transaction/pulsa/confirm", r -> confirm(b, r));
        Backend.AUTHORIZED.addAll(List.of("product", "transaction/pulsa/inquiry", "transaction/pulsa/confirm"));
        // Home's pulsa menu item names the inquiry and confirm paths (MenuResponse urlInquiry, urlPayment).
        for (Map<String, Object> group : Home.MENU) {
            for (Object m : (List<?>) group.get("menu")) {
                if ("AIRTIME_DATA".equals(((Map<?, ?>) m).get("type"))) {
                    ((Map<String, Object>) m).putAll(Backend.map("urlInquiry", "pulsa/inquiry", "urlPayment", "pulsa/confirm"));
                }
            }
        }
    }

    static String operator(String number) {
        String n = Backend.normalize(number);
        for (String[] o : OPERATORS) {
            for (int i = 1; i < o.length; i++) {
                if (n.startsWith("62" + o[i]) && n.length() >= 10 && n.length() <= 14) {
                    return o[0];
                }
            }
        }
        return null;
    }

    static String[] denom(String id) {
        for (String[] d : DENOMS) {
            if (d[0].equals(id)) {
                return d;
            }
        }
        return null;
    }

    static Object denoms(Backend.Request r) {
        String operator = operator(r.get("to"));
        if (operator == null) {
            return Backend.envelope("01", "Number is not valid", null);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] d : DENOMS) {
            if (d[1].equals(r.get("recentType"))) {
                list.add(Backend.map("id", d[0], "title", d[2], "shortcode", d[0], "isInput", "false",
                        "desc", operator + " " + d[2], "price", d[3], "amount", d[2], "promoCode", List.of(),
                        "originalPrice", d[3], "order", String.valueOf(list.size() + 1), "isPromo", false));
            }
        }
        return Backend.envelope("00", "Success", Backend.map("provider", operator, "url", "",
                r.get("recentType").equals("AIRTIME") ? "airtime" : "package", list));
    }

    static Object inquiry(Backend b, Backend.Request r) {
        String[] d = denom(r.get("denomId"));
        String operator = operator(r.get("customerNumber"));
        if (d == null || operator == null) {
            return Backend.envelope("10010007", "Product is not valid", null);
        }
        long price = Long.parseLong(d[3]);
        if (price > r.account.balance) {
            return Backend.envelope("10010011", "Insufficient balance", null);
        }
        Backend.Transfer t = new Backend.Transfer();
        t.id = "PUL" + System.currentTimeMillis() + (++b.transferSequence);
        t.from = r.account.msisdn;
        t.to = Backend.normalize(r.get("customerNumber"));
        t.amount = price;
        t.note = operator + " " + d[2];
        t.until = System.currentTimeMillis() + b.inquiryTtlMs;
        b.inquiries.put(t.id, t);
        return Backend.envelope("00", "Success", Backend.map("transactionId", t.id, "transactionType", "AIRTIME",
                "origin", t.from, "originName", r.account.fullName, "destination", t.to, "destinationName", operator,
                "denomName", t.note, "amount", price, "fee", 0, "totalAmount", price, "note", t.note, "currency", "IDR",
                "version", "1"));
    }

    static Object confirm(Backend b, Backend.Request r) {
        Object checked = b.pinnedInquiry(r);
        if (!(checked instanceof Backend.Transfer)) {
            return checked;
        }
        Backend.Transfer t = (Backend.Transfer) checked;
        return b.charge(r, t, t.amount, 0, "AIRTIME", "Pulsa " + t.note, t.to, t.note, t.note, () -> { });
    }
}
