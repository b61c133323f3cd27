// Stand-in for the backend's merchant outlet finder (module/feature/merchant/data/api/MerchantApi):
// the outlets it knows, nearest first from the request's coordinates, filtered by name and paged.
package stubs.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Merchant {

    /** An outlet and where it is. */
    public static class Outlet {
        public final String id, name, address;
        public final double latitude, longitude;

        Outlet(String id, String name, String address, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static final List<Outlet> OUTLETS = List.of(
            new Outlet("101", "Warung Sentosa", "Jl. Merdeka 1, Jakarta Pusat", -6.1754, 106.8272),
            new Outlet("102", "Toko Makmur", "Jl. Gatot Subroto 12, Jakarta Selatan", -6.2297, 106.8295),
            new Outlet("103", "Kopi Senja", "Jl. Kemang Raya 5, Jakarta Selatan", -6.2607, 106.8135),
            new Outlet("104", "Roti Bakar 88", "Jl. Pluit Karang 3, Jakarta Utara", -6.1181, 106.7906),
            new Outlet("105", "Apotek Sehat", "Jl. Dago 40, Bandung", -6.8915, 107.6107));

    static void install(Backend b) {
        b.routes.put("POST merchant/store/find/outlet/nearest", Merchant::nearest);
        Backend.AUTHORIZED.add("merchant/store/find/outlet/nearest");
    }

    static Object nearest(Backend.Request r) {
        double lat = r.body.get("latitude").getAsDouble(), lng = r.body.get("longitude").getAsDouble();
        String name = r.get("name").toLowerCase(Locale.ROOT);
        int offset = r.body.get("offset").getAsInt(), limit = r.body.get("limit").getAsInt();
        List<Outlet> found = new ArrayList<>();
        for (Outlet o : OUTLETS) {
            if (o.name.toLowerCase(Locale.ROOT).contains(name)) {
                found.add(o);
            }
        }
        found.sort(Comparator.comparingDouble(o -> distanceKm(lat, lng, o)));
        List<Map<String, Object>> data = new ArrayList<>();
        for (Outlet o : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))) {
            data.add(Backend.map("id", o.id, "name", o.name, "description", o.name + " outlet", "address", o.address,
                    "distance", distanceKm(lat, lng, o), "longitude", o.longitude, "latitude", o.latitude));
        }
        return Backend.envelope("00", "Success", data);
    }

    /** The great-circle distance in kilometres. */
    public static double distanceKm(double lat, double lng, Outlet o) {
        double dLat = Math.toRadians(o.latitude - lat), dLng = Math.toRadians(o.longitude - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(o.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
