/*
 * Shows a coin's recharge address as text and as a QR code, and lets the user save or share the
 * rendered card. newInstance packs four strings into the arguments. init reads them back, fills
 * the labels, loads the same image into two views and encodes the address into the QR image.
 * initEvent wires close, save and share. Save and share both render the `content` view, so they
 * capture whatever init has drawn into it.
 */
package com.hb.coin.ui.asset.wdre

import android.app.Activity
import android.os.Bundle
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.common.shareTg
import com.hb.coin.databinding.DialogShareRechargeBinding
import com.hb.coin.utils.BitmapUtils
import com.hb.coin.utils.QRCodeUtil
import com.module.common.base.BaseDialogFragment
import com.module.common.em.GlideApp
import com.module.common.extension.dp2px
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.PermissionUtils
import com.module.common.utils.SysUtils
import java.lang.ref.WeakReference

class ShareRechargeDialog : BaseDialogFragment<CommonViewModel, DialogShareRechargeBinding>() {
    companion object {
        fun newInstance(
            coin: String,
            imgUrl: String,
            network: String,
            address: String
        ): ShareRechargeDialog {
            val args = Bundle()
            args.putString("coin", coin)
            args.putString("imgUrl", imgUrl)
            args.putString("network", network)
            args.putString("address", address)
            val fragment = ShareRechargeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        arguments?.let {
            // A string template turns a missing argument into the text "null" rather than a null
            // value, so each field always receives a non-null string.
            val coin = "${it.getString("coin")}"
            mBinding.tvCoin.text = coin
            // The title is the localized prefix, a single space, then the coin, so a coin of
            // "USDT" yields prefix + " USDT".
            mBinding.tvTitle.text = getString(R.string.to_hibt_recharge) + " " + coin
            val imgUrl = "${it.getString("imgUrl")}"
            GlideApp.with(this).load(imgUrl).into(mBinding.ivCoin)
            GlideApp.with(this).load(imgUrl).into(mBinding.ivCoinCenter)
            val address = "${it.getString("address")}"
            mBinding.tvAddress.text = address
            val network = "${it.getString("network")}"
            mBinding.tvNetwork.text = network
            // The QR code encodes exactly the string shown in tvAddress, so the scanned value and
            // the visible text cannot differ.
            setQrcode(address)
        }
        initEvent()
    }

    private fun initView() {
        mWidth = 1f
        mRealHeight = SysUtils.getScreenHeight()
    }

    private fun initEvent() {
        mBinding.apply {
            setOnExClickListener(arrayOf(ivClose, layoutSave, layoutTg)) {
                when (it.id) {
                    R.id.ivClose -> {
                        dismiss()
                    }
                    R.id.layoutSave -> {
                        // The save step and the dismiss run only when the permission check returns
                        // true; otherwise the dialog stays open and nothing is saved.
                        if (PermissionUtils.isGrandPermission(this@ShareRechargeDialog)) {
                            BitmapUtils.savePic(content)
                            dismiss()
                        }
                    }
                    R.id.layoutTg -> {
                        // The cast expects the dialog's context to be an Activity; if view2Bitmap
                        // returns null, nothing is shared and the dialog stays open.
                        val moreWeakReference = WeakReference(context as Activity)
                        BitmapUtils.view2Bitmap(content)?.let { bitmap ->
                            shareTg(bitmap, moreWeakReference.get()!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders the given string as a square QR bitmap 130dp on each side; init passes the address
     * here despite the parameter name.
     */
    fun setQrcode(json: String) {
        mBinding.ivCode.setImageBitmap(
            QRCodeUtil.createQRCodeBitmap2(
                json,
                dp2px(130f),
                dp2px(130f)
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_recharge
    }
}
