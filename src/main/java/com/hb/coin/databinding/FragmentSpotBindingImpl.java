/*
 * Wires a view tree of 73 slots into FragmentSpotBinding: a static table maps view ids to slots in
 * one bindings array, and the constructor casts each slot into the base class's view fields. The
 * only observed child is the included layout_no_balance binding. State is a single dirty-flag
 * word, guarded by synchronizing on this, that invalidateAll, the field-change callback and
 * executeBindings set or clear. Invalidation, pending checks, lifecycle owner and execution are
 * each passed on to the included binding, so both stay in step.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hb.coin.R;

public class FragmentSpotBindingImpl extends FragmentSpotBinding {

    /**
     * Describes the one included layout; the 73 sizes its per-slot tables and must agree with the
     * slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each plain view to its slot, 3 through 72; mapBindings uses it to place those
     * views, so each slot number here must match the index the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(73);
        // Parallel arrays for slot 1: the include's tag name, the slot its binding lands in (2),
        // and the layout to bind it with.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_balance"},
            new int[] {2},
            new int[] {R.layout.layout_no_balance});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutNewGift, 3);
        sViewsWithIds.put(R.id.tvNewGift, 4);
        sViewsWithIds.put(R.id.ivSkipNewGift, 5);
        sViewsWithIds.put(R.id.layoutCoin, 6);
        sViewsWithIds.put(R.id.tvCurrency, 7);
        sViewsWithIds.put(R.id.tvUpDowm, 8);
        sViewsWithIds.put(R.id.ivKline, 9);
        sViewsWithIds.put(R.id.ivMore, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.layoutDjs, 13);
        sViewsWithIds.put(R.id.tvDjs, 14);
        sViewsWithIds.put(R.id.tvOpen, 15);
        sViewsWithIds.put(R.id.tvClose, 16);
        sViewsWithIds.put(R.id.ivTradeTypeInfo, 17);
        sViewsWithIds.put(R.id.tv_trade_type, 18);
        sViewsWithIds.put(R.id.iv_trade_type, 19);
        sViewsWithIds.put(R.id.layoutMarket, 20);
        sViewsWithIds.put(R.id.tvBestPrice, 21);
        sViewsWithIds.put(R.id.ivMinusMoneyMarket, 22);
        sViewsWithIds.put(R.id.etMoneyMarket, 23);
        sViewsWithIds.put(R.id.ivAddMoneyMarket, 24);
        sViewsWithIds.put(R.id.layoutMarketUsdt, 25);
        sViewsWithIds.put(R.id.tvMarketUsdt, 26);
        sViewsWithIds.put(R.id.layoutPrice, 27);
        sViewsWithIds.put(R.id.ivMinusPrice, 28);
        sViewsWithIds.put(R.id.tvPriceHead, 29);
        sViewsWithIds.put(R.id.etPrice, 30);
        sViewsWithIds.put(R.id.ivAddPrice, 31);
        sViewsWithIds.put(R.id.tvPriceUsdt, 32);
        sViewsWithIds.put(R.id.ivMinusNumber, 33);
        sViewsWithIds.put(R.id.tvNumberHead, 34);
        sViewsWithIds.put(R.id.etNumber, 35);
        sViewsWithIds.put(R.id.tvCoin, 36);
        sViewsWithIds.put(R.id.ivAddNumber, 37);
        sViewsWithIds.put(R.id.bubble_bar, 38);
        sViewsWithIds.put(R.id.layoutNeedPrice, 39);
        sViewsWithIds.put(R.id.ivMinusNeedPrice, 40);
        sViewsWithIds.put(R.id.tvNeedMoneyHead, 41);
        sViewsWithIds.put(R.id.etNeedPrice, 42);
        sViewsWithIds.put(R.id.ivAddNeedPrice, 43);
        sViewsWithIds.put(R.id.tvZhang, 44);
        sViewsWithIds.put(R.id.tv_balance, 45);
        sViewsWithIds.put(R.id.tvCanbuyTitle, 46);
        sViewsWithIds.put(R.id.tvCanbuy, 47);
        sViewsWithIds.put(R.id.tvSumbit, 48);
        sViewsWithIds.put(R.id.tvPriceTitle, 49);
        sViewsWithIds.put(R.id.tvAmountTitle, 50);
        sViewsWithIds.put(R.id.layoutRc, 51);
        sViewsWithIds.put(R.id.ll_sell_rv, 52);
        sViewsWithIds.put(R.id.rvSell, 53);
        sViewsWithIds.put(R.id.tv_last_price, 54);
        sViewsWithIds.put(R.id.tvPriceNull, 55);
        sViewsWithIds.put(R.id.tvPriceValue, 56);
        sViewsWithIds.put(R.id.tvPriceValueNull, 57);
        sViewsWithIds.put(R.id.rvBuy, 58);
        sViewsWithIds.put(R.id.layoutJd, 59);
        sViewsWithIds.put(R.id.tvJd, 60);
        sViewsWithIds.put(R.id.tvWeituo, 61);
        sViewsWithIds.put(R.id.tvAsset, 62);
        sViewsWithIds.put(R.id.iv_all, 63);
        sViewsWithIds.put(R.id.layoutShowCoin, 64);
        sViewsWithIds.put(R.id.ckOnly, 65);
        sViewsWithIds.put(R.id.ivSelect, 66);
        sViewsWithIds.put(R.id.tvCancelAll, 67);
        sViewsWithIds.put(R.id.rvHold, 68);
        sViewsWithIds.put(R.id.tvKlineCoin, 69);
        sViewsWithIds.put(R.id.layoutShowKline, 70);
        sViewsWithIds.put(R.id.ivKlineMin, 71);
        sViewsWithIds.put(R.id.fragmentKline, 72);
    }
    /**
     * The LinearLayout at slot 1 that hosts the included layout; it has no public field and is
     * kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 73-slot array: slot 0 is the root, slot 1 the
     * include host, slot 2 the included binding, and slots 3 to 72 come from sViewsWithIds.
     */
    public FragmentSpotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real class of the view in that slot, or construction throws
     * ClassCastException; the 1 passed up is the count of observed local fields, here only
     * layoutNoBalance as field 0.
     */
    private FragmentSpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hb.coin.view.seekbar.IndicatorSeekBar) bindings[38]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[30]
            , (android.widget.FrameLayout) bindings[72]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (net.csdn.roundview.RoundLinearLayout) bindings[13]
            , (net.csdn.roundview.RoundLinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (net.csdn.roundview.RoundLinearLayout) bindings[39]
            , (net.csdn.roundview.RoundLinearLayout) bindings[3]
            , (com.hb.coin.databinding.LayoutNoBalanceBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[52]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[45]
            , (net.csdn.roundview.RoundTextView) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (net.csdn.roundview.RoundTextView) bindings[67]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (net.csdn.roundview.RoundTextView) bindings[48]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[44]
            );
        // Clears the tag that mapBindings used to recognise the root view.
        this.content.setTag(null);
        // Marks the included binding as contained, so its rebind requests are routed through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.layoutNoBalance);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // it instead of building a new one.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Replaces any earlier flags with the catch-all bit 0x2, then invalidates the included binding
     * as well, because this binding's own flags do not reach the included views; last, it asks for
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutNoBalance.invalidateAll();
        requestRebind();
    }

    /**
     * Reads the binding's own flags under the lock first, then asks the included binding; if
     * either has work pending, the whole binding counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This binding holds no variable fields, so nothing is stored and true comes back for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the included binding so both bindings work against one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoBalance.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is layoutNoBalance; any other id has no observed field and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoBalance((com.hb.coin.databinding.LayoutNoBalanceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true to request a rebind; a
     * change to one property returns false and leaves the flags as they were.
     */
    private boolean onChangeLayoutNoBalance(com.hb.coin.databinding.LayoutNoBalanceBinding LayoutNoBalance, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before any work, so a change that arrives during the pass sets a fresh bit
     * and leads to another pass; the only work is the included binding's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoBalance);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoBalance
        flag 1 (0x2L): null
    flag mapping end*/
}
