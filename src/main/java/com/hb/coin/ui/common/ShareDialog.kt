/*
 * Shows a screenshot passed in as bytes, with an invite code and a QR code, and lets the user
 * share or save the result. newInstance stores the bytes in the fragment arguments, and initData
 * decodes them into ivScreen. init runs initView, initData and initEvent in that order, so the
 * image, code text and QR code are in place before any click can be handled. Save and share both
 * render llInfo into a bitmap, so they capture whatever initData put into that layout.
 */
package com.hb.coin.ui.common

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.common.shareTg
import com.hb.coin.databinding.DialogShareBinding
import com.hb.coin.utils.BitmapUtils
import com.hb.coin.utils.QRCodeUtil
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.dp2px
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.PermissionUtils
import com.module.common.utils.SysUtils
import com.module.common.utils.UserInfoUtils
import java.lang.ref.WeakReference

class ShareDialog : BaseDialogFragment<CommonViewModel, DialogShareBinding>() {

    companion object{
        /**
         * The bytes go into the arguments Bundle under "bitmap", which the framework restores with
         * the fragment; initData reads the same key.
         */
        fun newInstance(bmp: ByteArray): ShareDialog {
            val fragment = ShareDialog()
            val args = Bundle()
            args.putByteArray("bitmap", bmp)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * QR payload; it stays empty until initData picks the logged-in or logged-out value.
     */
    var address = ""


    override fun init(savedInstanceState: Bundle?) {
        initView()
        initData()
        initEvent()
    }

    private fun initEvent() {
        setOnExClickListener(mBinding.layoutSave, mBinding.layoutCopy, mBinding.ivClose){
            when(it.id){
                R.id.ivClose -> {
                    dismiss()
                }
                R.id.layoutCopy -> {
                    // Share renders llInfo to a bitmap; if view2Bitmap gives null, nothing is
                    // shared and the dialog stays open.
                    val weakReference = WeakReference(context as Activity)
                    val bitmap = BitmapUtils.view2Bitmap(mBinding.llInfo)
                    bitmap?.let { it1 -> shareTg(it1, weakReference.get()!!) }
                }
                R.id.layoutSave -> {
                    // Saving and dismissing happen only when the permission check passes;
                    // otherwise the click leaves the dialog as it is.
                    if (PermissionUtils.isGrandPermission(this)) {
                       BitmapUtils.savePic(mBinding.llInfo)
                        dismiss()
                    }
                }
            }
        }
    }

    private fun initView() {
        mWidth = 1f
        mRealHeight = SysUtils.getScreenHeight()
    }

    private fun initData() {
        // Missing arguments or a missing "bitmap" entry leave ivScreen untouched; bytes
        // BitmapFactory cannot decode yield a null bitmap, which clears the image.
        arguments?.let {
            val byteArray = it.getByteArray("bitmap")
            byteArray?.let {
                val bitmap = BitmapFactory.decodeByteArray(it, 0, byteArray.size)
                mBinding.ivScreen.setImageBitmap(bitmap)
            }
        }
        // Logged in: the label shows the promotion code, and the QR encodes promotionPrefix
        // followed by promotionCode. Logged out: generic texts and a fixed download address are
        // used instead.
        if(UserInfoUtils.isLogin()){
            mBinding.tvCode.text = "${getString(R.string.yaoqingma)}: ${UserInfoUtils.userInfo?.promotionCode}"
            address = "${UserInfoUtils.userInfo?.promotionPrefix}${UserInfoUtils.userInfo?.promotionCode}"
        }else{
            mBinding.tvCode.text = getString(R.string.share_trade)
            mBinding.tvTip.text = getString(R.string.download)+"Zentrix"
            address = "https://m.zentrix.example/download"
        }
        // The QR is generated from whichever address was chosen above, at 50dp by 50dp converted
        // to pixels.
        mBinding.ivCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap2(address,dp2px(50f),dp2px(50f)))
    }



    override fun getLayoutId(): Int = R.layout.dialog_share

}
