package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's transfer-to-bank endpoints (module/features/p2p data/api): the bank
 * list with each bank's account-number length and fee, the inquiry, which looks the account up at
 * its bank, and the confirm, which takes the PIN, charges amount and fee to the balance, credits
 * the bank account and writes the history.
 */
public class Bank {
    /** Banks: code, name, account number length, fee, state-owned. */
    static final String[][] BANKS = {{"008", "Bank Mandiri", "13", "2500", "true"}, {"009", "BNI", "10", "2500", "true"},
            {"014", "BCA", "10", "6500", "false"}};
    /** Holder name of each account, by bank code + "/" + number. */
    public static final Map<String, String> HOLDERS = new HashMap<>();
    /** What each account received, by bank code + "/" + number. */
    public static final Map<String, Long> RECEIVED = new HashMap<>();

    static void install(Backend b) {
        b.routes.put("GET cico/bank/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] bank : BANKS) {
                list.add(Backend.map("code_name", bank[1].toUpperCase(), "code", bank[0], "name", bank[1],
                        "isHimbara", Boolean.parseBoolean(bank[4]), "imageUrl", "", "info", "Fee Rp" + bank[3],
                        "validator", Backend.map("required", true, "min", Integer.parseInt(bank[2]), "max", Integer.parseInt(bank[2]),
                                "regex", "\\d+", "keyboard", "number", "errorMessage", "The account number has " + bank[2] + " digits")));
            }
            return Backend.envelope("00", "Success", list);
        });
        b.routes.put("POST cico/transferBank/inquiry", r -> inquiry(b, r));
        b.routes.put("POST cico/transferBank/confirm", r -> confirm(b, r));
        Backend.AUTHORIZED.addAll(List.of("cico/bank/list", "cico/transferBank/inquiry", "cico/transferBank/confirm"));
    }

    static String[] bank(String code) {
        for (String[] bank : BANKS) {
            if (bank[0].equals(code)) {
                return bank;
            }
        }
        return null;
    }

    static Object inquiry(Backend b, Backend.Request r) {
        String[] bank = bank(r.get("bankCode"));
        String number = r.get("destination");
        long amount = (long) r.body.get("amount").getAsDouble();
        if (bank == null || number.length() != Integer.parseInt(bank[2]) || !HOLDERS.containsKey(bank[0] + "/" + number)) {
            return Backend.envelope("60010001", "Account is not found", null);
        }
        if (amount < 10_000) {
            return Backend.envelope("10010007", "Amount is not valid", null);
        }
        long fee = Long.parseLong(bank[3]);
        if (amount + fee > r.account.balance) {
            return Backend.envelope("10010011", "Insufficient balance", null);
        }
        Backend.Transfer t = new Backend.Transfer();
        t.id = "BC" + System.currentTimeMillis() + (++b.transferSequence);
        t.from = r.account.msisdn;
        t.to = bank[0] + "/" + number;
        t.amount = amount;
        t.note = r.get("note");
        t.until = System.currentTimeMillis() + b.inquiryTtlMs;
        b.inquiries.put(t.id, t);
        return Backend.envelope("00", "Success", Backend.map("transactionId", t.id, "transactionType", "BC-",
                "origin", t.from, "originName", r.account.fullName, "destination", number, "destinationName", HOLDERS.get(t.to),
                "transactionCategory", "BC-", "denomName", bank[1], "amount", amount, "fee", fee, "totalAmount", amount + fee,
                "note", t.note, "currency", "IDR", "version", "1"));
    }

    static Object confirm(Backend b, Backend.Request r) {
        Object checked = b.pinnedInquiry(r);
        if (!(checked instanceof Backend.Transfer)) {
            return checked;
        }
        Backend.Transfer t = (Backend.Transfer) checked;
        String[] bank = bank(t.to.split("/")[0]);
        String number = t.to.split("/")[1];
        return b.charge(r, t, t.amount, Long.parseLong(bank[3]), "BC-", "Transfer to " + bank[1] + " " + number, number,
                HOLDERS.get(t.to), bank[1], () -> RECEIVED.merge(t.to, t.amount, Long::sum));
    }
}
