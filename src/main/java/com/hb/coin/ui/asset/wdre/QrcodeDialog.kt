/*
 * Shows a centered dialog with a QR code image built from the string passed to newInstance under
 * the "code" argument.
 */
package com.hb.coin.ui.asset.wdre

import android.os.Bundle
import android.view.Gravity
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogQrcodeBinding
import com.hb.coin.utils.QRCodeUtil
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.dp2px

class QrcodeDialog : BaseDialogFragment<CommonViewModel, DialogQrcodeBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        mWidth = 0.5f
        mGravity = Gravity.CENTER

        val bundle = arguments
        // Without the argument, the text "null" is encoded.
        val code = "${bundle?.getString("code")}"
        setQrcode(code)
    }

    /**
     * Encodes the given text into a 140dp by 140dp bitmap. It uses the view binding, so call it
     * only after the binding exists, as init does.
     */
    fun setQrcode(json: String) {
        mBinding.ivCode.setImageBitmap(
            QRCodeUtil.createQRCodeBitmap2(
                json,
                dp2px(140f),
                dp2px(140f)
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_qrcode
    }

    companion object {
        fun newInstance(code: String): QrcodeDialog {
            return QrcodeDialog().apply {
                val args = Bundle()
                args.putString("code", code)
                arguments = args
            }
        }
    }
}
