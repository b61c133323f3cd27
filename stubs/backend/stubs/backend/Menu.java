package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's menu catalogue endpoints (module/features/menu data/api): the categories
 * of the "more" menu with their version, the items a SUBMENU item browses, and any one item by its id.
 */
public class Menu {
    /** The categories of menu/category (the "more" menu). */
    public static final List<Map<String, Object>> CATEGORIES = new ArrayList<>(List.of(
            Backend.map("id", 10, "name", "Transaksi", "nameEN", "Transactions", "menu", List.of(
                    Home.menu(31, "QR Saya", "My QR", "MY_QR"), browse(Home.menu(32, "Tagihan", "Bills", "SUBMENU")))),
            Backend.map("id", 20, "name", "Hadiah", "nameEN", "Gifts", "menu", List.of(
                    Home.menu(33, "Kartu Hadiah", "Gift Card", "GIFT_CARD")))));
    /** Raised whenever CATEGORIES changes, so the app's cached catalogue is replaced. */
    public static int categoryVersion = 1;
    /** The items under a SUBMENU item, by its id. */
    public static final Map<Integer, List<Map<String, Object>>> SUBMENUS = new HashMap<>(Map.of(
            32, List.of(Home.menu(321, "Listrik PLN", "PLN Electricity", "DIRECT"), Home.menu(322, "BPJS", "BPJS", "DIRECT"))));

    /** A SUBMENU item browses menu/submenu/{its id}. */
    static Map<String, Object> browse(Map<String, Object> item) {
        item.put("submenuBrowse", "/submenu/" + item.get("id"));
        return item;
    }

    static void install(Backend b) {
        b.routes.put("GET menu/category", r -> {
            boolean same = r.header("version-menu").equals(String.valueOf(categoryVersion));
            Map<String, Object> reply = Backend.envelope(same ? "00" : "01", "Success", same ? List.of() : CATEGORIES);
            reply.put("version", String.valueOf(categoryVersion));
            return reply;
        });
        b.routes.put("GET menu/submenu/*", r -> {
            int id = Integer.parseInt(r.path.substring("menu/submenu/".length()));
            if (!SUBMENUS.containsKey(id)) {
                return Backend.envelope("404", "Menu is not found", null);
            }
            return Backend.envelope("00", "Success", List.of(Backend.map("id", id, "menu", SUBMENUS.get(id))));
        });
        b.routes.put("GET menu/show/*", r -> {
            String id = r.path.substring("menu/show/".length());
            List<Map<String, Object>> groups = new ArrayList<>(Home.MENU);
            groups.addAll(CATEGORIES);
            SUBMENUS.forEach((parent, items) -> groups.add(Backend.map("id", parent, "menu", items)));
            for (Map<String, Object> group : groups) {
                for (Map<String, Object> item : (List<Map<String, Object>>) group.get("menu")) {
                    if (String.valueOf(item.get("id")).equals(id)) {
                        Map<String, Object> category = new HashMap<>(group);
                        category.put("menu", List.of(item));
                        return Backend.envelope("00", "Success", List.of(category));
                    }
                }
            }
            return Backend.envelope("404", "Menu is not found", null);
        });
        Backend.AUTHORIZED.addAll(List.of("menu/category", "menu/submenu/*", "menu/show/*"));
    }
}
