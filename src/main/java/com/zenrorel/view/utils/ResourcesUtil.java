/*
 * Looks up colour resources with the application object from XXF.getApplication(), so callers need
 * no Context of their own.
 */
package com.zenrorel.view.utils;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.zenrorel.arch.XXF;

/**
 * Resources read through the application context.
 */
public class ResourcesUtil {

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(XXF.getApplication(), colorRes);
    }
}
