package com.smallbuer.jsbridge.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for com.smallbuer:jsbridge (not served by any registry): a WebView holding the native handlers by name. */
public class BridgeWebView extends WebView {
    final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHandlerLocal(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }
}
