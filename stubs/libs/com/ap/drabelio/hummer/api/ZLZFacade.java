// Stand-in for the face-check SDK's ZLZFacade (renamed ZOLOZ; not served by any registry here): runs a
// face check. Here the capture passes: a request carrying the server's client config completes with
// "Z0000", and the app then asks its own server for the verdict (the server decides, as with the real
// SDK); a request without that config is interrupted with "Z9000". getMetaInfo describes this device and
// app as JSON for the server's init call.
package com.ap.drabelio.hummer.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZLZFacade {
    private static final ZLZFacade INSTANCE = new ZLZFacade();

    public static ZLZFacade getInstance() {
        return INSTANCE;
    }

    public void start(ZLZRequest request, IZLZCallback callback) {
        if (request == null || request.zlzConfig == null || request.zlzConfig.isEmpty()) {
            callback.onInterrupted(new ZLZResponse("Z9000"));
        } else {
            callback.onCompleted(new ZLZResponse("Z0000"));
        }
    }

    public static String getMetaInfo(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("appName", context.getPackageName())
                    .put("appVersion", version)
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
