package stubs.backend;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the backend's reset of a forgotten PIN by email (module/feature/pin/data/api
 * RequestEmailOTPApi, ValidateEmailOTPApi) and for its OTP mail: an OTP goes to the account's
 * verified address; the right OTP gives the reference under which onboard/pin/create sets a new PIN.
 * Also account recovery (module/feature/user/data/api RequestBnplStatusApi, RequestRecoverDataEligibleApi,
 * GenerateEmailOtpApi, ValidateOtpRecoverDataApi, RecoveryBalanceApi, RecoveryDataApi; the old PIN
 * through onboard/archive with recoveryData): a logged-in user proves an old account by its verified
 * email's OTP and its PIN; its balance and history move to the user's account and the old one is archived.
 */
public class Recovery {

    static void install(Backend b) {
        b.routes.put("POST onboard/pin/reset", r -> requestOtp(b, r));
        b.routes.put("POST onboard/pin/verify", r -> verifyOtp(b, r));
        b.routes.put("POST onboard/bnplStatus", r -> Backend.envelope("00", "No paylater debt", null));
        b.routes.put("POST onboard/recoverDataEligible", r -> eligible(b, r));
        b.routes.put("POST onboard/2fa", r -> sendRecoveryOtp(b, r));
        b.routes.put("POST onboard/2fa/verify", r -> verifyRecoveryOtp(b, r));
        Backend.Handler archive = b.routes.get("POST onboard/archive");
        b.routes.put("POST onboard/archive", r -> r.body.has("recoveryData") && r.body.get("recoveryData").getAsBoolean()
                ? checkOldPin(b, r) : archive.handle(r));
        b.routes.put("POST onboard/recoveryBalance", r -> recoverBalance(b, r));
        b.routes.put("POST onboard/recoveryData", r -> recoverData(b, r));
        Backend.AUTHORIZED.addAll(List.of("onboard/bnplStatus", "onboard/recoverDataEligible", "onboard/2fa",
                "onboard/2fa/verify", "onboard/recoveryBalance", "onboard/recoveryData"));
    }

    static Object requestOtp(Backend b, Backend.Request r) {
        Backend.Account a = b.accounts.get(Backend.normalize(r.get("msisdn")));
        if (a == null || !r.get("email").equalsIgnoreCase(a.email)) {
            return Backend.envelope("10010016", "The email does not match this number", null);
        }
        if (!"VERIFY".equals(a.emailStatus)) {
            return Backend.envelope("10010018", "The email is not verified", null);
        }
        Object otp = mail(b, a, "10010010");
        return otp instanceof Backend.Otp ? Backend.envelope("00", "Success", Backend.map("description",
                "Enter the code we sent to " + a.email, "email", a.email, "refId", ((Backend.Otp) otp).refId)) : otp;
    }

    // An OTP to the account's email (the request limit as at login), or the refusal.
    static Object mail(Backend b, Backend.Account a, String limitStatus) {
        int count = b.otpRequests.merge(a.msisdn, 1, Integer::sum);
        if (count > b.maxOtpRequests) {
            return Backend.envelope(limitStatus, "OTP request limit", Backend.map("title", "Too many requests",
                    "content", "Please try again later"));
        }
        Backend.Otp otp = new Backend.Otp();
        otp.code = String.format("%06d", b.random.nextInt(1_000_000));
        otp.refId = UUID.randomUUID().toString();
        otp.until = System.currentTimeMillis() + b.otpTtlMs;
        b.otps.put(a.msisdn, otp);
        System.out.println("Email OTP for " + a.msisdn + " to " + a.email + ": " + otp.code);
        return otp;
    }

    static Object verifyOtp(Backend b, Backend.Request r) {
        String msisdn = Backend.normalize(r.get("msisdn"));
        Backend.Otp otp = b.otps.get(msisdn);
        Object refused = checkOtp(b, r, msisdn);
        if (refused != null) {
            return refused;
        }
        b.accounts.get(msisdn).resetRef = otp.refId;
        return Backend.envelope("00", "Success", null);
    }

    // Null when the OTP sent to msisdn's account is the one given with its refId; a wrong one is counted.
    static Object checkOtp(Backend b, Backend.Request r, String msisdn) {
        Backend.Otp otp = b.otps.get(msisdn);
        if (!b.accounts.containsKey(msisdn) || otp == null || !otp.refId.equals(r.get("refId"))
                || otp.until < System.currentTimeMillis()) {
            return Backend.envelope("10010013", "OTP is not valid", null);
        }
        if (!otp.code.equals(r.get("otp"))) {
            if (++otp.tries < b.maxOtpTries) {
                return Backend.envelope("10010013", "OTP is not valid", null);
            }
            b.otps.remove(msisdn);
            return Backend.envelope("10010010", "Wrong OTP limit", null);
        }
        b.otps.remove(msisdn);
        b.otpRequests.remove(msisdn);
        return null;
    }

    // The old account: registered, another than the user's, not locked, full service, with this verified email.
    static Object eligible(Backend b, Backend.Request r) {
        Backend.Account old = b.accounts.get(Backend.normalize(r.get("msisdn")));
        if (old == null || old == r.account) {
            return Backend.envelope("10010005", "Number is not registered", failure("Number not found"));
        }
        if (old.locked) {
            return Backend.envelope("10010045", "Account is locked", failure("Account is locked"));
        }
        if (!old.type.equals("FULL_SERVICE")) {
            return Backend.envelope("10010059", "Basic service account", failure("This account can't be recovered"));
        }
        if (!r.get("email").equalsIgnoreCase(old.email)) {
            return Backend.envelope("10010060", "Email does not match", failure("The email does not match this number"));
        }
        if (!"VERIFY".equals(old.emailStatus)) {
            return Backend.envelope("10010018", "Email is not verified", failure("The email is not verified"));
        }
        return Backend.envelope("00", "Success", Backend.map("name", old.fullName, "email", old.email, "msisdn", old.msisdn));
    }

    static Map<String, Object> failure(String description) {
        return Backend.map("title", "Recovery failed", "description", description);
    }

    static Object sendRecoveryOtp(Backend b, Backend.Request r) {
        Backend.Account old = b.accounts.get(Backend.normalize(r.get("msisdn")));
        if (old == null || old == r.account || !"VERIFY".equals(old.emailStatus) || !r.get("channel").equals("email")) {
            return Backend.envelope("01", "Invalid request", null);
        }
        Object reply = mail(b, old, "SH_06");
        if (reply instanceof Backend.Otp) {
            Backend.Otp otp = (Backend.Otp) reply;
            Map<String, Object> sent = Backend.envelope("00", "Success", Backend.map("counter", b.otpRequests.get(old.msisdn),
                    "maxCounter", b.maxOtpRequests, "content", "Did not get the code? Please wait for ||:|| to resend it",
                    "warning", "Code expired\nResend", "title", "Verification"));
            sent.put("refId", otp.refId);
            return sent;
        }
        return reply;
    }

    static Object verifyRecoveryOtp(Backend b, Backend.Request r) {
        String msisdn = Backend.normalize(r.get("msisdn"));
        Object reply = checkOtp(b, r, msisdn);
        if (reply == null) {
            b.verified.put("recovery|" + msisdn + "|" + r.account.msisdn, System.currentTimeMillis() + b.otpTtlMs);
            return Backend.envelope("00", "Success", null);
        }
        return reply;
    }

    // The old account's PIN, counted as at login, after its OTP; newMsisdn is the session's.
    static Object checkOldPin(Backend b, Backend.Request r) {
        Backend.Account user = b.session(r);
        Backend.Account old = b.accounts.get(Backend.normalize(r.get("oldMsisdn")));
        if (user == null || old == null || !user.msisdn.equals(Backend.normalize(r.get("newMsisdn")))
                || !b.isVerified("recovery|" + old.msisdn, user.msisdn)) {
            return Backend.envelope("10010062", "Failed to recover", failure("Verify the old account's email first"));
        }
        if (!b.pinMatches(old, r.get("pinNewMsisdn"), r.header("x-koya-geheim"))) {
            return old.locked ? Backend.envelope("10010009", "Account is locked", null)
                    : Backend.envelope("10010006", "Wrong PIN", null);
        }
        b.verified.put("recoveryPin|" + old.msisdn + "|" + user.msisdn, System.currentTimeMillis() + b.otpTtlMs);
        return Backend.envelope("00", "Success", null);
    }

    static Backend.Account proven(Backend b, Backend.Request r) {
        Backend.Account old = b.accounts.get(Backend.normalize(r.get("oldMsisdn")));
        return old != null && r.account.msisdn.equals(Backend.normalize(r.get("newMsisdn")))
                && b.isVerified("recoveryPin|" + old.msisdn, r.account.msisdn) ? old : null;
    }

    static Object recoverBalance(Backend b, Backend.Request r) {
        Backend.Account old = proven(b, r);
        if (old == null || r.account.balance + old.balance > b.maxBalance) {
            return Backend.envelope("10010062", "Failed to recover", failure("The balance can't be moved"));
        }
        r.account.balance += old.balance;
        old.balance = 0;
        return Backend.envelope("00", "Success", Backend.map("title", "Balance recovered", "description", ""));
    }

    static Object recoverData(Backend b, Backend.Request r) {
        Backend.Account old = proven(b, r);
        if (old == null) {
            return Backend.envelope("10010062", "Failed to recover", failure("Verify the old account first"));
        }
        r.account.history.addAll(old.history);
        r.account.favorites.addAll(old.favorites);
        b.accounts.remove(old.msisdn);
        old.status = "ARCHIVE";
        b.tokens.values().removeIf(s -> s.msisdn.equals(old.msisdn));
        b.refreshTokens.values().removeIf(s -> s.msisdn.equals(old.msisdn));
        b.verified.remove("recoveryPin|" + old.msisdn + "|" + r.account.msisdn);
        return Backend.envelope("00", "Success", Backend.map("title", "Data recovered", "description", ""));
    }

    /** Gives msisdn a verified email address, as the user did once. */
    public static void setVerifiedEmailOf(Backend b, String msisdn, String email) {
        synchronized (b) {
            Backend.Account a = b.accounts.get(Backend.normalize(msisdn));
            a.email = email;
            a.emailStatus = "VERIFY";
        }
    }
}
