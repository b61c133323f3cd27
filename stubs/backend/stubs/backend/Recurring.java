package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's auto-debit endpoints (module/features/recurring data/api): the bills
 * the signed-in account has set to be paid each month, registered by inquiry and PIN confirmation,
 * read, changed and deleted, under the AUTODEBET menu's path transaction/autodebit/apply/bill.
 */
public class Recurring {
    static final String PATH = "transaction/autodebit/apply/bill/";
    /** The days of the month a bill can be paid on, as the menu's date field offers them. */
    public static final String DAYS = "1|5|10|15|20|25|28";
    /** The auto-debits of each account (by MSISDN); each holds id, customerNumber, customerName, autoDebetDate, active, email. */
    public static final Map<String, List<Map<String, Object>>> BILLS = new HashMap<>();
    final Map<String, Map<String, Object>> pending = new HashMap<>();

    static void install(Backend b) {
        Recurring s = new Recurring();
        // The bills sub-menu's auto-debit item: customer id and payment day, then the inquiry.
        List<Map<String, Object>> bills = new ArrayList<>(Menu.SUBMENUS.get(32));
        bills.add(Home.menu(323, "Autodebet PLN", "PLN Auto Debit", "AUTODEBET"));
        bills.get(2).putAll(Backend.map("submenuBrowse", "/" + PATH.substring(0, PATH.length() - 1),
                "urlInquiry", "/autodebit/apply/bill/inquiry", "urlPayment", "/autodebit/apply/bill/confirm", "shortCode", "PLN",
                "template", List.of(
                        Backend.map("id", 1, "name", "ID Pelanggan", "nameEN", "Customer ID", "input", "ID Pelanggan",
                                "inputEN", "Customer ID", "type", "numeric", "inputStyle", "INPUT", "page", 1, "order", "1",
                                "variable", "customerNumber"),
                        Backend.map("id", 2, "name", "Tanggal Bayar", "nameEN", "Payment Day", "input", "Pilih tanggal",
                                "inputEN", "Choose a day", "type", "MONTHLY", "inputStyle", "STATIC_SINGLE_SELECTION_PIPE",
                                "page", 1, "order", "2", "variable", "autoDebitDate", "browse", DAYS))));
        Menu.SUBMENUS.put(32, bills);
        b.routes.put("GET " + PATH + "list", r -> Backend.envelope("00", "Success", of(r.account)));
        b.routes.put("POST " + PATH + "inquiry", r -> {
            String customer = r.get("customerNumber"), day = r.get("autoDebitDate");
            if (!Generic.PLN_BILLS.containsKey(customer) || !List.of(DAYS.split("\\|")).contains(day)) {
                return Backend.envelope("99", "Failed", s.reply("Data tidak ditemukan", "Check the customer ID and the day", null));
            }
            if (find(r.account, customer, "customerNumber") != null) {
                return Backend.envelope("69", "Exist", s.reply("Sudah terdaftar", customer + " already pays by auto debit", null));
            }
            String id = "AD" + System.currentTimeMillis() + (++b.transferSequence);
            s.pending.put(id, Backend.map("id", id, "msisdn", r.account.msisdn, "customerNumber", customer,
                    "customerName", "PLN " + customer, "autoDebetDate", day, "active", true, "email", r.account.email));
            return Backend.envelope("00", "Success", s.reply("Autodebet PLN", "Paid on day " + day + " of each month", id));
        });
        b.routes.put("POST " + PATH + "confirm", r -> {
            Map<String, Object> bill = s.pending.get(r.get("transactionId"));
            if (bill == null || !r.account.msisdn.equals(bill.get("msisdn"))) {
                return Backend.envelope("60010017", "Transaction is not valid", null);
            }
            Map<String, Object> denied = pin(b, r);
            if (denied != null) {
                return denied;
            }
            s.pending.remove(bill.get("id"));
            bill.remove("msisdn");
            of(r.account).add(bill);
            return Backend.envelope("00", "Success", Backend.map("title", "Autodebet aktif",
                    "message", bill.get("customerName") + " is paid on day " + bill.get("autoDebetDate")));
        });
        b.routes.put("GET " + PATH + "detail", r -> {
            Map<String, Object> bill = find(r.account, r.header("id"), "id");
            return bill == null ? Backend.envelope("404", "Auto debit is not found", null)
                    : Backend.envelope("00", "Success", detail(bill));
        });
        b.routes.put("POST " + PATH + "update", r -> {
            Map<String, Object> bill = find(r.account, r.get("id"), "id");
            if (bill == null || !List.of(DAYS.split("\\|")).contains(r.get("autoDebitDate"))) {
                return Backend.envelope("99", "Auto debit can not be changed", null);
            }
            Map<String, Object> denied = pin(b, r);
            if (denied != null) {
                return denied;
            }
            bill.putAll(Backend.map("autoDebetDate", r.get("autoDebitDate"), "email", r.get("email"),
                    "active", r.body.get("isActive").getAsBoolean()));
            return Backend.envelope("00", "Success", detail(bill));
        });
        b.routes.put("POST " + PATH + "delete", r -> {
            Map<String, Object> bill = find(r.account, r.get("id"), "id");
            // Only a stopped auto-debit can be deleted.
            if (bill == null || (Boolean) bill.get("active")) {
                return Backend.envelope("99", "Auto debit can not be deleted", null);
            }
            Map<String, Object> denied = pin(b, r);
            if (denied != null) {
                return denied;
            }
            of(r.account).remove(bill);
            return Backend.envelope("00", "Success", null);
        });
        Backend.AUTHORIZED.addAll(List.of(PATH + "list", PATH + "inquiry", PATH + "confirm", PATH + "detail",
                PATH + "update", PATH + "delete"));
    }

    static List<Map<String, Object>> of(Backend.Account a) {
        return BILLS.computeIfAbsent(a.msisdn, k -> new ArrayList<>());
    }

    static Map<String, Object> find(Backend.Account a, String value, String field) {
        return of(a).stream().filter(m -> value.equals(m.get(field))).findFirst().orElse(null);
    }

    /** Null when the request's PIN is the account's, else the refusal. */
    static Map<String, Object> pin(Backend b, Backend.Request r) {
        if (b.pinMatches(r.account, r.get("pin"), r.header("x-koya-geheim"))) {
            return null;
        }
        return r.account.locked ? Backend.envelope("10010009", "Account is locked", null)
                : Backend.envelope("60010007", "Wrong PIN", null);
    }

    Map<String, Object> reply(String title, String description, String id) {
        Map<String, Object> bill = id == null ? null : pending.get(id);
        return Backend.map("urlTNC", "", "transactionId", id, "title", title, "description", description,
                "button", "OK", "detail", bill == null ? null : List.of(Backend.map("id", 1, "order", 1, "title", "Detail",
                        "data", List.of(Backend.map("key", "Pelanggan", "value", bill.get("customerName")),
                                Backend.map("key", "Tanggal", "value", bill.get("autoDebetDate"))))));
    }

    static Map<String, Object> detail(Map<String, Object> bill) {
        Map<String, Object> d = new HashMap<>(bill);
        d.put("detail", List.of(Backend.map("id", 1, "order", 1, "title", "Detail", "data", List.of(
                        Backend.map("key", "Pelanggan", "value", bill.get("customerName")),
                        Backend.map("key", "Tanggal", "value", bill.get("autoDebetDate")),
                        Backend.map("key", "Status", "value", (Boolean) bill.get("active") ? "Aktif" : "Tidak aktif"))),
                Backend.map("id", 2, "order", 2, "title", "Ubah")));
        return d;
    }
}
