/*
 * Concrete binding for activity_verify_code. mapBindings fills a 16-slot array, with slot 0 for
 * the root and slots 1 to 15 set by the sViewsWithIds table, and the constructor casts those slots
 * into the parent's fields. The root is kept in mboundView0, apart from the content LinearLayout
 * in slot 2. A single dirty-flag word marks a pending rebind, and executeBindings only clears it
 * because the layout binds no data.
 */
package com.hb.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class ActivityVerifyCodeBindingImpl extends ActivityVerifyCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The six code fields take consecutive slots, so tvCode1 is slot 6 and tvCode6 is slot 11.
     * Each slot must be unique and below 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.etCode, 4);
        sViewsWithIds.put(R.id.layoutCode, 5);
        sViewsWithIds.put(R.id.tvCode1, 6);
        sViewsWithIds.put(R.id.tvCode2, 7);
        sViewsWithIds.put(R.id.tvCode3, 8);
        sViewsWithIds.put(R.id.tvCode4, 9);
        sViewsWithIds.put(R.id.tvCode5, 10);
        sViewsWithIds.put(R.id.tvCode6, 11);
        sViewsWithIds.put(R.id.tvOk, 12);
        sViewsWithIds.put(R.id.layoutSendCode, 13);
        sViewsWithIds.put(R.id.tvNoAccount, 14);
        sViewsWithIds.put(R.id.tvGet, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 16 is one more than the highest slot, which is 15 for tvGet, and slot 0 is left for the
     * root.
     */
    public ActivityVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order, not slot order. For example, tvOk comes from
     * slot 12 and tvTitle from slot 3.
     */
    private ActivityVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (net.csdn.roundview.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the layout root. It is kept apart from content, which is a different
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the lookup has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets bit 0 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Overwrites the word with bit 0, the only flag used, and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings zeroes the flags.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Registered with 0 local fields, so no change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, which ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
