/*
 * Shows a bottom-aligned confirmation sheet that summarizes a contract order before it is placed.
 * A caller builds it with newInstance, which packs every order field into the arguments bundle.
 * init then reads the saved confirm switch, draws the check mark, and has initData copy the bundle
 * into the bound views. Tapping tvOk calls the registered OnConfirmListener, saves the check-box
 * state and closes the sheet, while ivClose only closes it. setOnConfirmListener must run before
 * the user taps tvOk, or confirming only dismisses.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogOrderBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.UIUtils

class ContractOrderDialog :
    BaseDialogFragment<CommonViewModel, DialogOrderBinding>() {
    /**
     * Raised by the tvOk tap, before the confirm switch is saved and the dialog is dismissed.
     */
    interface OnConfirmListener {
        fun onConfirm()
    }


    var isBuy = true
    var symbol = ""
    var price = ""
    var number = ""
    /**
     * The check-box state is the inverse of AppConfigUtils' confirm switch: a stored true starts
     * the box unchecked, and a checked box is saved as false.
     */
    var isSelcet = false
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // Drawn before initData, so the icon matches the stored switch even when there are no
        // arguments.
        isSelcet = !AppConfigUtils.getConfirmSwitch();
        setSelect()
        initData()
        initEvent()
        initObserver()
    }

    private fun initData() {

        val args = arguments
        // With no arguments, the views keep their layout text and the fields keep their defaults.
        if (args != null) {
            isBuy = args.getBoolean("isBuy")
            mBinding.tvTitle.text =
                if (isBuy) UIUtils.getString(R.string.kai_duo) else UIUtils.getString(R.string.kai_kong)
            mBinding.tvOk.text =
                if (isBuy) UIUtils.getString(R.string.kai_duo) else UIUtils.getString(R.string.kai_kong)
            if (isBuy) {
                mBinding.tvBuy.text = "B"
                mBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
                mBinding.tvOk.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
            } else {
                mBinding.tvBuy.text = "S"
                mBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
                mBinding.tvOk.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
            }
            symbol = args.getString("symbol").toString()
            // Slashes are dropped, so "BTC/USDT" shows as "BTCUSDT" followed by the Perp string.
            mBinding.tvCoin.text =
                symbol.replace("/", "") + " " + getString(R.string.Perp)
            val lever = args.getString("lever")
            // A lever of "20" shows as "20x".
            mBinding.tvLever.text = "${lever}x"
            val jj = args.getBoolean("isBestPrice")
            price = args.getString("price").toString()
            number = args.getString("number").toString()
            // The price row is chosen in this order: orderType 1 shows the shijia string whatever
            // isBestPrice is. Otherwise isBestPrice shows bbo, and failing both, the raw price is
            // shown with " USDT", e.g. "65000 USDT".
            if (args.getInt("orderType") == 1) {
                mBinding.tvPrice.text = getString(R.string.shijia)
            } else {
                if (jj) {
                    mBinding.tvPrice.text = getString(R.string.bbo)
                } else {
                    mBinding.tvPrice.text = price + " USDT"
                }
            }
            val tyj = args.getBoolean("isTyj")
            val zhang = AppConfigUtils.getContractZhang()

            // the amount in the panel's unit: 2 is USDT, otherwise the coin
            mBinding.tvNumber.text = "${number} ${if (zhang == 2) "USDT" else args.getString("coin")}"
            mBinding.tvType.text = "${args.getString("bzMoney")} USDT"
            mBinding.tvNewPrice.text = "${args.getString("newPrice")} USDT"
            mBinding.tvZywtj.text = "${args.getString("zyzsType")}"
            mBinding.tvZswtj.text = "${args.getString("zyzsType")}"
            val zyzsShow = args.getBoolean("zyzsShow")
            // Each price row is shown on its own; if both prices are empty, layoutZyzs keeps the
            // visibility it has in the layout.
            if (zyzsShow) {
                val zyPrice = args.getString("zyPrice") ?: ""
                // Only an empty string hides this row. A null from the bundle is read as an
                // empty string.
                if (!TextUtils.isEmpty(zyPrice)) {
                    mBinding.layoutZy.visibility = View.VISIBLE
                    mBinding.tvZycfj.text = zyPrice
                    mBinding.layoutZyzs.visibility = View.VISIBLE
                }
                val zsPrice = args.getString("zsPrice") ?: ""
                if (!TextUtils.isEmpty(zsPrice)) {
                    mBinding.layoutZs.visibility = View.VISIBLE
                    mBinding.tvZscfj.text = zsPrice
                    mBinding.layoutZyzs.visibility = View.VISIBLE
                }
            } else {
                mBinding.layoutZyzs.visibility = View.GONE
            }
        }
    }

    private fun initEvent() {
        setOnExClickListener(
            mBinding.tvOk,
            mBinding.ivClose,
            mBinding.ckOnly
        ) {
            when (it.id) {
                R.id.ivClose -> {
                    dismiss()
                }

                R.id.tvOk -> {
                    if (mListener != null) {
                        mListener!!.onConfirm()
                    }
                    // The switch is saved only here, so toggling the box and then closing with
                    // ivClose leaves the stored switch unchanged.
                    AppConfigUtils.setConfirmSwitch(!isSelcet);
                    dismiss()
                }
                R.id.ckOnly -> {
                    // Only the in-memory flag and the icon change here; nothing is saved until
                    // tvOk.
                    isSelcet = !isSelcet
                    setSelect()
                }

            }
        }
    }

    private fun setSelect() {
        if (isSelcet) {
            mBinding.ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_select))
        } else {
            mBinding.ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_no_select))
        }
    }

    /**
     * Null until setOnConfirmListener runs. Unlike the order fields, it is not kept in the
     * arguments bundle.
     */
    private var mListener: OnConfirmListener? = null;

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener;
    }

    private fun initObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_order
    }

    companion object {
        /**
         * Each parameter is stored under a key of the same name, and initData reads it back from
         * there. coin is shown only when the contract unit setting is not 2.
         */
        fun newInstance(
            isBuy: Boolean,
            lever: String,
            symbol: String,
            coin: String,
            price: String,
            isBestPrice: Boolean,
            number: String,
            orderType: Int,
            bzMoney: String = "",
            newPrice: String = "",
            zyzsType: String = "",
            zyzsShow: Boolean,
            zyPrice: String? = "",
            zsPrice: String? = "",
            isTyj: Boolean? = false
        ): ContractOrderDialog {
            val dialog = ContractOrderDialog()
            val args = Bundle()
            args.putBoolean("isBuy", isBuy)
            args.putString("lever", lever)
            args.putString("symbol", symbol)
            args.putString("coin", coin)
            args.putString("price", price)
            args.putString("number", number)
            args.putBoolean("isBestPrice", isBestPrice)
            args.putInt("orderType", orderType)
            args.putString("bzMoney", bzMoney)
            args.putString("newPrice", newPrice)
            args.putString("zyzsType", zyzsType)
            args.putBoolean("zyzsShow", zyzsShow)
            args.putString("zyPrice", zyPrice)
            args.putString("zsPrice", zsPrice)
            // A null isTyj leaves the key out, and Bundle.getBoolean then returns false.
            if (isTyj != null) {
                args.putBoolean("isTyj", isTyj)
            }
            dialog.arguments = args
            return dialog
        }
    }
}
