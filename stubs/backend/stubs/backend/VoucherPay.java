package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import stubs.nativelib.Crypto;

/**
 * Stand-in for the backend's voucher use in a payment (module/features/payment InquiryMapper's
 * "encrypted" payment-method item, sealed, and its "voucher" item): the PLN inquiry offers the account's vouchers
 * and takes the discount of the one the app sends in promoCodes off the total; the confirm charges that
 * total and uses the voucher up once.
 */
public class VoucherPay {
    /** The discount, in rupiah, of each voucher code. */
    public static final Map<String, Long> DISCOUNTS = new HashMap<>();
    /** The voucher applied to each open inquiry. */
    static final Map<String, Map<String, Object>> APPLIED = new HashMap<>();
    /** The amounts the donation campaign suggests; none, no campaign. A donation the customer adds is paid with the bill. */
    public static final List<Integer> DONATIONS = new ArrayList<>();

    static void install(Backend b) {
        Backend.Handler inquiry = b.routes.get("POST transaction/pln/inquiry");
        Backend.Handler confirm = b.routes.get("POST transaction/pln/confirm");
        b.routes.put("POST transaction/pln/inquiry", r -> {
            Object reply = inquiry.handle(r);
            Map<String, Object> data = (Map<String, Object>) ((Map<String, Object>) reply).get("data");
            if (data != null) {
                offer(b, r, data);
            }
            return reply;
        });
        b.routes.put("POST transaction/pln/confirm", r -> {
            Map<String, Object> v = APPLIED.get(r.get("transactionId"));
            Object reply = confirm.handle(r);
            if (v != null && !b.inquiries.containsKey(r.get("transactionId"))) {
                APPLIED.remove(r.get("transactionId"));
                v.put("uses", (Integer) v.get("uses") - 1);
            }
            return reply;
        });
    }

    /**
     * Adds the payment method with its voucher item, and the account's cards and pay-later, when the account
     * holds vouchers, cards or pay-later, or a donation campaign runs; a usable voucher of this payment lowers the total, a
     * donation raises it.
     */
    static void offer(Backend b, Backend.Request r, Map<String, Object> data) {
        String code = "";
        JsonElement codes = r.body.get("promoCodes");
        if (codes != null && codes.isJsonArray() && codes.getAsJsonArray().size() > 0) {
            code = codes.getAsJsonArray().get(0).getAsString();
        }
        if (code.isEmpty() && Voucher.usable(r.account).isEmpty() && PaymentMethod.methods(r.account.msisdn).isEmpty() && DONATIONS.isEmpty()) {
            return;
        }
        Backend.Transfer t = b.inquiries.get(data.get("transactionId"));
        Map<String, Object> voucher = Backend.map("code", code, "name", "", "message", "");
        boolean eligible = false;
        for (Map<String, Object> v : Voucher.usable(r.account)) {
            if (v.get("code").equals(code)) {
                voucher.put("name", v.get("title"));
                eligible = v.get("menuId").equals(data.get("transactionType")) && t.amount >= (Long) v.get("minTrx");
                if (eligible) {
                    t.amount -= Math.min(t.amount, DISCOUNTS.getOrDefault(code, 0L));
                    APPLIED.put(t.id, v);
                } else {
                    voucher.put("message", "This voucher is not for this payment");
                }
            }
        }
        int donation = DONATIONS.isEmpty() ? 0 : Math.max(0, r.body.get("donationAmount").getAsInt());
        t.amount += donation;
        data.put("totalAmount", t.amount);
        Gson gson = new Gson();
        List<Map<String, Object>> datas = new ArrayList<>(List.of(Backend.map("key", "Voucher", "value", gson.toJson(voucher),
                "themes", Backend.map("style", List.of("voucher")))));
        if (!DONATIONS.isEmpty()) {
            datas.add(Backend.map("key", "Donation", "themes", Backend.map("style", List.of("donation")), "value", gson.toJson(Backend.map(
                    "title", "Donation", "inactiveDescription", "Add a donation to this payment", "description", "Donating ${amount_donation}",
                    "amount", DONATIONS, "minimumAmount", DONATIONS.get(0), "maximumAmount", DONATIONS.get(DONATIONS.size() - 1), "selectedAmount", donation,
                    "actionText", "", "urlDonation", "", "urlImage", ""))));
        }
        Map<String, Object> method = Backend.map("code", "", "bankName", "BraneRo", "name", "BraneRo",
                "amount", String.valueOf(t.amount), "isPrimary", true, "isEnable", true, "isEligible", eligible,
                "isLimitChangeable", false, "datas", datas);
        seal(b, r, data, PaymentMethod.funds(r.account, t.amount, method));
    }

    /** Puts all into data's detail, sealed as the app's payload decryption expects: the reply's timestamp, keys 2, 1, 3. */
    static void seal(Backend b, Backend.Request r, Map<String, Object> data, List<Map<String, Object>> all) {
        String[] key = b.keys.get(r.deviceId);
        String methods = Crypto.encryptJson(r.timestamp, r.deviceId, r.imsi, new Gson().toJson(all),
                key[1], key[0], key[2], r.appVersion);
        data.put("detail", List.of(Backend.map("id", 3, "order", 3, "title", "", "data", List.of(Backend.map(
                "key", "BraneRo", "value", methods, "themes", Backend.map("style", List.of("encrypted")))))));
    }
}
