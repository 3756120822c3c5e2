// Stand-in for the ZOLOZ SDK's BioServiceManager (not served by any registry here): the registry of the
// SDK's services. No SDK session runs here and no service is registered, so there is no current
// instance and a lookup answers null (callers then use their built-in values).
package com.alipay.mobile.security.bio.service;

import android.content.Context;

public final class BioServiceManager {
    private BioServiceManager() {
    }

    public static BioServiceManager getCurrentInstance() {
        return null;
    }

    public static <T> T getLocalService(Context context, Class<T> type) {
        return null;
    }

    public <T> T getBioService(Class<T> type) {
        return null;
    }
}
