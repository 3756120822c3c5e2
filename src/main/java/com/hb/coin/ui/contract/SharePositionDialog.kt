/*
 * Renders a shareable card for one contract position, which the user can save as an image or
 * share. newInstance takes the position as a JSON ContractHoldEntity string plus a showMoney flag.
 * init runs initView for sizing, then initData to fill the card and draw the invite QR code, then
 * initEvent to wire the buttons. Both save and share capture the same mBinding.content view, so
 * whatever the card shows at tap time is what ends up in the picture.
 */
package com.hb.coin.ui.contract

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContractHoldEntity
import com.hb.coin.common.CommonViewModel
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.setBuySell
import com.hb.coin.common.setColorAndValue4
import com.hb.coin.common.shareTg
import com.hb.coin.databinding.DialogSharePositionBinding
import com.hb.coin.utils.BitmapUtils
import com.hb.coin.utils.QRCodeUtil
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.dp2px
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.PermissionUtils
import com.module.common.utils.SysUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UserInfoUtils
import java.lang.ref.WeakReference

class SharePositionDialog : BaseDialogFragment<CommonViewModel, DialogSharePositionBinding>() {
    override fun getLayoutId() = R.layout.dialog_share_position
    var address = ""

    companion object {
        fun newInstance(showMoney: Boolean, info: String): SharePositionDialog {
            val args = Bundle()
            args.putString("info", info)
            args.putBoolean("showMoney", showMoney)
            val fragment = SharePositionDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        initView()

        initData()

        initEvent()
    }

    private fun initEvent() {
        setOnExClickListener(mBinding.layoutSave, mBinding.layoutTg, mBinding.ivClose) {
            when (it.id) {
                R.id.layoutSave -> {
                    // When PermissionUtils reports no permission, nothing is saved and the dialog
                    // stays open.
                    if (PermissionUtils.isGrandPermission(this)) {

                        BitmapUtils.savePic(mBinding.content)
                        dismiss()
                    }
                }
                R.id.layoutTg -> {
                    val activity = context as Activity
                    val wo = WeakReference<Activity>(activity)
                    // view2Bitmap can yield null, and in that case nothing is shared and the
                    // dialog stays open.
                    val bitmap = BitmapUtils.view2Bitmap(mBinding.content)
                    bitmap?.let {
                        shareTg(it, wo.get()!!)
                    }

                }
                R.id.ivClose -> {
                    dismiss()
                }
            }
        }


    }

    private fun initView() {
        // Sets the base-class sizing fields: mWidth to 1f and mRealHeight to the full screen
        // height.
        mWidth = 1f
        mRealHeight = SysUtils.getScreenHeight()
    }

    private fun initData() {
        arguments?.let {
            val info = it.getString("info")
            val gson = Gson()
            // info must hold a JSON ContractHoldEntity; for null input Gson returns null, and
            // assigning that to the non-null bean throws.
            val bean: ContractHoldEntity = gson.fromJson(info, ContractHoldEntity::class.java)

            val showMoney = it.getBoolean("showMoney")
            // layoutMoney is only ever shown here, so when showMoney is false its visibility stays
            // as the layout declares.
            if (showMoney) {
                mBinding.layoutMoney.visibility = View.VISIBLE
            }
            val currentTimeMillis = System.currentTimeMillis()
            // The date printed is the time of sharing, not a time taken from the position.
            mBinding.tvDate.text = getString(R.string.share_fenxiang) + " " + TimeUtils.getYmdHms(currentTimeMillis)

            // If changeContractSymbol2 returns "BTC/USDT", the slash is removed and the label
            // reads "BTCUSDT" followed by the Perp string.
            mBinding.tvCoin.text = "${changeContractSymbol2(bean.symbol).replace("/", "")} ${getString(R.string.Perp)}"

            // A side of 1 gets buy styling with the duo text; any other value gets the kong text.
            mBinding.tvDuo.setBuySell(bean.side == 1, getString(if (bean.side == 1) R.string.duo else R.string.kong))
            mBinding.tvLever.text = "${bean.leverage}x"


            mBinding.tvPercentHead.text = "${getString(R.string.share_shouyi)}(${getString(R.string.holding)})"
            // Only winLose gets the " USDT" suffix, while winPercent is passed on as it arrives.
            mBinding.tvMoney.setColorAndValue4("${bean.winLose} USDT")
            mBinding.tvPercent.setColorAndValue4(bean.winPercent)


            // In the Kotlin template the first $ is a literal, so an openPrice of 123.4 shows as
            // "$123.4".
            mBinding.tvOpenPrice.text = "$${bean.openPrice}"
            mBinding.tvNewPrice.text = "$${bean.currentPrice}"
        }

        // This sits outside arguments?.let, so the invite code and QR code are filled even without
        // arguments; a null userInfo renders as "null".
        mBinding.tvCode.text = "${getString(R.string.yaoqingma)}: ${UserInfoUtils.userInfo?.promotionCode}"

        // The QR content is promotionPrefix joined directly to promotionCode, drawn into a bitmap
        // 50dp square.
        val str = "${UserInfoUtils.userInfo?.promotionPrefix}${UserInfoUtils.userInfo?.promotionCode}"
        mBinding.ivCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap2(str, dp2px(50f), dp2px(50f)))
    }


}
