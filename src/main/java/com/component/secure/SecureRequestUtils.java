/*
 * Static helpers that turn runtime facts into strings and JSON: a crash description joining a
 * stack trace with the device ABIs and build display id, an app version string that falls back to
 * a fixed code when the package lookup fails, and a flat request object holding caller values
 * beside fixed constants. The methods are independent, though getAppVersion's result has the form
 * buildRequestJson expects for app_version.
 */
package com.component.secure;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecureRequestUtils {

    public static String describeThrowable(Throwable throwable) {

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);

        String stackTrace = stringWriter.toString();

        // Sorting makes the ABI list independent of the order the device reports it in, e.g.
        // [x86_64, arm64-v8a] joins to "arm64-v8a,x86_64".
        ArrayList<String> abis = new ArrayList<>();
        abis.addAll(Arrays.asList(Build.SUPPORTED_ABIS));
        Collections.sort(abis);
        StringBuilder builder = new StringBuilder();
        for (String ABI: abis) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(ABI);
        }

        // stack trace | sorted ABIs | build display id
        return stackTrace + "|" + builder + "|" + Build.DISPLAY;
    }

    public static String getAppVersion(Context ctx) {

        try {

            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);

            // getLongVersionCode exists only from API 28; older releases have just the int
            // versionCode field, e.g. name "2.1" with code 42 gives "2.1.42" on either path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return pInfo.versionName + "." + pInfo.getLongVersionCode();
            } else {
                return pInfo.versionName + "." + pInfo.versionCode;
            }

        } catch (PackageManager.NameNotFoundException e) {

            return "er:-10007";
        }
    }

    public static JSONObject buildRequestJson(String identifier, String payload, String app_id, String app_version) {

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("app_id", app_id);
            jsonObject.put("app_version", app_version);
            jsonObject.put("client_version", "4.13.0.119.lac");
            jsonObject.put("identifier", identifier);
            jsonObject.put("platform", "P_ANDROID");
            jsonObject.put("payload", payload);
            jsonObject.put("k_id", 1);

            return jsonObject;

        } catch (JSONException e) {

            // Callers get null rather than an exception and must check for it.
            return null;
        }
    }
}
