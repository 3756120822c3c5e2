package com.smallbuer.jsbridge.core;

/** Stand-in for com.smallbuer:jsbridge (not served by any registry): answers a page's call. */
public interface CallBackFunction {
    void onCallBack(String data);
}
