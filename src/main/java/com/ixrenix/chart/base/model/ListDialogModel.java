/*
 * Deprecated row base for the older ActionSheetDialog.create; by default both texts are empty and
 * the row is clickable.
 */
package com.ixrenix.chart.base.model;

import android.content.Context;

@Deprecated
public class ListDialogModel {

    public String getShowText() {
        return "";
    }

    public String getShowText(Context context) {
        return "";
    }

    public boolean enableClick() {
        return true;
    }
}
