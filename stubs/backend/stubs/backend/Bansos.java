// Stand-in for the backend's social-aid QRIS endpoints (module/features/bansos/data/api, "bansos-qris/"):
// the channels (banks) an account can bind its aid account at, the binding by a bank OTP, the aid
// products of the bound account, and the QRIS codes it generates (PIN-checked) to spend them.
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Bansos {

    /** A channel: the bank an aid account is held at. */
    public static class Channel {
        public final String code, name, desc;

        Channel(String code, String name, String desc) {
            this.code = code;
            this.name = name;
            this.desc = desc;
        }
    }

    /** An aid program and the quota each bound account gets from it. */
    public static class Product {
        public final String id, name;
        public final long quota;

        Product(String id, String name, long quota) {
            this.id = id;
            this.name = name;
            this.quota = quota;
        }
    }

    /** An account's binding: channel, bank account number, the QR codes it generated. */
    public static class Binding {
        public final Channel channel;
        public final String accountNumber, meta = UUID.randomUUID().toString();
        public final List<String[]> qrs = new ArrayList<>();

        Binding(Channel channel, String accountNumber) {
            this.channel = channel;
            this.accountNumber = accountNumber;
        }
    }

    public static final List<Channel> CHANNELS = List.of(
            new Channel("BNI", "Bank BNI", "Kartu Keluarga Sejahtera BNI"),
            new Channel("BRI", "Bank BRI", "Kartu Keluarga Sejahtera BRI"));
    public static final List<Product> PRODUCTS = List.of(
            new Product("PKH", "Program Keluarga Harapan", 750_000),
            new Product("BPNT", "Bantuan Pangan Non Tunai", 200_000));
    static final Map<Backend.Account, Binding> BINDINGS = new HashMap<>();
    static final Map<Backend.Account, String[]> OTPS = new HashMap<>();

    static void install(Backend b) {
        b.routes.put("POST bansos-qris/users/check-binding-status", r -> {
            Binding binding = BINDINGS.get(r.account);
            return binding == null ? reply(r, "52", "Not bound", null)
                    : reply(r, "00", "Success", Backend.map("channels", List.of(channel(binding.channel, binding.meta))));
        });
        b.routes.put("GET bansos-qris/configs/channel-list", r -> {
            List<Object> list = new ArrayList<>();
            CHANNELS.forEach(c -> list.add(channel(c, "")));
            return reply(r, "00", "Success", Backend.map("channels", list));
        });
        b.routes.put("POST bansos-qris/users/request-binding-otp", r -> {
            Channel c = channel(r.get("channel_code"));
            if (c == null || !r.get("bank_account_number").matches("\\d{6,20}")) {
                return reply(r, "40", "Rekening tidak valid", null);
            }
            String code = String.format("%06d", Math.floorMod(UUID.randomUUID().hashCode(), 1_000_000));
            OTPS.put(r.account, new String[]{c.code, r.get("bank_account_number"), code});
            return reply(r, "00", "Success", Backend.map("refid", UUID.randomUUID().toString(),
                    "expired_at", String.valueOf(System.currentTimeMillis() + 300_000)));
        });
        b.routes.put("POST bansos-qris/users/perform-binding", r -> {
            String[] otp = OTPS.get(r.account);
            if (otp == null || !otp[0].equals(r.get("channel_code")) || !otp[1].equals(r.get("bank_account_number"))
                    || !otp[2].equals(r.get("bank_otp"))) {
                return reply(r, "55", "Invalid OTP", null);
            }
            OTPS.remove(r.account);
            BINDINGS.put(r.account, new Binding(channel(otp[0]), otp[1]));
            return reply(r, "00", "Success", null);
        });
        b.routes.put("POST bansos-qris/transactions/list-products", r -> {
            Binding binding = bound(r);
            if (binding == null) {
                return reply(r, "52", "Not bound", null);
            }
            List<Object> list = new ArrayList<>();
            PRODUCTS.forEach(p -> list.add(Backend.map("id", p.id, "name", p.name,
                    "quota_display", "Rp" + String.format("%,d", p.quota).replace(',', '.'),
                    "meta", binding.meta, "banner_url", "")));
            return reply(r, "00", "Success", Backend.map("products", list));
        });
        b.routes.put("POST bansos-qris/transactions/generate-qris", r -> {
            Binding binding = bound(r);
            Product p = PRODUCTS.stream().filter(x -> x.id.equals(r.get("product_id"))).findFirst().orElse(null);
            if (binding == null || p == null || !binding.meta.equals(r.get("product_meta"))) {
                return reply(r, "52", "Not bound", null);
            }
            if (!b.pinMatches(r.account, r.get("pin"), r.header("x-koya-geheim"))) {
                return r.account.locked ? reply(r, "10010009", "Account is locked", null)
                        : reply(r, "60010007", "Wrong PIN", null);
            }
            String qr = "00020101021226" + binding.channel.code + binding.accountNumber + p.id
                    + (binding.qrs.size() + 1) + System.currentTimeMillis();
            binding.qrs.add(new String[]{p.id, qr});
            return reply(r, "00", "Success", Backend.map("qr", qr, "channel_name", binding.channel.name,
                    "channel_icon_url", ""));
        });
        Backend.AUTHORIZED.addAll(List.of("bansos-qris/users/check-binding-status", "bansos-qris/configs/channel-list",
                "bansos-qris/users/request-binding-otp", "bansos-qris/users/perform-binding",
                "bansos-qris/transactions/list-products", "bansos-qris/transactions/generate-qris"));
    }

    // Every answer carries a correlation id header; a failure also carries its error (title, description).
    static Map<String, Object> reply(Backend.Request r, String status, String message, Object data) {
        r.exchange.getResponseHeaders().set("correlation-id", UUID.randomUUID().toString());
        Map<String, Object> m = Backend.envelope(status, message, data);
        m.put("error", status.equals("00") ? null : Backend.map("title", message, "description", message));
        return m;
    }

    static Map<String, Object> channel(Channel c, String meta) {
        return Backend.map("name", c.name, "desc", c.desc, "channel_code", c.code, "channel_meta", meta, "icon_url", "");
    }

    static Channel channel(String code) {
        return CHANNELS.stream().filter(c -> c.code.equals(code)).findFirst().orElse(null);
    }

    /** The account's binding, if the request names its channel. */
    static Binding bound(Backend.Request r) {
        Binding binding = BINDINGS.get(r.account);
        return binding != null && binding.channel.code.equals(r.get("channel_code")) ? binding : null;
    }

    /** The bank OTP last sent for msisdn's binding, or null. */
    public static String otpOf(Backend b, String msisdn) {
        synchronized (b) {
            String[] otp = OTPS.get(b.accounts.get(Backend.normalize(msisdn)));
            return otp == null ? null : otp[2];
        }
    }

    /** The account's binding, or null. */
    public static Binding bindingOf(Backend b, String msisdn) {
        synchronized (b) {
            return BINDINGS.get(b.accounts.get(Backend.normalize(msisdn)));
        }
    }
}
