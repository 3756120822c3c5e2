package com.smallbuer.jsbridge.core;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

/**
 * Stand-in for com.smallbuer:jsbridge (not served by any registry): the page calls
 * {@code window.jsbridge.callHandler(name, data, callbackName)}; the handler registered under name runs on the
 * main thread and its answer goes to the page function callbackName, when one is given.
 */
public class BridgeTiny {
    private final BridgeWebView webView;

    public BridgeTiny(BridgeWebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(this, "jsbridge");
    }

    @JavascriptInterface
    public void callHandler(final String name, final String data, final String callbackName) {
        webView.post(() -> {
            BridgeHandler handler = webView.handlers.get(name);
            if (handler == null) return;
            handler.handler(webView.getContext(), data, callbackName == null || callbackName.isEmpty() ? null
                    : answer -> webView.evaluateJavascript(callbackName + "(" + JSONObject.quote(answer) + ")", null));
        });
    }
}
