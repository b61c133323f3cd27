package stubs.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the backend's Indomaret cash-in and cash-out token endpoints
 * (module/feature/cardlesswithdrawal/data/api CashOutViaIndomaretApi, GenerateTokenCashInIndomaretApi):
 * the cash-out token, given for the PIN, lets the store pay out up to the balance less the fee; the
 * cash-in token names the amount the store takes in cash for the balance. Both expire; a new token of
 * a kind replaces the account's previous one. The balance moves when the store redeems the token.
 */
public class Idm {
    public static long cashOutFee = 2_500, cashInFee = 2_000, tokenTtlSeconds = 3600;

    /** A token issued at Indomaret's counter: its kind, the amount (the limit for a cash-out) and fee. */
    public static class Token {
        public final String code, type;
        public final long amount, fee, until;

        Token(String code, String type, long amount, long fee, long until) {
            this.code = code;
            this.type = type;
            this.amount = amount;
            this.fee = fee;
            this.until = until;
        }
    }

    static final Map<String, List<Token>> TOKENS = new HashMap<>();

    static void install(Backend b) {
        b.routes.put("POST cico/idm/cashout/generateToken", r -> cashOut(b, r));
        b.routes.put("POST cico/idm/cashin/generateToken", r -> cashIn(b, r));
        Backend.AUTHORIZED.addAll(List.of("cico/idm/cashout/generateToken", "cico/idm/cashin/generateToken"));
    }

    /** The unexpired tokens issued to msisdn. */
    public static List<Token> tokensOf(Backend b, String msisdn) {
        synchronized (b) {
            List<Token> held = TOKENS.getOrDefault(Backend.normalize(msisdn), new ArrayList<>());
            held.removeIf(t -> t.until <= System.currentTimeMillis());
            return new ArrayList<>(held);
        }
    }

    static Object cashOut(Backend b, Backend.Request r) {
        Backend.Account a = r.account;
        if (!b.pinMatches(a, r.get("pin"), r.header("x-koya-geheim"))) {
            return a.locked ? Backend.envelope("10010009", "Account is locked", null)
                    : Backend.envelope("60010007", "Wrong PIN", null);
        }
        if (a.balance <= cashOutFee) {
            return Backend.envelope("60010015", "Insufficient balance", null);
        }
        Token t = issue(b, a, "CASHOUT", a.balance - cashOutFee, cashOutFee);
        return Backend.envelope("00", "Success", Backend.map("msisdn", a.msisdn, "type", t.type, "token", t.code,
                "fee", t.fee, "limit", t.amount, "language", "id", "expiredTime", time("yyyy-MM-dd'T'HH:mm:ss.SSSZ", t.until)));
    }

    static Object cashIn(Backend b, Backend.Request r) {
        Backend.Account a = r.account;
        long amount = r.body.get("amount").getAsLong();
        if (amount <= 0 || a.balance + amount > b.maxBalance) {
            return Backend.envelope("60010002", "The balance cannot receive this amount", null);
        }
        Token t = issue(b, a, "CASHIN", amount, cashInFee);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object[] row : new Object[][]{{"Nominal", amount}, {"Biaya", cashInFee}, {"Total", amount + cashInFee}}) {
            rows.add(Backend.map("key", row[0], "value", "Rp" + row[1]));
        }
        return Backend.envelope("00", "Success", Backend.map(
                "detail", List.of(Backend.map("id", 1, "order", 1, "title", "Detail", "data", rows)),
                "token", Backend.map("amount", amount, "expiredTime", time("yyyy-MM-dd'T'HH:mm:ss'.000000000'Z", t.until),
                        "fee", t.fee, "language", "id", "msisdn", a.msisdn, "token", t.code,
                        "totalAmount", amount + t.fee, "type", t.type)));
    }

    static Token issue(Backend b, Backend.Account a, String type, long amount, long fee) {
        Token t = new Token(String.format("%06d", b.random.nextInt(1_000_000)), type, amount, fee,
                System.currentTimeMillis() + tokenTtlSeconds * 1000);
        List<Token> held = TOKENS.computeIfAbsent(a.msisdn, k -> new ArrayList<>());
        held.removeIf(o -> o.type.equals(type));
        held.add(t);
        return t;
    }

    static String time(String pattern, long millis) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }
}
