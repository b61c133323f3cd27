package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's cash-out endpoints (module/features/payment/data/api/GetTransactionDenomApi,
 * module/feature/cardlesswithdrawal/data/api): the ATM withdrawal denominations, and the cardless
 * withdrawal, which takes the PIN, holds the amount against the balance and issues a token that
 * expires; an expired token that was not used gives the amount back.
 */
public class Cash {
    /** The ATM denominations (id, amount, fee). */
    static final long[][] DENOMS = {{1, 100_000, 0}, {2, 200_000, 0}, {3, 500_000, 0}, {4, 1_000_000, 0}};
    public static long tokenTtlSeconds = 1800;

    /** A token issued for a cardless withdrawal and the amount it holds. */
    public static class Token {
        public final String code;
        public final long amount, until;

        Token(String code, long amount, long until) {
            this.code = code;
            this.amount = amount;
            this.until = until;
        }
    }

    static final Map<String, List<Token>> TOKENS = new HashMap<>();

    static void install(Backend b) {
        Backend.Handler other = b.routes.get("POST product");
        b.routes.put("POST product", r -> r.get("recentType").equals("CARDLESS") ? denoms()
                : other != null ? other.handle(r) : Backend.envelope("404", "Not found", null));
        b.routes.put("POST transaction/cardless", r -> withdraw(b, r));
        Backend.Handler balance = b.routes.get("GET user/balance");
        b.routes.put("GET user/balance", r -> {
            release(r.account);
            return balance.handle(r);
        });
        Backend.AUTHORIZED.addAll(List.of("product", "transaction/cardless"));
        Backend.ENCRYPTED.add("transaction/cardless");
    }

    /** The unexpired tokens held for msisdn. */
    public static List<Token> tokensOf(Backend b, String msisdn) {
        synchronized (b) {
            Backend.Account a = b.accounts.get(Backend.normalize(msisdn));
            release(a);
            return new ArrayList<>(TOKENS.getOrDefault(a.msisdn, List.of()));
        }
    }

    static Object denoms() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (long[] d : DENOMS) {
            data.add(Backend.map("id", String.valueOf(d[0]), "title", String.valueOf(d[1]), "desc", "Tarik tunai Rp" + d[1],
                    "price", d[1], "amount", String.valueOf(d[1]), "fee", d[2], "order", d[0]));
        }
        return Backend.envelope("00", "Success", data);
    }

    static Object withdraw(Backend b, Backend.Request r) {
        Backend.Account a = r.account;
        long[] denom = null;
        for (long[] d : DENOMS) {
            if (r.body.has("dadar") && d[0] == r.body.get("dadar").getAsLong()) {
                denom = d;
            }
        }
        if (denom == null) {
            return Backend.envelope("10010007", "Denomination is not valid", null);
        }
        if (!b.pinMatches(a, r.get("krecek"), r.header("x-koya-geheim"))) {
            return a.locked ? Backend.envelope("10010009", "Account is locked", null)
                    : Backend.envelope("60010007", "Wrong PIN", null);
        }
        release(a);
        if (denom[1] + denom[2] > a.balance) {
            return Backend.envelope("60010015", "Insufficient balance", null);
        }
        a.balance -= denom[1] + denom[2];
        Token t = new Token(String.format("%09d", b.random.nextInt(1_000_000_000)), denom[1] + denom[2],
                System.currentTimeMillis() + tokenTtlSeconds * 1000);
        TOKENS.computeIfAbsent(a.msisdn, k -> new ArrayList<>()).add(t);
        return Backend.envelope("00", "Success", Backend.map("dadar", String.valueOf(denom[0]),
                "kikil", String.valueOf(denom[1]), "balado", String.valueOf(denom[2]), "paru", t.code,
                "cingcang", tokenTtlSeconds));
    }

    /** Gives back the amounts of the account's expired tokens. */
    static void release(Backend.Account a) {
        List<Token> held = TOKENS.get(a.msisdn);
        if (held == null) {
            return;
        }
        held.removeIf(t -> {
            if (t.until > System.currentTimeMillis()) {
                return false;
            }
            a.balance += t.amount;
            return true;
        });
    }
}
