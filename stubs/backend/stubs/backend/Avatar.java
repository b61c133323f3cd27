package stubs.backend;

import java.util.Base64;
import java.util.List;

/**
 * Stand-in for the backend's avatar endpoints (module/feature/user/data/api UploadAvatarImageApi,
 * UpdateUserDataApi): a picture uploaded is kept under the signed-in account at a URL of this
 * server, and the profile's picture is set to one of the account's uploads (a blank URL clears it).
 */
public class Avatar {

    static void install(Backend b) {
        b.routes.put("POST upload/file/base64", r -> {
            byte[] picture = Base64.getMimeDecoder().decode(r.get("fileBase64"));
            if (picture.length == 0) {
                return Backend.envelope("10010007", "Invalid request", null);
            }
            String url = "http://" + r.header("Host") + "/file/" + r.get("fileName");
            r.account.files.put(url, picture);
            return Backend.envelope("00", "Success", Backend.map("urlFile", url));
        });
        b.routes.put("POST user/update", r -> {
            String url = r.get("urlProPic").trim();
            if (!Backend.normalize(r.get("msisdn")).equals(r.account.msisdn)
                    || !url.isEmpty() && !r.account.files.containsKey(url)) {
                return Backend.envelope("10010007", "Invalid request", null);
            }
            r.account.urlProPic = url;
            return Backend.envelope("00", "Success", null);
        });
        Backend.AUTHORIZED.addAll(List.of("upload/file/base64", "user/update"));
    }

    /** The picture the account's profile shows, or null. */
    public static byte[] picture(Backend b, String msisdn) {
        synchronized (b) {
            Backend.Account a = b.accounts.get(Backend.normalize(msisdn));
            return a.files.get(a.urlProPic);
        }
    }
}
