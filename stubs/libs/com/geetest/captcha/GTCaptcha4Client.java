// Stand-in for Geetest captcha v4's GTCaptcha4Client (not served by Maven Central here): the captcha
// check. Here every check passes: verifyWithCaptcha answers the success listener with true and the
// validation result a pass yields (captcha id, lot number, pass token, time, output) as JSON, which the
// app forwards to its server. Without init it reports a failure instead.
package com.geetest.captcha;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class GTCaptcha4Client {
    private final Context context;
    private String captchaId;
    private GTCaptcha4Config config;
    private OnSuccessListener successListener;
    private OnFailureListener failureListener;

    private GTCaptcha4Client(Context context) {
        this.context = context;
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client(context);
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        this.config = config;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        this.successListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        if (captchaId == null || captchaId.isEmpty()) {
            if (failureListener != null) failureListener.onFailure("{\"code\":\"-1\",\"msg\":\"captcha not initialised\"}");
            return this;
        }
        try {
            String lot = UUID.randomUUID().toString().replace("-", "");
            String genTime = String.valueOf(System.currentTimeMillis() / 1000);
            JSONObject result = new JSONObject()
                    .put("captcha_id", captchaId)
                    .put("lot_number", lot)
                    .put("pass_token", UUID.nameUUIDFromBytes((captchaId + lot + genTime).getBytes()).toString().replace("-", ""))
                    .put("gen_time", genTime)
                    .put("captcha_output", lot + genTime);
            if (successListener != null) successListener.onSuccess(true, result.toString());
        } catch (JSONException e) {
            if (failureListener != null) failureListener.onFailure(e.toString());
        }
        return this;
    }

    public void destroy() {
        successListener = null;
        failureListener = null;
    }

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }
}
