/*
 * Binds one large layout to typed view fields and treats its single included layout as a child
 * binding. A static block builds two tables: an include table for the nested layout and a map from
 * view IDs to slots in a 133-slot array. The public constructor passes both tables to mapBindings
 * and hands the filled array to the private constructor, which casts each slot into the superclass
 * fields. After that, mDirtyFlags, guarded by synchronized(this), records pending work.
 * invalidateAll and onChangeLayoutNoBalance set its bits, and executeBindings clears them and
 * forwards to the included binding.
 */
package com.hb.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.coin.BR;

/**
 * Only one view, slot 1, is held as a field of this class. Every other view from the mapped array
 * is stored in the FragmentContractBinding fields through the superclass constructor.
 */
public class FragmentContractBindingImpl extends FragmentContractBinding  {

    /**
     * Describes the single include. The LinearLayout in slot 1 holds a layout_no_balance include,
     * and that include's binding is placed in slot 2, where the constructor reads it as
     * LayoutNoBalanceBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource IDs to array slots 3 through 132. Slots 0, 1 and 2 are not keyed here because
     * they are the root, the include's parent and the include itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 133 must match the size passed to mapBindings and must be at least one more than the
        // highest slot used, which is 132.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(133);
        // The tag, index and layout arrays are parallel, with one entry each for the one include
        // under slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_balance"},
            new int[] {2},
            new int[] {com.hb.coin.R.layout.layout_no_balance});
        // Each ID gets a distinct slot, and that slot number must agree with the cast at the same
        // index in the private constructor. For example, tvNewGift goes to slot 4 and is read back
        // as a TextView from bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hb.coin.R.id.layoutNewGift, 3);
        sViewsWithIds.put(com.hb.coin.R.id.tvNewGift, 4);
        sViewsWithIds.put(com.hb.coin.R.id.ivSkipNewGift, 5);
        sViewsWithIds.put(com.hb.coin.R.id.ll_top, 6);
        sViewsWithIds.put(com.hb.coin.R.id.layoutCoin, 7);
        sViewsWithIds.put(com.hb.coin.R.id.tvCurrency, 8);
        sViewsWithIds.put(com.hb.coin.R.id.tvYongxu, 9);
        sViewsWithIds.put(com.hb.coin.R.id.tvUpDowm, 10);
        sViewsWithIds.put(com.hb.coin.R.id.ivCard, 11);
        sViewsWithIds.put(com.hb.coin.R.id.ivKline, 12);
        sViewsWithIds.put(com.hb.coin.R.id.ivMore, 13);
        sViewsWithIds.put(com.hb.coin.R.id.ll_future_equity, 14);
        sViewsWithIds.put(com.hb.coin.R.id.tvHeadTitle1, 15);
        sViewsWithIds.put(com.hb.coin.R.id.tvAccountEquity, 16);
        sViewsWithIds.put(com.hb.coin.R.id.ll_future_unrealized, 17);
        sViewsWithIds.put(com.hb.coin.R.id.tvHeadTitle2, 18);
        sViewsWithIds.put(com.hb.coin.R.id.tvWinLose, 19);
        sViewsWithIds.put(com.hb.coin.R.id.tvHeadTitle3, 20);
        // dashboard_background lands in slot 21, which the constructor casts to ImageView.
        // Changing the view type in the layout without changing that cast fails at construction.
        sViewsWithIds.put(com.hb.coin.R.id.dashboard_background, 21);
        sViewsWithIds.put(com.hb.coin.R.id.ivRisk, 22);
        sViewsWithIds.put(com.hb.coin.R.id.tvAllPositionRisk, 23);
        sViewsWithIds.put(com.hb.coin.R.id.layoutDiscount, 24);
        sViewsWithIds.put(com.hb.coin.R.id.tvHeadTitle4, 25);
        sViewsWithIds.put(com.hb.coin.R.id.tvDkj, 26);
        sViewsWithIds.put(com.hb.coin.R.id.tvHeadTitle5, 27);
        sViewsWithIds.put(com.hb.coin.R.id.tvZj, 28);
        sViewsWithIds.put(com.hb.coin.R.id.viewShowDiscount, 29);
        sViewsWithIds.put(com.hb.coin.R.id.refreshLayout, 30);
        sViewsWithIds.put(com.hb.coin.R.id.scroll_view, 31);
        sViewsWithIds.put(com.hb.coin.R.id.layoutKlineMin, 32);
        sViewsWithIds.put(com.hb.coin.R.id.tvKlineMin, 33);
        sViewsWithIds.put(com.hb.coin.R.id.layoutKlineMinShow, 34);
        sViewsWithIds.put(com.hb.coin.R.id.ivShowKline, 35);
        sViewsWithIds.put(com.hb.coin.R.id.fragmentKline, 36);
        sViewsWithIds.put(com.hb.coin.R.id.layoutDjs, 37);
        sViewsWithIds.put(com.hb.coin.R.id.tvDjs, 38);
        sViewsWithIds.put(com.hb.coin.R.id.layoutCangwei, 39);
        sViewsWithIds.put(com.hb.coin.R.id.ivTradeTypeInfo, 40);
        sViewsWithIds.put(com.hb.coin.R.id.tvTradeType, 41);
        sViewsWithIds.put(com.hb.coin.R.id.layoutLever, 42);
        sViewsWithIds.put(com.hb.coin.R.id.tvLever, 43);
        sViewsWithIds.put(com.hb.coin.R.id.layoutBuySell, 44);
        sViewsWithIds.put(com.hb.coin.R.id.tvOpen, 45);
        sViewsWithIds.put(com.hb.coin.R.id.tvPing, 46);
        sViewsWithIds.put(com.hb.coin.R.id.tvMarketPrice, 47);
        sViewsWithIds.put(com.hb.coin.R.id.layoutZyzsPrice, 48);
        sViewsWithIds.put(com.hb.coin.R.id.ivMinusZyzs, 49);
        sViewsWithIds.put(com.hb.coin.R.id.tvZyzsHead, 50);
        sViewsWithIds.put(com.hb.coin.R.id.etZyzs, 51);
        sViewsWithIds.put(com.hb.coin.R.id.ivAddZyzs, 52);
        sViewsWithIds.put(com.hb.coin.R.id.layoutPlanType, 53);
        sViewsWithIds.put(com.hb.coin.R.id.tvPlanType, 54);
        sViewsWithIds.put(com.hb.coin.R.id.layoutPrice, 55);
        sViewsWithIds.put(com.hb.coin.R.id.tvBestPrice, 56);
        sViewsWithIds.put(com.hb.coin.R.id.layoutPriceInput, 57);
        sViewsWithIds.put(com.hb.coin.R.id.ivMinusPrice, 58);
        sViewsWithIds.put(com.hb.coin.R.id.tvPriceHead, 59);
        sViewsWithIds.put(com.hb.coin.R.id.etPrice, 60);
        sViewsWithIds.put(com.hb.coin.R.id.ivAddPrice, 61);
        sViewsWithIds.put(com.hb.coin.R.id.tvOtherPrice, 62);
        sViewsWithIds.put(com.hb.coin.R.id.layoutNumber, 63);
        sViewsWithIds.put(com.hb.coin.R.id.ivMinusNumber, 64);
        sViewsWithIds.put(com.hb.coin.R.id.tvNumberHead, 65);
        sViewsWithIds.put(com.hb.coin.R.id.etNumber, 66);
        sViewsWithIds.put(com.hb.coin.R.id.ivAddNumber, 67);
        sViewsWithIds.put(com.hb.coin.R.id.layoutZhang, 68);
        sViewsWithIds.put(com.hb.coin.R.id.tvZhang, 69);
        sViewsWithIds.put(com.hb.coin.R.id.layoutAllZhang, 70);
        sViewsWithIds.put(com.hb.coin.R.id.bubble_bar, 71);
        sViewsWithIds.put(com.hb.coin.R.id.tvCanbuyTitle, 72);
        sViewsWithIds.put(com.hb.coin.R.id.keyong, 73);
        sViewsWithIds.put(com.hb.coin.R.id.tvBalance, 74);
        sViewsWithIds.put(com.hb.coin.R.id.tvCanbuyUnit, 75);
        sViewsWithIds.put(com.hb.coin.R.id.layoutZyzs, 76);
        sViewsWithIds.put(com.hb.coin.R.id.layoutZyzsTitle, 77);
        sViewsWithIds.put(com.hb.coin.R.id.ivZyzs, 78);
        sViewsWithIds.put(com.hb.coin.R.id.tvZyzs, 79);
        sViewsWithIds.put(com.hb.coin.R.id.layoutNewMark, 80);
        sViewsWithIds.put(com.hb.coin.R.id.tvNew, 81);
        sViewsWithIds.put(com.hb.coin.R.id.layoutZyzsDetail, 82);
        sViewsWithIds.put(com.hb.coin.R.id.ivMinusZy, 83);
        sViewsWithIds.put(com.hb.coin.R.id.tvZyHead, 84);
        sViewsWithIds.put(com.hb.coin.R.id.etZy, 85);
        sViewsWithIds.put(com.hb.coin.R.id.ivDeleteZy, 86);
        sViewsWithIds.put(com.hb.coin.R.id.ivAddZy, 87);
        sViewsWithIds.put(com.hb.coin.R.id.ivMinusZs, 88);
        sViewsWithIds.put(com.hb.coin.R.id.tvZsHead, 89);
        sViewsWithIds.put(com.hb.coin.R.id.etZs, 90);
        sViewsWithIds.put(com.hb.coin.R.id.ivDeleteZs, 91);
        sViewsWithIds.put(com.hb.coin.R.id.ivAddZs, 92);
        sViewsWithIds.put(com.hb.coin.R.id.viewPan, 93);
        sViewsWithIds.put(com.hb.coin.R.id.tvBuy, 94);
        sViewsWithIds.put(com.hb.coin.R.id.layoutCanBuy, 95);
        sViewsWithIds.put(com.hb.coin.R.id.tvBzjBuy, 96);
        sViewsWithIds.put(com.hb.coin.R.id.tvCanbuyBzj, 97);
        sViewsWithIds.put(com.hb.coin.R.id.tvBzjUnitBuy, 98);
        sViewsWithIds.put(com.hb.coin.R.id.kekaiduo, 99);
        sViewsWithIds.put(com.hb.coin.R.id.tvCanbuy, 100);
        sViewsWithIds.put(com.hb.coin.R.id.tvSell, 101);
        sViewsWithIds.put(com.hb.coin.R.id.layoutCanSell, 102);
        sViewsWithIds.put(com.hb.coin.R.id.tvBzjSell, 103);
        sViewsWithIds.put(com.hb.coin.R.id.tvCansellBzj, 104);
        sViewsWithIds.put(com.hb.coin.R.id.tvBzjUnitSell, 105);
        sViewsWithIds.put(com.hb.coin.R.id.kaikong, 106);
        sViewsWithIds.put(com.hb.coin.R.id.tvCansell, 107);
        sViewsWithIds.put(com.hb.coin.R.id.layoutBalance, 108);
        sViewsWithIds.put(com.hb.coin.R.id.tvBalanceTyj, 109);
        sViewsWithIds.put(com.hb.coin.R.id.layoutCoupon, 110);
        sViewsWithIds.put(com.hb.coin.R.id.tvEnter, 111);
        sViewsWithIds.put(com.hb.coin.R.id.tvTyjTip, 112);
        sViewsWithIds.put(com.hb.coin.R.id.tvOut, 113);
        sViewsWithIds.put(com.hb.coin.R.id.tvPriceTitle, 114);
        sViewsWithIds.put(com.hb.coin.R.id.tvAmountTitle, 115);
        sViewsWithIds.put(com.hb.coin.R.id.layoutRc, 116);
        sViewsWithIds.put(com.hb.coin.R.id.ll_sell_rv, 117);
        sViewsWithIds.put(com.hb.coin.R.id.rvSell, 118);
        sViewsWithIds.put(com.hb.coin.R.id.tvLastPrice, 119);
        sViewsWithIds.put(com.hb.coin.R.id.layoutMarkPrice, 120);
        sViewsWithIds.put(com.hb.coin.R.id.tvPriceMark, 121);
        sViewsWithIds.put(com.hb.coin.R.id.rvBuy, 122);
        sViewsWithIds.put(com.hb.coin.R.id.layoutZjfl, 123);
        sViewsWithIds.put(com.hb.coin.R.id.tvZjflTitle, 124);
        sViewsWithIds.put(com.hb.coin.R.id.tvZjfl, 125);
        sViewsWithIds.put(com.hb.coin.R.id.layoutJd, 126);
        sViewsWithIds.put(com.hb.coin.R.id.tvJd, 127);
        sViewsWithIds.put(com.hb.coin.R.id.tvPosition, 128);
        sViewsWithIds.put(com.hb.coin.R.id.tvWeituo, 129);
        sViewsWithIds.put(com.hb.coin.R.id.tvPlan, 130);
        sViewsWithIds.put(com.hb.coin.R.id.iv_all, 131);
        // vp takes slot 132, the last one, so the 133-slot array has no spare room. Adding a
        // mapped view means raising both 133 counts.
        sViewsWithIds.put(com.hb.coin.R.id.vp, 132);
    }
    /**
     * Slot 1, the LinearLayout that contains the include. It is kept only so its tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks the view tree under root once through mapBindings. The 133-slot array comes back
     * filled according to sIncludes and sViewsWithIds, and the private constructor then reads it.
     */
    public FragmentContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 133, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type of the matching superclass parameter. The argument
     * order must follow FragmentContractBinding's constructor exactly; a slot whose view has a
     * different class throws ClassCastException here.
     */
    private FragmentContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its one field, id 0, is the included
        // layoutNoBalance binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.hb.coin.view.seekbar.IndicatorSeekBar) bindings[71]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[66]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[90]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[51]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[78]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[106]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[99]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[73]
            , (net.csdn.roundview.RoundLinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[102]
            , (net.csdn.roundview.RoundLinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[24]
            , (net.csdn.roundview.RoundLinearLayout) bindings[37]
            , (net.csdn.roundview.RoundLinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (net.csdn.roundview.RoundLinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[120]
            , (net.csdn.roundview.RoundLinearLayout) bindings[3]
            , (net.csdn.roundview.RoundLinearLayout) bindings[80]
            , (com.hb.coin.databinding.LayoutNoBalanceBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[63]
            , (net.csdn.roundview.RoundLinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[55]
            , (net.csdn.roundview.RoundLinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[116]
            , (net.csdn.roundview.RoundLinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[122]
            , (androidx.recyclerview.widget.RecyclerView) bindings[118]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[109]
            , (net.csdn.roundview.RoundTextView) bindings[56]
            , (net.csdn.roundview.RoundTextView) bindings[94]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[96]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[103]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[97]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[72]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[111]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[15]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[18]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[20]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[25]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[27]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[43]
            , (net.csdn.roundview.RoundTextView) bindings[47]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[45]
            , (net.csdn.roundview.RoundTextView) bindings[62]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[114]
            , (net.csdn.roundview.RoundTextView) bindings[101]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[19]
            , (net.csdn.roundview.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[125]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[124]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[84]
            , (com.hb.coin.view.DashUnderlineTextView) bindings[79]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[93]
            , (android.widget.FrameLayout) bindings[29]
            , (com.module.common.view.AutoHeightViewPager) bindings[132]
            );
        // Clears the tags on the root (content, slot 0) and on slot 1 after mapping, leaving both
        // tags null.
        this.content.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding's rebind cycle.
        setContainedBinding(this.layoutNoBalance);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Runs last because invalidateAll touches layoutNoBalance, which must already be assigned.
        // It schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutNoBalance.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that writers use. The child's pending state is
        // checked outside the lock, and either source alone makes the result true.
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
     * This binding declares no variables, so the value is never stored and true is returned for
     * every variableId, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the included binding so both react to one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoBalance.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field. Any other id falls through and returns false,
        // so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoBalance((com.hb.coin.databinding.LayoutNoBalanceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets flag 0 (0x1) and returns true. A change to any single
     * field id of the child returns false, because this binding reads no child fields. For
     * example, with 0x2 pending, an _all change makes the flags 0x3.
     */
    private boolean onChangeLayoutNoBalance(com.hb.coin.databinding.LayoutNoBalanceBinding LayoutNoBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets every bit before running, so a change that arrives during the run sets fresh bits
        // and is picked up by the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Lets the included binding run its own pending bindings. No expressions write to this
        // layout's views, so that is the only work done.
        executeBindingsOn(layoutNoBalance);
    }
    /**
     * Starts with all 64 bits set. The constructor's invalidateAll then replaces this with 0x2,
     * and each executeBindings returns it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNoBalance
        flag 1 (0x2L): null
    flag mapping end*/
}
