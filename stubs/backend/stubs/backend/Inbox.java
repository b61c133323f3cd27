package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's inbox endpoints (module/feature/inbox/data/api): the categories with
 * the signed-in account's unread counts, the account's messages of a category page by page, and
 * marking one read.
 */
public class Inbox {
    /** The categories the server publishes (FetchCategoryInboxApi.ResponseCategoryInbox). */
    public static final List<Map<String, Object>> CATEGORIES = new ArrayList<>(List.of(
            Backend.map("idCategory", 1, "categoryName", "Notifikasi", "categoryNameEn", "Notification"),
            Backend.map("idCategory", 2, "categoryName", "Promo", "categoryNameEn", "Promo")));
    static int sequence;

    static void install(Backend b) {
        b.routes.put("GET inbox/category", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : CATEGORIES) {
                Map<String, Object> m = Backend.map("countUnread", unread(r.account, c.get("idCategory")));
                m.putAll(c);
                out.add(m);
            }
            return Backend.envelope("00", "Success", out);
        });
        b.routes.put("GET inbox/listByCategory", r -> {
            int limit = Math.max(1, Integer.parseInt(r.header("limit").isEmpty() ? "10" : r.header("limit")));
            int page = Math.max(1, Integer.parseInt(r.header("page").isEmpty() ? "1" : r.header("page")));
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = r.account.inbox.size() - 1; i >= 0; i--) {
                if (String.valueOf(r.account.inbox.get(i).get("idCategory")).equals(r.header("idCategory"))) {
                    all.add(r.account.inbox.get(i));
                }
            }
            Map<String, Object> reply = Backend.envelope("00", "Success",
                    all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
            reply.put("metadata", Backend.map("page", page, "total_page", (all.size() + limit - 1) / limit, "limit", limit));
            return reply;
        });
        // inbox/notify/{id} marks the signed-in account's message read.
        b.routes.put("PUT inbox/notify/*", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            for (Map<String, Object> m : r.account.inbox) {
                if (m.get("id").equals(id)) {
                    m.put("status", "READ");
                    return Backend.envelope("00", "Success", Backend.map("err", ""));
                }
            }
            return Backend.envelope("HE_743", "Inbox is not found", null);
        });
        Backend.AUTHORIZED.addAll(List.of("inbox/category", "inbox/listByCategory", "inbox/notify/*"));
    }

    /** Puts an INFO message in the account's inbox; its read address is inbox/notify/{id}. Returns the id. */
    public static String send(Backend b, String msisdn, int category, String title, String message) {
        synchronized (b) {
            String id = "INB" + (++sequence);
            b.accounts.get(Backend.normalize(msisdn)).inbox.add(Backend.map("id", id, "idCategory", category,
                    "title", title, "message", message, "content", "", "status", "UNREAD",
                    "datetime", System.currentTimeMillis(), "type", "INFO", "imageUrl", ""));
            return id;
        }
    }

    /** The account's unread messages in all categories. */
    public static int unread(Backend b, String msisdn) {
        synchronized (b) {
            return unread(b.accounts.get(Backend.normalize(msisdn)), null);
        }
    }

    static int unread(Backend.Account a, Object category) {
        int n = 0;
        for (Map<String, Object> m : a.inbox) {
            if ("UNREAD".equals(m.get("status")) && (category == null || category.equals(m.get("idCategory")))) {
                n++;
            }
        }
        return n;
    }
}
