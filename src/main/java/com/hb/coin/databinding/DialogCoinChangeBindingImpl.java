/*
 * Binds the dialog_coin_change layout by collecting its identified views into an array with
 * mapBindings and casting each slot into the matching field of DialogCoinChangeBinding. Unlike the
 * other bindings shown, the root view is exposed as the content field instead of a private
 * reference. With no variables or observed fields, the rebind cycle only sets and clears
 * mDirtyFlags under a lock on this instance.
 */
package com.hb.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

public class DialogCoinChangeBindingImpl extends DialogCoinChangeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 1 to 7. Slot 0 belongs to the root view, which is found without an id
    // entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etSearch, 1);
    sViewsWithIds.put(R.id.ivClean, 2);
    sViewsWithIds.put(R.id.tvCancel, 3);
    sViewsWithIds.put(R.id.layoutCoin, 4);
    sViewsWithIds.put(R.id.tvSpot, 5);
    sViewsWithIds.put(R.id.tvContract, 6);
    sViewsWithIds.put(R.id.vp, 7);
  }

  public DialogCoinChangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots are the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogCoinChangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in field order, not slot order. tvCancel is the fifth argument but comes from
    // bindings[3], and content takes the root at bindings[0].
    super(bindingComponent, root, 0
        , (net.csdn.roundview.RoundLinearLayout) bindings[0]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    // Clears the root's plain tag. setRootTag then stores this binding on the root so later bind
    // calls reuse it.
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with the single everything-stale bit, so
        // hasPendingBindings reports true until the bind pass runs.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so a change can never ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the entire bind pass, because the layout has no expressions to
        // evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
