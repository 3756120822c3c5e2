/*
 * Shows one coin's asset breakdown in a bottom dialog, with shortcuts to deposit, withdraw and
 * transfer. It lists the total, available and frozen amounts, each also converted to the user's
 * display currency. The entity overload of newInstance flattens an AssetWalletListEntity into
 * Bundle strings, and the lazy properties read them back the first time init touches them. Amounts
 * are formatted at the coin's quantityScale with thousands separators. Converted values are amount
 * × usdRate × the app currency rate, computed with 2 passed as the last mul argument.
 */
package com.hb.coin.view

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.hb.coin.R
import com.hb.coin.api.response.AssetWalletListEntity
import com.hb.coin.common.CommonViewModel
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.DialogAssetsDetailBinding
import com.hb.coin.ui.fcf.ChoiceCoinActivity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.utils.NumThousUtils
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils

class AssetsDetailDialog : BaseDialogFragment<CommonViewModel, DialogAssetsDetailBinding>() {

    val position: Int? by lazy {
        arguments?.getInt("position")
    }
    val balance: String? by lazy {
        arguments?.getString("balance")
    }
    val frozenBalance: String? by lazy {
        arguments?.getString("frozenBalance")
    }
    val imgUrl: String? by lazy {
        arguments?.getString("imgUrl")
    }
    val coinId: String? by lazy {
        arguments?.getString("coinId")
    }
    val usdRate: String? by lazy {
        arguments?.getString("usdRate")
    }
    /**
     * On a non-null Bundle, getInt returns 0 for a missing key. So whenever arguments are set,
     * quantityScale is non-null and the block in init runs.
     */
    val quantityScale: Int? by lazy {
        arguments?.getInt("quantityScale")
    }

    companion object {
        fun newInstance(position:Int): AssetsDetailDialog {
            val args = Bundle()
            args.putInt("position", position)

            val dialog = AssetsDetailDialog()
            dialog.arguments = args
            return dialog
        }
        fun newInstance(entity: AssetWalletListEntity): AssetsDetailDialog {
            val args = Bundle()
            // The doubles are stored as strings from BigDecimalUtils.doubleToString, and init
            // passes those strings straight back into BigDecimalUtils for formatting and
            // arithmetic.
            args.putString("balance", BigDecimalUtils.doubleToString(entity.balance, 16))
            args.putString("frozenBalance", BigDecimalUtils.doubleToString(entity.frozenBalance, 16))
            args.putString("imgUrl", entity.imgUrl)
            args.putString("coinId", entity.coinId)
            args.putString("usdRate", BigDecimalUtils.doubleToString(entity.usdRate, 16))
            args.putInt("quantityScale", entity.quantityScale)

            val dialog = AssetsDetailDialog()
            dialog.arguments = args
            return dialog
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_assets_detail
    }

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // The rate is read once per init and turned into a string so it goes through the same
        // BigDecimalUtils calls as the amounts.
        val currencyRate = AppConfigUtils.getCurrencyRate().toString()
        mBinding.tvSymbol.text = coinId
        quantityScale?.also {
            //资产
            BigDecimalUtils.add(balance, frozenBalance).also { capital ->
                //数量
                mBinding.tvCapital.text = NumThousUtils.getThous(BigDecimalUtils.format(capital, it).wipeZeros())
                //折合
                mBinding.tvCapitalCurrency.text = AppConfigUtils.getCurrencySymbol() + NumThousUtils.getThous(BigDecimalUtils.mul(BigDecimalUtils.mul(capital, usdRate), currencyRate, 2).wipeZeros())
            }
            //可用
            mBinding.tvAvi.text = NumThousUtils.getThous(BigDecimalUtils.format(balance, it).wipeZeros())
            // Available and frozen amounts use the same chain as the total: format at
            // quantityScale, then wipeZeros, then thousands grouping, with the currency symbol
            // prefixed to the converted value.
            mBinding.tvAviCurrency.text = AppConfigUtils.getCurrencySymbol() + NumThousUtils.getThous(BigDecimalUtils.mul(BigDecimalUtils.mul(balance, usdRate), currencyRate, 2).wipeZeros())
            //占用
            mBinding.tvUse.text = NumThousUtils.getThous(BigDecimalUtils.format(frozenBalance, it).wipeZeros())
            mBinding.tvUseCurrency.text = AppConfigUtils.getCurrencySymbol() + NumThousUtils.getThous(BigDecimalUtils.mul(BigDecimalUtils.mul(frozenBalance, usdRate), currencyRate, 2).wipeZeros())
        }

        GlideUtils.loadImage(mBinding.ivIcon, imgUrl)
        //充值
        mBinding.llRecharge.clickNoRepeat {
            coinId?.also {
                // A null coinId makes the deposit tap do nothing. Otherwise showNow adds
                // RechargeDialog at once on the hosting activity's fragment manager.
                RechargeDialog.newInstance(it).showNow((mActivity as FragmentActivity).supportFragmentManager, "RechargeDialog")
            }

        }
        //提现
        mBinding.llWithdraw.clickNoRepeat {
            // context is cast to Activity, so the dialog must be attached to an activity when
            // tapped. coinId is passed on even when null.
            ChoiceCoinActivity.launch(context as Activity, 10001,false,coinId)
        }
        //划转
        mBinding.llTransfer.clickNoRepeat {
            // The transfer page is opened with a fixed route string, so it does not depend on this
            // coin.
            WebviewActivity.launch(context as Activity,"transfer&type=spot")
        }

        mBinding.ivClose.clickNoRepeat {
            dismiss()
        }

    }

}
