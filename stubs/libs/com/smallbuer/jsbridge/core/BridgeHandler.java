package com.smallbuer.jsbridge.core;

import android.content.Context;

/** Stand-in for com.smallbuer:jsbridge (not served by any registry): a native handler the page calls by name. */
public interface BridgeHandler {
    void handler(Context context, String data, CallBackFunction function);
}
