/*
 * Concrete binding for activity_reg that finds the layout's views in one pass and feeds them to
 * ActivityRegBinding's constructor. sViewsWithIds maps view IDs to array slots that mapBindings
 * fills while walking the view tree. Slot 0 is the root, which is kept privately in mboundView0
 * rather than in a public field. The class handles no variables or observed fields, so the rebind
 * cycle started by invalidateAll only sets and clears mDirtyFlags, which is guarded by the
 * instance lock.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class ActivityRegBindingImpl extends ActivityRegBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 26 are assigned here and 0 is left for the root, so the bindings array needs
        // 27 entries; content takes slot 2 and is not the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.layoutPhoneReg, 3);
        sViewsWithIds.put(R.id.tvPhoneReg, 4);
        sViewsWithIds.put(R.id.viewPhoneReg, 5);
        sViewsWithIds.put(R.id.layoutEmailReg, 6);
        sViewsWithIds.put(R.id.tvEmailReg, 7);
        sViewsWithIds.put(R.id.viewEmailReg, 8);
        sViewsWithIds.put(R.id.tvRegTitle, 9);
        sViewsWithIds.put(R.id.layoutPhone, 10);
        sViewsWithIds.put(R.id.layoutPhoneCode, 11);
        sViewsWithIds.put(R.id.ivCountry, 12);
        sViewsWithIds.put(R.id.tvPhoneCode, 13);
        sViewsWithIds.put(R.id.etAccountPhone, 14);
        sViewsWithIds.put(R.id.ivCleanPhone, 15);
        sViewsWithIds.put(R.id.layoutEmail, 16);
        sViewsWithIds.put(R.id.etAccountEmail, 17);
        sViewsWithIds.put(R.id.ivCleanEmail, 18);
        sViewsWithIds.put(R.id.layoutInviteCode, 19);
        sViewsWithIds.put(R.id.ivInviteCode, 20);
        sViewsWithIds.put(R.id.layoutShowCode, 21);
        sViewsWithIds.put(R.id.etInviteCode, 22);
        sViewsWithIds.put(R.id.tvReg, 23);
        sViewsWithIds.put(R.id.layoutHaveAccount, 24);
        sViewsWithIds.put(R.id.tvNoAccount, 25);
        sViewsWithIds.put(R.id.tvTips, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 entries in sViewsWithIds; a smaller count would leave
        // mapped slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is _localFieldCount. The casts follow the parent constructor's parameter order,
        // not slot order; for example, etAccountEmail is the second argument and comes from slot
        // 17, while content comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (net.csdn.roundview.RoundLinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (net.csdn.roundview.RoundLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (net.csdn.roundview.RoundLinearLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (net.csdn.roundview.RoundTextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        // The root from slot 0 is kept here, since the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's own tag; setRootTag then records this binding on the root so that
        // a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this keeps the reads and writes of mDirtyFlags in these three methods from
        // interleaving.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing, as the class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is updated, and hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
