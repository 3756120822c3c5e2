/*
 * Connects the fragment_coin_info view tree to FragmentCoinInfoBinding's 25 fields and tracks
 * whether a rebind is pending. A static table gives each view id a slot from 1 to 25, and
 * mapBindings fills a 26-slot array with slot 0 holding the root. The private constructor casts
 * each slot into its field, keeps the root ScrollView in a private field, tags the root and
 * requests a first rebind. The layout has no variables or observable fields, so executeBindings
 * only resets mDirtyFlags.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;

public class FragmentCoinInfoBindingImpl extends FragmentCoinInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 in layout order; for example R.id.tvHistoryHigh maps to 7, so
        // bindings[7] becomes tvHistoryHigh.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.ivCoin, 2);
        sViewsWithIds.put(R.id.tvCoin, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvValue, 5);
        sViewsWithIds.put(R.id.tvZltl, 6);
        sViewsWithIds.put(R.id.tvHistoryHigh, 7);
        sViewsWithIds.put(R.id.tvHistoryLow, 8);
        sViewsWithIds.put(R.id.tvFirst, 9);
        sViewsWithIds.put(R.id.tvMaxValue, 10);
        sViewsWithIds.put(R.id.tvMaxValueMarket, 11);
        sViewsWithIds.put(R.id.tvLtl, 12);
        sViewsWithIds.put(R.id.tvDbfp, 13);
        sViewsWithIds.put(R.id.layoutGw, 14);
        sViewsWithIds.put(R.id.tvGw, 15);
        sViewsWithIds.put(R.id.layoutBps, 16);
        sViewsWithIds.put(R.id.tvBps, 17);
        sViewsWithIds.put(R.id.layoutLlq, 18);
        sViewsWithIds.put(R.id.tvQkl, 19);
        sViewsWithIds.put(R.id.layoutShowLlq, 20);
        sViewsWithIds.put(R.id.layoutLlq2, 21);
        sViewsWithIds.put(R.id.tvQkl2, 22);
        sViewsWithIds.put(R.id.tvAboutCoin, 23);
        sViewsWithIds.put(R.id.webview, 24);
        sViewsWithIds.put(R.id.tvAbout, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCoinInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root plus the 25 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCoinInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slot numbers jump around; for example
        // layoutBps takes bindings[16] while layoutGw takes bindings[14]. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (net.csdn.roundview.RoundImageView) bindings[2]
            , (net.csdn.roundview.RoundLinearLayout) bindings[16]
            , (net.csdn.roundview.RoundLinearLayout) bindings[14]
            , (net.csdn.roundview.RoundLinearLayout) bindings[18]
            , (net.csdn.roundview.RoundLinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[24]
            );
        // The root ScrollView has no id entry and no public field, so it is kept in a private
        // field. Its plain tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones starting value to 1 and schedules a rebind, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is shared by invalidateAll, hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing and reports success, because the class
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the pending flag; no view content changes here, so the fields keep whatever
        // the fragment code sets.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
