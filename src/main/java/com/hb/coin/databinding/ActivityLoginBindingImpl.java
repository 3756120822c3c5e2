/*
 * Creates the login binding from the inflated hierarchy and keeps only a dirty flag, since
 * executeBindings writes nothing to the views. The public constructor maps views into a 27-slot
 * array, and the private one casts slots 1 to 26 straight into the superclass fields, takes slot 0
 * as the root, tags the root and marks itself dirty. Later invalidateAll and executeBindings set
 * and clear mDirtyFlags under the instance lock.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

/**
 * Binding for activity_login with no variables or observed fields.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 to 26 in the same order as the superclass constructor's view parameters,
        // so slot k feeds parameter k; for example etPsd is slot 4 and the fourth view argument.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.etAccountEmail, 2);
        sViewsWithIds.put(R.id.etAccountPhone, 3);
        sViewsWithIds.put(R.id.etPsd, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivCleanEmail, 6);
        sViewsWithIds.put(R.id.ivCleanPhone, 7);
        sViewsWithIds.put(R.id.ivCleanPsd, 8);
        sViewsWithIds.put(R.id.ivCountry, 9);
        sViewsWithIds.put(R.id.ivPsdEye, 10);
        sViewsWithIds.put(R.id.layoutEmail, 11);
        sViewsWithIds.put(R.id.layoutEmailLogin, 12);
        sViewsWithIds.put(R.id.layoutNoAccount, 13);
        sViewsWithIds.put(R.id.layoutPhone, 14);
        sViewsWithIds.put(R.id.layoutPhoneCode, 15);
        sViewsWithIds.put(R.id.layoutPhoneLogin, 16);
        sViewsWithIds.put(R.id.layoutPsd, 17);
        sViewsWithIds.put(R.id.tvEmailLogin, 18);
        sViewsWithIds.put(R.id.tvForgetPsd, 19);
        sViewsWithIds.put(R.id.tvLogin, 20);
        sViewsWithIds.put(R.id.tvLoginTitle, 21);
        sViewsWithIds.put(R.id.tvLoginType, 22);
        sViewsWithIds.put(R.id.tvPhoneCode, 23);
        sViewsWithIds.put(R.id.tvPhoneLogin, 24);
        sViewsWithIds.put(R.id.viewEmailLogin, 25);
        sViewsWithIds.put(R.id.viewPhoneLogin, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 mapped ids plus the root at slot 0, matching the highest slot number plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (net.csdn.roundview.RoundTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root for later lookups from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this call runs after the field initializer
        // and lowers it to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind schedules a pass that ends in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
