/*
 * Supplies the concrete views for ActivityForgetPsdBinding and runs the binding cycle for a layout
 * that has no bound expressions. The public constructor has mapBindings walk the inflated tree
 * once and collect the root and every listed id into a 21-slot array. The private constructor then
 * passes those slots to the parent by index. One dirty-flag field, read and written only while
 * synchronized on this, tells hasPendingBindings whether a rebind is queued; executeBindings just
 * clears it.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.R;

public class ActivityForgetPsdBindingImpl extends ActivityForgetPsdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so indexes
     * start at 1 and 20 ids need 21 slots. For example, the etAccountEmail id lands in slot 17,
     * which the constructor passes as the etAccountEmail argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.layoutPhoneVerify, 3);
        sViewsWithIds.put(R.id.tvPhoneVerify, 4);
        sViewsWithIds.put(R.id.viewPhoneVerify, 5);
        sViewsWithIds.put(R.id.layoutEmailVerify, 6);
        sViewsWithIds.put(R.id.tvEmailVerify, 7);
        sViewsWithIds.put(R.id.viewEmailVerify, 8);
        sViewsWithIds.put(R.id.tvVerifyTitle, 9);
        sViewsWithIds.put(R.id.layoutPhone, 10);
        sViewsWithIds.put(R.id.layoutPhoneCode, 11);
        sViewsWithIds.put(R.id.ivCountry, 12);
        sViewsWithIds.put(R.id.tvPhoneCode, 13);
        sViewsWithIds.put(R.id.etAccountPhone, 14);
        sViewsWithIds.put(R.id.ivCleanPhone, 15);
        sViewsWithIds.put(R.id.layoutEmail, 16);
        sViewsWithIds.put(R.id.etAccountEmail, 17);
        sViewsWithIds.put(R.id.ivCleanEmail, 18);
        sViewsWithIds.put(R.id.tvOk, 19);
        sViewsWithIds.put(R.id.tvGoLogin, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills the whole array before delegation, because the private constructor needs
     * every view at once to call the parent.
     */
    public ActivityForgetPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (net.csdn.roundview.RoundLinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (net.csdn.roundview.RoundLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (net.csdn.roundview.RoundTextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the layout's root LinearLayout, kept apart from content, which is the view
        // carrying the content id in slot 2.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag once mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind or getBinding on that view
        // returns this object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and queues the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single flag bit and asks ViewDataBinding to schedule executeBindings; the lock
     * orders this write with the reads in hasPendingBindings and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a rebind is pending; right after construction the value is 0x1, so
     * this returns true until executeBindings runs.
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
     * The parent was given zero local fields, so no observable is registered and this reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets the flags to 0 under the lock.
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
