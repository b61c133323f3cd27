package stubs.backend;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import javax.imageio.ImageIO;
import stubs.nativelib.Crypto;

/**
 * Stand-in for the backend's e-KYC endpoints (module/feature/kyc/data/api): the KTP photo and the
 * selfie of the signed-in account (encrypted by the app under "Example-eKYC-" + MSISDN filled up to
 * 32 characters with the device id), the reference lists (occupations, sources of income, the
 * address tree), the personal and address form, and the state computed from what the account has
 * handed in: EKTP, SELFIE, FORM, then VERIFIED (submitted, in review). Also the address of the
 * paylater partner's page (module/features/balance GetBNPLUrlApi), the page that asks for the KTP
 * check. And the app's mobile configuration (reference/mobilecfg: "KMM" switches the KYC reference
 * lists to the multiplatform client), its values as set in MOBILE_CONFIG.
 */
public class Kyc {

    static final class Case {
        byte[] ktp, selfie;
        Map<String, String> form;
    }

    static final Map<Backend.Account, Case> CASES = new WeakHashMap<>();
    /** Address tree: a key's children as {key, name}; "province" is the top level. */
    static final Map<String, String[][]> PLACES = Map.of(
            "province", new String[][]{{"31", "DKI JAKARTA"}, {"32", "JAWA BARAT"}},
            "31", new String[][]{{"3171", "KOTA JAKARTA SELATAN"}},
            "3171", new String[][]{{"317101", "KEBAYORAN BARU"}},
            "317101", new String[][]{{"3171011001", "SENAYAN"}, {"3171011002", "GUNUNG"}},
            "32", new String[][]{{"3273", "KOTA BANDUNG"}},
            "3273", new String[][]{{"327301", "SUKASARI"}},
            "327301", new String[][]{{"3273011001", "GEGERKALONG"}});
    /** {key, name, high risk}. */
    static final String[][] OCCUPATIONS = {{"KARYAWAN", "Karyawan Swasta", "false"},
            {"PNS", "Pegawai Negeri", "false"}, {"PEDAGANG", "Pedagang Valuta Asing", "true"}};
    static final String[][] INCOMES = {{"GAJI", "Gaji"}, {"USAHA", "Hasil Usaha"}, {"LAINNYA", "Lainnya"}};
    /** The app's mobile configuration, key to value. */
    public static final Map<String, String> MOBILE_CONFIG = new java.util.concurrent.ConcurrentHashMap<>();
    static final String[] REQUIRED = {"name", "pob", "dob", "mothersName", "occupation", "province", "city",
            "district", "subdistrict", "address"};

    static void install(Backend b) {
        b.routes.put("GET ekyc-uploader/customer/check-state", r -> Backend.envelope("00", "Success", state(r.account)));
        b.routes.put("POST ekyc-uploader/customer/upload-ktp", r -> {
            // The KTP's timestamp (the cipher's associated data) is not sent: it was taken just
            // before the request's own.
            byte[] ktp = image(r, r.get("image_base64"), Long.parseLong(r.header("timestamp")), 10_000);
            if (ktp == null) {
                return Backend.envelope("MS_01", "Cannot read the e-KTP", Backend.map("title", "", "content", "", "button", ""));
            }
            caseOf(r.account).ktp = ktp;
            return Backend.envelope("00", "Success", state(r.account));
        });
        b.routes.put("POST ekyc-uploader/customer/upload-selfie", r -> {
            Case c = caseOf(r.account);
            byte[] selfie = image(r, r.get("image_base64"), Long.parseLong(r.get("timestamp")), 1);
            if (c.ktp == null || selfie == null) {
                return Backend.envelope("MS_06", "Face is not detected", Backend.map("title", "", "content", "", "button", ""));
            }
            c.selfie = selfie;
            return Backend.envelope("00", "Success", state(r.account));
        });
        b.routes.put("POST ekyc-automated/submission", r -> {
            Case c = caseOf(r.account);
            if (c.ktp == null || c.selfie == null || !Backend.normalize(r.get("msisdn")).equals(r.account.msisdn)) {
                return Backend.envelope("10010007", "Upload the e-KTP and the selfie first", null);
            }
            if (!r.get("identityNumber").matches("\\d{16}")) {
                return Backend.envelope("MS_05", "The NIK has 16 digits", null);
            }
            for (String field : REQUIRED) {
                if (r.get(field).isBlank()) {
                    return Backend.envelope("MS_05", field + " is required", null);
                }
            }
            for (Map.Entry<Backend.Account, Case> e : CASES.entrySet()) {
                if (e.getKey() != r.account && e.getValue().form != null
                        && e.getValue().form.get("identityNumber").equals(r.get("identityNumber"))) {
                    return Backend.envelope("MS_04", "This e-KTP is already used", Backend.map("title", "", "content", "",
                            "button", "", "button2", ""));
                }
            }
            Map<String, String> form = new LinkedHashMap<>();
            r.body.keySet().forEach(k -> form.put(k, r.get(k)));
            c.form = form;
            return Backend.envelope("00", "Success", Backend.map("identityNumber", form.get("identityNumber"),
                    "msisdn", r.account.msisdn, "mothersName", form.get("mothersName"), "occupation", form.get("occupation"),
                    "sourceIncome", form.get("sourceIncome"), "highRisk", form.get("highRisk")));
        });
        b.routes.put("POST ekyc-automated/submission/reset-state/*", r -> {
            CASES.remove(r.account);
            return Backend.envelope("00", "Success", null);
        });
        b.routes.put("GET reference/occupation", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] o : OCCUPATIONS) {
                list.add(Backend.map("id", o[0], "key", o[0], "value",
                        Backend.GSON.toJson(Backend.map("defaultName", o[1], "highRisk", Boolean.parseBoolean(o[2])))));
            }
            return Backend.envelope("00", "Success", list);
        });
        b.routes.put("GET reference/sourceIncome", r -> Backend.envelope("00", "Success", references(INCOMES)));
        b.routes.put("GET reference/*", r -> {
            String[][] children = PLACES.get(r.path.substring("reference/".length()));
            return children == null ? Backend.envelope("404", "Not found", null) : Backend.envelope("00", "Success", references(children));
        });
        b.routes.put("GET reference/mobilecfg/key/*", r -> {
            String key = r.path.substring("reference/mobilecfg/key/".length());
            return MOBILE_CONFIG.containsKey(key) ? Backend.envelope("00", "Success", Backend.map("id", key, "key", key,
                    "value", MOBILE_CONFIG.get(key), "group", "mobilecfg", "version", "1")) : Backend.envelope("404", "Not found", null);
        });
        b.routes.put("GET webinit/bnpl", r -> Backend.envelope("00", "Success",
                Backend.map("url", "http://" + r.header("Host") + "/paylater/partner?uuid=" + r.account.uuid)));
        Backend.AUTHORIZED.addAll(List.of("webinit/bnpl", "ekyc-uploader/customer/check-state", "ekyc-uploader/customer/upload-ktp",
                "ekyc-uploader/customer/upload-selfie", "ekyc-automated/submission",
                "ekyc-automated/submission/reset-state/*", "reference/occupation", "reference/sourceIncome", "reference/*"));
    }

    static List<Object> references(String[][] rows) {
        List<Object> list = new ArrayList<>();
        for (String[] row : rows) {
            list.add(Backend.map("id", row[0], "key", row[0], "value", row[1]));
        }
        return list;
    }

    static Case caseOf(Backend.Account a) {
        return CASES.computeIfAbsent(a, k -> new Case());
    }

    static Map<String, Object> state(Backend.Account a) {
        Case c = caseOf(a);
        Map<String, String> f = c.form == null ? Map.of() : c.form;
        String state = c.form != null ? "VERIFIED" : c.selfie != null ? "FORM" : c.ktp != null ? "SELFIE" : "EKTP";
        return Backend.map("state", state, "customerData", Backend.map("nik", f.getOrDefault("identityNumber", ""),
                "name", f.getOrDefault("name", a.fullName), "pob", f.getOrDefault("pob", ""), "dob", f.getOrDefault("dob", ""),
                "address", f.getOrDefault("address", "")), "isNeedSignWarning", false, "title", "", "content", "", "button", "");
    }

    /** The picture sent encrypted under the account's KYC key at one of the tried timestamps, or null. */
    static byte[] image(Backend.Request r, String data, long timestamp, int tries) {
        String key = "Example-eKYC-" + r.account.msisdn;
        key += r.deviceId.substring(0, Math.max(0, 32 - key.length()));
        for (long t = timestamp; t > timestamp - tries; t--) {
            try {
                byte[] bytes = Base64.getMimeDecoder().decode(Crypto.decryptPlainText(data, key, String.valueOf(t)));
                return ImageIO.read(new ByteArrayInputStream(bytes)) == null ? null : bytes;
            } catch (RuntimeException | IOException e) {
                // another timestamp, or not a picture
            }
        }
        return null;
    }

    /** Holds [ktp] and [selfie] as [msisdn]'s handed-in pictures, as its earlier uploads would: the state is FORM. */
    public static void handIn(Backend b, String msisdn, byte[] ktp, byte[] selfie) {
        synchronized (b) {
            Case c = caseOf(b.accounts.get(Backend.normalize(msisdn)));
            c.ktp = ktp;
            c.selfie = selfie;
        }
    }

    /** The account's KYC state and its submitted form ("state" and the form's fields). */
    public static Map<String, Object> of(Backend b, String msisdn) {
        synchronized (b) {
            Backend.Account a = b.accounts.get(Backend.normalize(msisdn));
            Map<String, Object> out = new LinkedHashMap<>(caseOf(a).form == null ? Map.of() : caseOf(a).form);
            out.put("state", state(a).get("state"));
            out.put("ktp", caseOf(a).ktp != null);
            out.put("ktpImage", caseOf(a).ktp);
            out.put("selfie", caseOf(a).selfie != null);
            return out;
        }
    }
}
