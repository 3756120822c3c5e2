package com.hb.coin

import android.os.Debug
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Debug.stopMethodTracing() as a device runs it: with no trace running, ART logs and returns (Robolectric's
 * own shadow throws). MainActivity.onResume calls it on every start.
 */
@Implements(Debug::class)
class ArtDebugShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun stopMethodTracing() {
        }
    }
}
