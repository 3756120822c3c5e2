/*
 * Base for views that reapply skin colours via applySkin, plus a check that rejects framework
 * resource ids.
 */
package com.ixrenix.chart.base;

public abstract class SkinCompatHelper {

    /**
     * An invalid/disabled resource id.
     */
    public static final int INVALID_ID = 0;

    /**
     * System resource prefix
     */
    protected static final String SYSTEM_ID_PREFIX = "1";

    public abstract void applySkin();

    /**
     * Integer.toHexString drops leading zeros, so a framework id like 0x01080000 becomes "1080000"
     * and maps to INVALID_ID.
     */
    public static final int checkResourceId(int resId) {
        String hexString = Integer.toHexString(resId);
        if (hexString.startsWith(SYSTEM_ID_PREFIX)) {
            return INVALID_ID;
        }
        return resId;
    }
}
