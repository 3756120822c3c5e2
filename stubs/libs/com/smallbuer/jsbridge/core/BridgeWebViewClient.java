package com.smallbuer.jsbridge.core;

import android.webkit.WebViewClient;

/**
 * Stand-in for com.smallbuer:jsbridge (not served by any registry): the client of a BridgeWebView; the bridge it
 * is given is already attached to the page by the BridgeTiny constructor.
 */
public class BridgeWebViewClient extends WebViewClient {
    public BridgeWebViewClient(BridgeWebView webView, BridgeTiny bridgeTiny) {
    }
}
