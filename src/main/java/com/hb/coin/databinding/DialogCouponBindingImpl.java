/*
 * Concrete binding for dialog_coupon, holding no variables. It locates the layout's views once and
 * passes them to its parent. mapBindings builds a five-slot array in which the root takes index 0
 * and the four ids in sViewsWithIds take slots 1 to 4. The dirty flag goes from all ones to 1 when
 * invalidateAll runs in the constructor, and then to 0 when executeBindings runs. While the flag
 * is nonzero, hasPendingBindings reports true.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class DialogCouponBindingImpl extends DialogCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five slots in all: the root at 0 and these four ids at 1 to 4, which is why mapBindings
        // is asked for 5.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvOk, 4);
    }

    public DialogCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here happens to match the parameter order, but each cast still depends on the
        // view type declared for that id in the XML.
        super(bindingComponent, root, 0
            , (net.csdn.roundview.RoundLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (net.csdn.roundview.RoundTextView) bindings[3]
            , (net.csdn.roundview.RoundTextView) bindings[4]
            );
        // The root container's tag is cleared, and then setRootTag records this binding on the
        // root view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables, so 1 is the single dirty
                // state.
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
        // Returns true for any id without storing anything, since the layout has no variables to
        // set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view is updated, because no value is bound
            // to any of them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
