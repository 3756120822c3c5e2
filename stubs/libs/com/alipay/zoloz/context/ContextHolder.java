// Stand-in for the ZOLOZ SDK's ContextHolder (not served by any registry here): holds the context the SDK
// was started with; none here, as no SDK session runs.
package com.alipay.zoloz.context;

import android.content.Context;

public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();
    private Context context;

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }
}
