package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubs.nativelib.Crypto;

/**
 * Stand-in for the backend's account endpoints (module/feature/pin/data/api/ChangePinApi.kt,
 * module/feature/securityquestion/data/api): change of PIN, the old PIN checked and counted as at
 * login; the security question list and setting a question with its answer under the PIN; reset
 * of a forgotten PIN (module/feature/pin/data/api CheckBlockApi, ValidateSecurityQuestionApi,
 * CreatePinApi): the right answer gives a reference under which a new PIN is set.
 */
public class Security {

    /** The questions a user can pick from (onboard/question). */
    public static final List<String> QUESTIONS = List.of("Name of your first pet?", "City where you were born?",
            "Name of your primary school?");

    static void install(Backend b) {
        b.routes.put("POST user/pin/change", r -> changePin(b, r));
        b.routes.put("GET onboard/question", r -> questions());
        b.routes.put("POST user/question", r -> setQuestion(b, r));
        b.routes.put("POST onboard/checkBlock", r -> methods(b, r));
        b.routes.put("POST onboard/question/reset", r -> checkAnswer(b, r));
        b.routes.put("POST onboard/pin/create", r -> createPin(b, r));
        Backend.AUTHORIZED.addAll(List.of("user/pin/change", "user/question"));
    }

    static Object changePin(Backend b, Backend.Request r) {
        Backend.Account a = r.account;
        String timestamp = r.header("x-koya-geheim");
        if (!b.pinMatches(a, r.get("oldPin"), timestamp)) {
            return a.locked ? Backend.envelope("10010009", "Account is locked", null)
                    : Backend.envelope("10010006", "Wrong PIN", Backend.map("chance", b.maxPinTries - a.pinFails));
        }
        String pin;
        try {
            pin = Crypto.decryptPlainText(r.get("newPin"), Crypto.pinKey(), timestamp);
        } catch (RuntimeException e) {
            pin = "";
        }
        if (!pin.matches("\\d{6}")) {
            return Backend.envelope("10010007", "A 6-digit PIN is required", null);
        }
        if (pin.equals(a.pin)) {
            return Backend.envelope("10010063", "The new PIN must differ from the old one", null);
        }
        a.pin = pin;
        return Backend.envelope("00", "Success", Backend.map("email", a.email, "emailStatus", a.emailStatus,
                "status", a.status, "question", !a.securityQuestions.isEmpty()));
    }

    static Object questions() {
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < QUESTIONS.size(); i++) {
            data.add(Backend.map("id", i + 1, "value", QUESTIONS.get(i)));
        }
        return Backend.envelope("00", "Success", data);
    }

    // The answer comes encrypted like a request body, with the agreed keys in reverse order (PayloadEncryption.encryptSQ).
    static Object setQuestion(Backend b, Backend.Request r) {
        Backend.Account a = r.account;
        if (!b.pinMatches(a, r.get("pin"), r.header("x-koya-geheim"))) {
            return a.locked ? Backend.envelope("10010009", "Account is locked", null)
                    : Backend.envelope("10010006", "Wrong PIN", null);
        }
        String[] key = b.keys.get(r.deviceId);
        String answer = Crypto.decryptJson(r.header("x-kiting"), r.deviceId, r.imsi, r.get("qna"), key[2], key[1], key[0],
                r.appVersion);
        int id = Integer.parseInt(r.get("id"));
        if (id < 1 || id > QUESTIONS.size() || answer.isBlank()) {
            return Backend.envelope("10010007", "Pick a question and give an answer", null);
        }
        a.securityQuestions.clear();
        a.securityQuestions.put(String.valueOf(id), answer);
        return Backend.envelope("00", "Success", null);
    }

    // The ways to reset the PIN that the account allows: a verified email, a security question.
    static Object methods(Backend b, Backend.Request r) {
        Backend.Account a = b.accounts.get(Backend.normalize(r.header("msisdn")));
        if (a == null) {
            return Backend.envelope("10010005", "Number is not registered", null);
        }
        boolean email = "VERIFY".equals(a.emailStatus);
        return Backend.envelope("00", "Success", Backend.map("type", a.type.replace('_', ' '), "blockEmail", email,
                "blockSQ", !a.securityQuestions.isEmpty(), "magicLink", email, "email", email ? a.email : "",
                "ctp", false));
    }

    // The msisdn comes in "origin" (ValidateSecurityQuestionApi); the answer is encrypted as in setQuestion, keyed by x-kiting.
    static Object checkAnswer(Backend b, Backend.Request r) {
        Backend.Account a = b.accounts.get(Backend.normalize(r.get("origin")));
        if (a == null) {
            return Backend.envelope("10010005", "Number is not registered", null);
        }
        String[] key = b.keys.get(r.deviceId);
        String answer = Crypto.decryptJson(r.header("x-kiting"), r.deviceId, r.imsi, r.get("qna"), key[2], key[1], key[0],
                r.appVersion);
        if (!answer.equalsIgnoreCase(a.securityQuestions.get(r.get("id")))) {
            return Backend.envelope("10010033", "Wrong answer", null);
        }
        a.resetRef = UUID.randomUUID().toString();
        return Backend.envelope("00", "Success", Backend.map("state", "SUCCESS", "email", a.email, "counter", 0,
                "refId", a.resetRef));
    }

    static Object createPin(Backend b, Backend.Request r) {
        Backend.Account a = b.accounts.get(Backend.normalize(r.get("msisdn")));
        if (a == null || a.resetRef == null || !a.resetRef.equals(r.get("refId"))) {
            return Backend.envelope("10010007", "Invalid reference", null);
        }
        String pin;
        try {
            pin = Crypto.decryptPlainText(r.get("pin"), Crypto.pinKey(), r.header("x-koya-geheim"));
        } catch (RuntimeException e) {
            pin = "";
        }
        if (!pin.matches("\\d{6}")) {
            return Backend.envelope("10010007", "A 6-digit PIN is required", null);
        }
        a.pin = pin;
        a.locked = false;
        a.pinFails = 0;
        a.resetRef = null;
        return Backend.envelope("00", "Success", null);
    }

    /** Sets msisdn's security question id and its answer, as the user did once. */
    public static void setQuestionOf(Backend b, String msisdn, int id, String answer) {
        synchronized (b) {
            b.accounts.get(Backend.normalize(msisdn)).securityQuestions.put(String.valueOf(id), answer);
        }
    }

    /** The security question and answer the backend holds for msisdn. */
    public static Map<String, String> securityQuestionsOf(Backend b, String msisdn) {
        synchronized (b) {
            return new HashMap<>(b.accounts.get(Backend.normalize(msisdn)).securityQuestions);
        }
    }

    /** The PIN the backend now holds for msisdn. */
    public static String pinOf(Backend b, String msisdn) {
        synchronized (b) {
            return b.accounts.get(Backend.normalize(msisdn)).pin;
        }
    }
}
