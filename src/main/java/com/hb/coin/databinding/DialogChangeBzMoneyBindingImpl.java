/*
 * Binds the dialog_change_bz_money layout by locating each view that has an id and handing it to
 * the parent binding's constructor. The static sViewsWithIds table gives every id a slot number.
 * mapBindings walks the root's tree and fills an array of 24 slots, and the private constructor
 * casts each slot to its field's type. No variables, expressions or observed fields exist, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags, all under a lock on this instance.
 */
package com.hb.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hb.coin.R;

import net.csdn.roundview.RoundLinearLayout;

public class DialogChangeBzMoneyBindingImpl extends DialogChangeBzMoneyBinding {
  /**
   * There are no included sub-layouts, so mapBindings has nothing to resolve through this table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view resource ids and values are slot indexes in the bindings array. Slot 0 is kept
    // for the root view, which has no entry here, so the ids fill slots 1 to 23.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tvBuy, 2);
    sViewsWithIds.put(R.id.tvCoin, 3);
    sViewsWithIds.put(R.id.tvLever, 4);
    sViewsWithIds.put(R.id.tvCoinTitle, 5);
    sViewsWithIds.put(R.id.layoutPriceInput, 6);
    sViewsWithIds.put(R.id.layoutBzMoneyAdd, 7);
    sViewsWithIds.put(R.id.ivAdd, 8);
    sViewsWithIds.put(R.id.layoutBzMoneyLess, 9);
    sViewsWithIds.put(R.id.ivLess, 10);
    sViewsWithIds.put(R.id.tvAmountHead, 11);
    sViewsWithIds.put(R.id.etAmount, 12);
    sViewsWithIds.put(R.id.layoutUnit, 13);
    sViewsWithIds.put(R.id.tvAmountUsdt, 14);
    // For example, the view with id bubble_bar lands in slot 15, and the constructor reads it from
    // there into bubbleBar.
    sViewsWithIds.put(R.id.bubble_bar, 15);
    sViewsWithIds.put(R.id.tvMaxTitle, 16);
    sViewsWithIds.put(R.id.tvNumberMax, 17);
    sViewsWithIds.put(R.id.tvMoneyTitle, 18);
    sViewsWithIds.put(R.id.tvAboutBuy, 19);
    sViewsWithIds.put(R.id.tvLeverTitle, 20);
    sViewsWithIds.put(R.id.tvNewPrice, 21);
    sViewsWithIds.put(R.id.tvTips, 22);
    sViewsWithIds.put(R.id.tvOk, 23);
  }
  // views
  @NonNull
  private final RoundLinearLayout mboundView0;

  public DialogChangeBzMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 slots hold the root at index 0 plus the 23 id entries. Adding a view id to the table
    // without raising this count would index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private DialogChangeBzMoneyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent's alphabetical parameter order, not in slot order. bubbleBar
    // comes first but takes bindings[15], and ivClose, fourth, takes bindings[1].
    super(bindingComponent, root, 0
        , (com.hb.coin.view.seekbar.IndicatorSeekBar) bindings[15]
        , (android.widget.EditText) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (net.csdn.roundview.RoundRelativeLayout) bindings[7]
        , (net.csdn.roundview.RoundRelativeLayout) bindings[9]
        , (net.csdn.roundview.RoundLinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (net.csdn.roundview.RoundTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[17]
        , (net.csdn.roundview.RoundTextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        );
    // The root RoundLinearLayout has no public field, so this private reference is the only handle
    // this class keeps on it.
    this.mboundView0 = (net.csdn.roundview.RoundLinearLayout) bindings[0];
    // Clears the plain tag the layout left on the root. setRootTag then records this binding on
    // the root, so a later bind on that view finds it instead of building another.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests an initial bind pass. With no expressions it only clears the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for everything being stale, and it replaces the all-ones value the field
        // starts with.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means a rebind was requested and executeBindings has not cleared it yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for any variableId and stores nothing, because the class holds no variable
    // fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, which matches the 0 passed to the superclass, so no change
    // ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The whole bind pass is clearing the flags, so the views keep the values set in the
        // layout XML.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
