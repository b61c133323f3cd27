package stubs.backend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's generic biller endpoints (module/features/generic data/api): the bill
 * inquiry and its payment for the PLN menu, at transaction/{the menu's urlInquiry / urlPayment}.
 */
public class Generic {
    /** The outstanding PLN bill of each customer id. */
    public static final Map<String, Long> PLN_BILLS = new HashMap<>();

    static void install(Backend b) {
        // The sub-menu's PLN item: a customer id field, then the inquiry.
        Menu.SUBMENUS.get(32).get(0).putAll(Backend.map("urlInquiry", "/pln/inquiry", "urlPayment", "/pln/confirm",
                "shortCode", "PLN", "template", List.of(Backend.map("id", 1, "name", "ID Pelanggan", "nameEN", "Customer ID",
                        "input", "ID Pelanggan", "inputEN", "Customer ID", "type", "numeric", "inputStyle", "input", "page", 1))));
        b.routes.put("POST transaction/pln/inquiry", r -> {
            Backend.Account from = r.account;
            String customer = r.get("customerNumber");
            Long bill = PLN_BILLS.get(customer);
            if (bill == null || bill == 0) {
                return Backend.envelope("60010001", "No bill for this customer", null);
            }
            if (bill > from.balance) {
                return Backend.envelope("10010011", "Insufficient balance", null);
            }
            Backend.Transfer t = new Backend.Transfer();
            t.id = "PLN" + System.currentTimeMillis() + (++b.transferSequence);
            t.from = from.msisdn;
            t.to = customer;
            t.amount = bill;
            t.note = "PLN";
            t.until = System.currentTimeMillis() + b.inquiryTtlMs;
            b.inquiries.put(t.id, t);
            return Backend.envelope("00", "Success", Backend.map("transactionId", t.id, "transactionType", "PLN",
                    "origin", from.msisdn, "originName", from.fullName, "destination", customer, "destinationName", "PLN " + customer,
                    "transactionCategory", "PLN", "amount", bill, "fee", 0, "totalAmount", bill, "currency", "IDR", "version", "1"));
        });
        b.routes.put("POST transaction/pln/confirm", r -> {
            Object checked = b.pinnedInquiry(r);
            if (!(checked instanceof Backend.Transfer)) {
                return checked;
            }
            Backend.Transfer t = (Backend.Transfer) checked;
            return b.charge(r, t, t.amount, 0, "PLN", "PLN " + t.to, t.to, "PLN " + t.to, null, () -> PLN_BILLS.put(t.to, 0L));
        });
        Backend.AUTHORIZED.addAll(List.of("transaction/pln/inquiry", "transaction/pln/confirm"));
    }
}
