// Stand-in for the backend's voucher service (module/features/voucher/data/api: GetListVoucherApi,
// GetDetailVoucherApi): the vouchers an account holds, those unexpired with uses left listed, and one's detail
// with its terms written from its conditions.
package stubs.backend;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Voucher {

    static int sequence;

    static void install(Backend b) {
        b.routes.put("POST voucher/vouchers", r -> {
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> v : usable(r.account)) {
                data.add(Backend.map("id", v.get("id"), "title", v.get("title"), "detail", detail(v),
                        "expired", v.get("expired"), "menuId", v.get("menuId"), "imgUrl", "", "limit", limit(v),
                        "code", v.get("code"), "bankCode", List.of(), "category", List.of(v.get("category"))));
            }
            return Backend.envelope("00", "Success", data);
        });
        b.routes.put("POST voucher/vouchers/detail", r -> {
            for (Map<String, Object> v : usable(r.account)) {
                if (v.get("id").equals(r.header("voucherId"))) {
                    return Backend.envelope("00", "Success", Backend.map("id", v.get("id"), "title", v.get("title"),
                            "detail", detail(v), "expired", v.get("expired"), "menuId", v.get("menuId"), "imgUrl", "",
                            "limit", limit(v), "code", v.get("code"), "minTrx", rupiah((Long) v.get("minTrx")),
                            "eligibleSof", "Balance", "toc", terms(v), "howToUse", "Choose voucher " + v.get("code")
                                    + " on the payment's confirmation before you enter your PIN.",
                            "bankCode", List.of(), "category", List.of(v.get("category"))));
                }
            }
            return Backend.envelope("VC_404", "Voucher is not found", null);
        });
        Backend.AUTHORIZED.addAll(List.of("voucher/vouchers", "voucher/vouchers/detail"));
    }

    /** Gives the account a voucher: [uses] payments of [menuId] of at least [minTrx] until [expired]. Returns its id. */
    public static String give(Backend b, String msisdn, String code, String title, String category, String menuId,
                              long minTrx, int uses, long expired) {
        synchronized (b) {
            String id = "VC" + (++sequence);
            b.accounts.get(Backend.normalize(msisdn)).vouchers.add(Backend.map("id", id, "code", code, "title", title,
                    "category", category, "menuId", menuId, "minTrx", minTrx, "uses", uses, "expired", expired));
            return id;
        }
    }

    static List<Map<String, Object>> usable(Backend.Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : a.vouchers) {
            if ((Integer) v.get("uses") > 0 && (Long) v.get("expired") > System.currentTimeMillis()) {
                out.add(v);
            }
        }
        return out;
    }

    static String limit(Map<String, Object> v) {
        return v.get("uses") + "x";
    }

    static String detail(Map<String, Object> v) {
        return v.get("title") + " for payments of " + rupiah((Long) v.get("minTrx")) + " or more";
    }

    static String terms(Map<String, Object> v) {
        return "Valid until " + new SimpleDateFormat("d MMM yyyy", Locale.ROOT).format(new Date((Long) v.get("expired")))
                + " for " + v.get("uses") + " more payment(s) of at least " + rupiah((Long) v.get("minTrx")) + ".";
    }

    static String rupiah(long amount) {
        return "Rp" + NumberFormat.getIntegerInstance(Locale.GERMANY).format(amount);
    }
}
