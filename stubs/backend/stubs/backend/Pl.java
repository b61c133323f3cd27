// Stand-in for the backend's PeduliLindungi check-in endpoints (module/feature/pedulilindungi/data/api):
// an account's binding to a PeduliLindungi identity (name and NIK), the venues whose QR codes it
// knows, and check-ins at them with the phone's position.
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Pl {

    /** A venue and the QR code posted at its entrance. */
    public static class Venue {
        public final String qr, name, address, activity;
        public final int capacity;

        Venue(String qr, String name, String address, String activity, int capacity) {
            this.qr = qr;
            this.name = name;
            this.address = address;
            this.activity = activity;
            this.capacity = capacity;
        }
    }

    /** A check-in: where and when, and where the phone was. */
    public static class CheckIn {
        public final Venue venue;
        public final double latitude, longitude;
        public final long time;

        CheckIn(Venue venue, double latitude, double longitude, long time) {
            this.venue = venue;
            this.latitude = latitude;
            this.longitude = longitude;
            this.time = time;
        }
    }

    public static final List<Venue> VENUES = List.of(
            new Venue("PLVENUE-31-0001", "Mal Kota Kasablanka", "Jl. Casablanca Raya 88, Jakarta Selatan", "Belanja", 2000),
            new Venue("PLVENUE-31-0002", "Stasiun Sudirman", "Jl. Jend. Sudirman, Jakarta Pusat", "Transportasi", 500));
    static final Map<Backend.Account, String[]> BINDINGS = new HashMap<>();
    static final Map<Backend.Account, List<CheckIn>> CHECK_INS = new HashMap<>();

    static void install(Backend b) {
        b.routes.put("GET pl/checkStatus", r -> Backend.envelope("00", "Success",
                Backend.map("bindingStatus", BINDINGS.containsKey(r.account) ? "BIND" : "NOT_BIND")));
        b.routes.put("POST pl/submit", r -> {
            String name = r.get("nama").trim(), nik = r.get("nik");
            if (name.isEmpty() || !nik.matches("\\d{16}")) {
                return Backend.envelope("PL_01", "Nama atau NIK tidak valid", null);
            }
            BINDINGS.put(r.account, new String[]{name, nik});
            return Backend.envelope("00", "Success", null);
        });
        b.routes.put("POST pl/inquiry", r -> {
            Venue v = venue(r.get("qrCode"));
            if (!BINDINGS.containsKey(r.account)) {
                return Backend.envelope("96", "Token expired", null);
            }
            if (v == null) {
                return Backend.envelope("PL_02", "QR tidak dikenal", null);
            }
            return Backend.envelope("00", "Success", Backend.map("locationName", v.name, "address", v.address,
                    "activity", v.activity, "capacity", inside(v) + "/" + v.capacity, "imageURL", "", "type", "Check-in"));
        });
        b.routes.put("POST pl/confirm", r -> {
            Venue v = venue(r.get("qrCode"));
            String[] binding = BINDINGS.get(r.account);
            if (binding == null) {
                return Backend.envelope("96", "Token expired", null);
            }
            if (v == null) {
                return Backend.envelope("PL_02", "QR tidak dikenal", null);
            }
            CheckIn c = new CheckIn(v, r.body.get("latitude").getAsDouble(), r.body.get("longitude").getAsDouble(),
                    System.currentTimeMillis());
            CHECK_INS.computeIfAbsent(r.account, k -> new ArrayList<>()).add(c);
            return Backend.envelope("00", "Success", Backend.map("imageURL", "", "locationName", v.name,
                    "checkinTime", String.valueOf(c.time), "activity", v.activity, "userStatusBG", "#2E7D32",
                    "userStatusCTA", "#1B5E20", "qr", binding[1] + ":" + v.qr + ":" + c.time));
        });
        Backend.AUTHORIZED.addAll(List.of("pl/checkStatus", "pl/submit", "pl/inquiry", "pl/confirm"));
    }

    static Venue venue(String qr) {
        return VENUES.stream().filter(v -> v.qr.equals(qr)).findFirst().orElse(null);
    }

    /** Accounts whose last check-in is at the venue. */
    static int inside(Venue v) {
        int n = 0;
        for (List<CheckIn> list : CHECK_INS.values()) {
            if (list.get(list.size() - 1).venue == v) {
                n++;
            }
        }
        return n;
    }

    /** The NIK the account is bound to, or null. */
    public static String nik(Backend b, String msisdn) {
        synchronized (b) {
            String[] binding = BINDINGS.get(b.accounts.get(Backend.normalize(msisdn)));
            return binding == null ? null : binding[1];
        }
    }

    /** The account's check-ins, oldest first. */
    public static List<CheckIn> checkIns(Backend b, String msisdn) {
        synchronized (b) {
            return new ArrayList<>(CHECK_INS.getOrDefault(b.accounts.get(Backend.normalize(msisdn)), List.of()));
        }
    }
}
