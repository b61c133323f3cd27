package stubs.backend;

import com.google.gson.JsonElement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's third-party form endpoints (module/features/mojito data/api): a
 * partner's invitation (the hashcode its link carries) names a form and a reference; the state of
 * the application, the form's template, and the submission, whose required fields are checked
 * against the template and which is then kept for the partner to review.
 */
public class Form {
    /** Invitations by hashcode: form source, reference code, invited number. */
    public static final Map<String, String[]> INVITATIONS = new HashMap<>();
    /** Submitted values (key to value) by reference code. */
    public static final Map<String, Map<String, String>> SUBMISSIONS = new HashMap<>();
    /** The partners' forms by source. */
    static final Map<String, Map<String, Object>> FORMS = Map.of("kredit", Backend.map("source", "kredit",
            "title", "KrediKu loan", "info", "KrediKu reviews your application within 2 days", "buttonText", "Apply",
            "urlIconImage", "", "forms", List.of(Backend.map("id", "1", "title", "Personal data", "imageUrl", "",
                    "buttonText", "Save", "fields", List.of(field("fullName", "Full name"), field("employer", "Employer"))))));

    static Map<String, Object> field(String key, String title) {
        return Backend.map("title", title, "key", key, "hint", title, "info", "", "type", "FREE_TEXT", "validator",
                Backend.map("required", true, "min", 3, "max", 50, "regex", "", "keyboard", "ALPHANUMERIC",
                        "errorMessage", title + " needs 3 to 50 characters"));
    }

    static void install(Backend b) {
        b.routes.put("POST submission-thirdparty/checkstate/", r -> {
            String[] invitation = INVITATIONS.get(r.get("hashcode"));
            if (invitation == null || !Backend.normalize(invitation[2]).equals(r.account.msisdn)) {
                return Backend.envelope("60010001", "This link is not valid", null);
            }
            boolean submitted = SUBMISSIONS.containsKey(invitation[1]);
            return Backend.envelope("00", submitted ? "Your application is being reviewed" : "Success", Backend.map(
                    "state", submitted ? "INPROGRESS" : "", "urlOnboard", "", "source", invitation[0], "referenceCode", invitation[1]));
        });
        for (String source : FORMS.keySet()) {
            b.routes.put("GET parties/form/" + source + "/detail", r -> Backend.envelope("00", "Success", FORMS.get(source)));
            Backend.AUTHORIZED.add("parties/form/" + source + "/detail");
        }
        b.routes.put("POST submission-thirdparty/submit", r -> {
            String source = r.get("source"), reference = r.get("referenceCode");
            if (!FORMS.containsKey(source) || INVITATIONS.values().stream().noneMatch(i -> i[0].equals(source)
                    && i[1].equals(reference) && Backend.normalize(i[2]).equals(r.account.msisdn))) {
                return Backend.envelope("60010001", "This application is not valid", null);
            }
            if (SUBMISSIONS.containsKey(reference)) {
                return Backend.envelope("60010017", "This application was already sent", null);
            }
            Map<String, String> values = new HashMap<>();
            for (JsonElement e : r.body.getAsJsonArray("data")) {
                values.put(e.getAsJsonObject().get("key").getAsString(), e.getAsJsonObject().get("value").getAsString());
            }
            for (Object form : (List<?>) FORMS.get(source).get("forms")) {
                for (Object f : (List<?>) ((Map<?, ?>) form).get("fields")) {
                    Map<?, ?> validator = (Map<?, ?>) ((Map<?, ?>) f).get("validator");
                    String value = values.getOrDefault(((Map<?, ?>) f).get("key"), "");
                    if (value.length() < (Integer) validator.get("min") || value.length() > (Integer) validator.get("max")) {
                        return Backend.envelope("10010007", (String) validator.get("errorMessage"), null);
                    }
                }
            }
            SUBMISSIONS.put(reference, values);
            return Backend.envelope("00", "Success", Backend.map("urlPayment", "", "title", "Application sent",
                    "message", FORMS.get(source).get("info")));
        });
        Backend.AUTHORIZED.addAll(List.of("submission-thirdparty/checkstate/", "submission-thirdparty/submit"));
    }
}
