package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's Home endpoints (module/features/menu, module/features/promo,
 * module/feature/history, module/feature/bonbal, module/feature/user data/api): the menu the server
 * publishes with its version, the promos, the detail of one history entry of the signed-in account,
 * its points and its organization's theme.
 */
public class Home {
    /** The menu groups of menu/main: 1 main, 100 header, 1000 more (MenuGroup.kt). */
    public static final List<Map<String, Object>> MENU = new ArrayList<>(List.of(
            Backend.map("id", 1, "name", "Menu Utama", "nameEN", "Main Menu", "menu", List.of(
                    menu(11, "Kirim", "Send", "P2P"), menu(12, "Pulsa", "Airtime", "AIRTIME_DATA"),
                    menu(13, "Tarik Tunai", "Cash Out", "CASH_OUT"))),
            Backend.map("id", 100, "name", "Header", "nameEN", "Header", "menu", List.of(
                    menu(101, "Bayar", "Pay", "PAY_QR"), menu(102, "Isi Saldo", "Top Up", "CASH_IN"))),
            Backend.map("id", 1000, "name", "Lainnya", "nameEN", "More", "menu", List.of(
                    menu(1001, "Lainnya", "More", "")))));
    /** Raised whenever MENU changes, so the app's cached menu is replaced. */
    public static int menuVersion = 1;
    public static final List<Map<String, Object>> PROMOS = new ArrayList<>(List.of(
            Backend.map("id", "1", "name", "Cashback 10%", "code", "HEMAT10", "terms", "Once a day",
                    "promoImage", "", "promoTypeId", 1, "description", "Cashback for every payment", "callToAction", ""),
            Backend.map("id", "2", "name", "Diskon Pulsa 5rb", "code", "PULSA5", "terms", "Min. Rp20.000",
                    "promoImage", "", "promoTypeId", 1, "description", "Rp5.000 off airtime", "callToAction", "Beli Pulsa",
                    "promoData", Backend.map("action", "DoSelectDenom", "menuID", "12"))));

    static Map<String, Object> menu(int id, String name, String nameEN, String type) {
        return Backend.map("id", id, "name", name, "nameEN", nameEN, "categoryId", "", "type", type, "imageUrl", "",
                "isNew", false);
    }

    static void install(Backend b) {
        b.routes.put("GET menu/main", r -> {
            boolean same = r.header("version-menu").equals(String.valueOf(menuVersion));
            Map<String, Object> reply = Backend.envelope(same ? "00" : "01", "Success", same ? List.of() : MENU);
            reply.put("version", String.valueOf(menuVersion));
            return reply;
        });
        b.routes.put("POST promo/find", r -> {
            int type = r.body.get("promoTypeId").getAsInt(), limit = r.body.get("limit").getAsInt();
            int offset = r.body.get("offset").getAsInt();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> p : PROMOS) {
                if (p.get("promoTypeId").equals(type) && ((String) p.get("name")).toLowerCase()
                        .contains(r.get("name").toLowerCase())) {
                    found.add(p);
                }
            }
            return Backend.envelope("00", "Success", Backend.map("list",
                    found.subList(Math.min(found.size(), offset), Math.min(found.size(), offset + limit)),
                    "promoType", Backend.map("id", type, "label", "Promo"), "totalRow", found.size()));
        });
        b.routes.put("GET promo/find/id/*", r -> {
            for (Map<String, Object> p : PROMOS) {
                if (r.path.equals("promo/find/id/" + p.get("id"))) {
                    Map<String, Object> promo = new LinkedHashMap<>(p);
                    promo.put("promoType", Backend.map("id", p.get("promoTypeId")));
                    return Backend.envelope("00", "Success", promo);
                }
            }
            return Backend.envelope("404", "Promo is not found", null);
        });
        b.routes.put("GET history/detail", r -> {
            for (Map<String, Object> h : r.account.history) {
                if (h.get("transactionMfsTrxID").equals(r.header("orderid"))) {
                    Map<String, Object> detail = Backend.map("detailWallet", List.of(
                            Backend.map("id", 1, "order", 1, "title", h.get("transactionName")),
                            Backend.map("id", 2, "order", 2, "title", "Detail", "data", List.of(
                                    Backend.map("key", "Amount", "value", "Rp" + h.get("orderAmount")),
                                    Backend.map("key", "Note", "value", h.get("orderDescription")))),
                            Backend.map("id", 3, "order", 3, "title", "Receipt", "data", List.of(
                                    Backend.map("key", "Reference", "value", h.get("mfsOrderID"))))));
                    detail.putAll(h);
                    // A transfer can be saved as a Send Money favorite for the other party.
                    if ("P2P".equals(h.get("transactionCategory"))) {
                        detail.put("OrderMetadata", Backend.GSON.toJson(Backend.map("menuId", "1", "customerNumber",
                                r.account.msisdn.equals(h.get("orderOriginId")) ? h.get("orderDestinationId") : h.get("orderOriginId"),
                                "bankCode", "", "bankName", "")));
                    }
                    return Backend.envelope("00", "Success", detail);
                }
            }
            return Backend.envelope("60010017", "Transaction is not found", null);
        });
        // The stand-in keeps no organizations: every member has the default theme.
        b.routes.put("GET organization_themes/theme/member", r -> Backend.envelope("00", "Success", Backend.map(
                "idOrganization", "", "theme", "", "coBrandPoint", "", "coBrandPointEN", "")));
        b.routes.put("GET user/point", r -> Backend.envelope("00", "Success", Backend.map("msisdn", r.account.msisdn,
                "currency", "IDR", "total", String.valueOf(r.account.points), "points", List.of())));
        Backend.AUTHORIZED.addAll(List.of("menu/main", "promo/find", "promo/find/id/*", "history/detail",
                "organization_themes/theme/member", "user/point"));
        Backend.ENCRYPTED.add("user/point");
    }
}
