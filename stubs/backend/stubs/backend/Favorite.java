// Stand-in for the backend's favorites endpoints (module/feature/favorite/data/api): each account's
// saved favorites, listed by category and page, renamed, removed and added.
package stubs.backend;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Favorite {

    /** The categories (id, Bahasa name, English name); id 0 holds every favorite. */
    static final Object[][] CATEGORIES = {{0, "Semua", "All"}, {1, "Transfer", "Transfer"},
            {2, "Isi Ulang", "Top-up"}, {3, "Tagihan", "Bills"}};
    /** The menus a favorite can be made for (id, Bahasa name, English name, category). */
    static final Object[][] MENUS = {{"1", "Kirim Uang", "Send Money", 1}, {"16", "Pulsa", "Airtime", 2},
            {"21", "Listrik", "Electricity", 3}};

    static final int LIMIT = 20;

    static void install(Backend b) {
        b.routes.put("GET active/favorite/listCategory", r -> categories());
        b.routes.put("GET active/favorite/list", Favorite::list);
        b.routes.put("PUT active/favorite/update", Favorite::rename);
        b.routes.put("DELETE active/favorite/remove", Favorite::remove);
        b.routes.put("POST active/favorite/add", Favorite::add);
        Backend.AUTHORIZED.addAll(List.of("active/favorite/listCategory", "active/favorite/list",
                "active/favorite/update", "active/favorite/remove", "active/favorite/add"));
    }

    /** The favorites saved for msisdn, as the list endpoint returns them. */
    public static List<Map<String, Object>> of(Backend b, String msisdn) {
        synchronized (b) {
            return new ArrayList<>(b.accounts.get(Backend.normalize(msisdn)).favorites);
        }
    }

    /** Saves a favorite for msisdn as the add endpoint does; null if it exists already. */
    public static Map<String, Object> save(Backend b, String msisdn, String menuId,
            String customerNumber, String description, String bankCode, String bankName) {
        synchronized (b) {
            return save(b.accounts.get(Backend.normalize(msisdn)), menuId, customerNumber, description, bankCode, bankName);
        }
    }

    static Map<String, Object> save(Backend.Account a, String menuId, String customerNumber, String description,
            String bankCode, String bankName) {
        Object[] menu = null;
        for (Object[] m : MENUS) {
            if (m[0].equals(menuId)) {
                menu = m;
            }
        }
        int id = 1;
        for (Map<String, Object> f : a.favorites) {
            if (f.get("menuId").equals(menuId) && f.get("customerNumber").equals(customerNumber)) {
                return null;
            }
            id = Math.max(id, (Integer) f.get("id") + 1);
        }
        if (menu == null) {
            throw new IllegalArgumentException("Unknown menu " + menuId);
        }
        Map<String, Object> f = Backend.map("id", id, "bankCode", bankCode, "bankName", bankName, "menuId", menuId,
                "menuName", menu[1], "menuNameEN", menu[2], "categoryId", menu[3], "imageUrl", "",
                "description", description, "customerNumber", customerNumber);
        a.favorites.add(f);
        return f;
    }

    static Object categories() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Object[] c : CATEGORIES) {
            data.add(Backend.map("idCategory", c[0], "categoryName", c[1], "categoryNameEN", c[2], "isActive", true));
        }
        return Backend.envelope("00", "Success", data);
    }

    // page, limit and categoryId come as headers (GetFavoriteListByCategoryApi).
    static Object list(Backend.Request r) {
        int page = Math.max(1, Integer.parseInt(r.header("page").isEmpty() ? "1" : r.header("page")));
        int limit = Math.max(1, Integer.parseInt(r.header("limit").isEmpty() ? "10" : r.header("limit")));
        int category = Integer.parseInt(r.header("categoryId").isEmpty() ? "0" : r.header("categoryId"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> f : r.account.favorites) {
            if (category == 0 || f.get("categoryId").equals(category)) {
                all.add(f);
            }
        }
        List<Map<String, Object>> data = all.subList(Math.min(all.size(), (page - 1) * limit),
                Math.min(all.size(), page * limit));
        return data.isEmpty() ? Backend.envelope("BW_743", "Record not found", null)
                : Backend.envelope("00", "Success", new ArrayList<>(data));
    }

    static Object rename(Backend.Request r) {
        String description = r.get("description");
        for (Map<String, Object> f : r.account.favorites) {
            if (f.get("id").equals(r.body.get("id").getAsInt()) && !description.isBlank()) {
                f.put("description", description);
                return Backend.envelope("00", "Success", null);
            }
        }
        return Backend.envelope("BW_743", "Record not found", null);
    }

    static Object remove(Backend.Request r) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray("id")) {
            ids.add(e.getAsInt());
        }
        return r.account.favorites.removeIf(f -> ids.contains(f.get("id")))
                ? Backend.envelope("00", "Success", null) : Backend.envelope("BW_743", "Record not found", null);
    }

    static Object add(Backend.Request r) {
        if (r.account.favorites.size() >= LIMIT) {
            return Backend.envelope("BW_06_05", "Favorite limit reached", null);
        }
        return save(r.account, r.get("menuId"), r.get("customerNumber"), r.get("description"),
                r.get("bankCode"), r.get("bankName")) == null
                ? Backend.envelope("BW_06_04", "Favorite already exists", null) : Backend.envelope("00", "Success", null);
    }
}
