/*
 * Concrete binding for dialog_country that finds the layout's views once, passes them to the
 * abstract parent and keeps a dirty flag, although the layout binds no variables. mapBindings
 * fills a four-slot array: the root sits at index 0 and each id in sViewsWithIds lands in its
 * mapped slot. The private constructor then casts each slot to its field type. invalidateAll marks
 * the binding dirty and schedules a rebind, and executeBindings only clears the flag because there
 * is no expression to apply.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class DialogCountryBindingImpl extends DialogCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 3 of the bindings array; the root container takes slot 0
        // without an entry here.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public DialogCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, not by parameter order: etSearch is slot 2 and ivClose is slot
        // 1, as mapped above. If a view's type in the XML changed, the cast here would fail.
        super(bindingComponent, root, 0
            , (net.csdn.roundview.RoundLinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Field initializers have already run, so mDirtyFlags is all ones until invalidateAll
        // below sets it to 1.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any id and ignores the value, reporting success even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
