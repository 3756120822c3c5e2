// Stand-in for the behaviour SDK's Normalizer (renamed ZOLOZ; not served by any registry here): brings a
// touch size or pressure into the range 0..1.
package com.drabelio.android.phone.zbehavior.util;

public final class Normalizer {
    private Normalizer() {
    }

    public static float normalize(float value) {
        return Float.isNaN(value) ? 0f : Math.max(0f, Math.min(1f, value));
    }
}
