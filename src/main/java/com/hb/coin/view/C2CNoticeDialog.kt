/*
 * Shows a top-anchored notice dialog for a C2C order. newInstance passes the notice in as a JSON
 * string under the "item" argument, and init parses it into a C2CNoticeEntity. init then fills the
 * name, initial letter, content and button text, and shows a colored direction tag only for type 2
 * notices. The trade button dismisses the dialog and opens WebviewActivity with a route that
 * carries the order number and a 0/1 direction flag. The close icon only dismisses.
 */
package com.hb.coin.view

import android.app.Activity
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogC2cNoticeBinding
import com.hb.coin.entity.C2CNoticeEntity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.uniapp.UniHelper
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.dp2px
import com.module.common.extension.screenWidth
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils

class C2CNoticeDialog : BaseDialogFragment<CommonViewModel, DialogC2cNoticeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_c2c_notice
    }

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.TOP
        val jsonstr = arguments?.getString("item")
        // The JSON read here is the string newInstance stored under the same "item" key.
        val item = JSONObject.parseObject<C2CNoticeEntity>(
            jsonstr,
            object :
                TypeReference<C2CNoticeEntity>() {})
        isOutFocus = true;
        mIsStop = true;
        val paint = Paint()
        paint.color = UIUtils.getColor(com.hb.global.R.color.color_cacaca)
        // 设置模糊效果
        paint.maskFilter = BlurMaskFilter(80f, BlurMaskFilter.Blur.NORMAL)
        // 设置蒙版效果
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        // 涂层合并
        val canvas = Canvas()
        canvas.drawRect(
            0F,
            0F,
            mWidth.toFloat() + 10,
            mHeight.toFloat() + 10,
            paint
        )  // 模拟外层尺寸
        view?.draw(canvas)

        mDimAmount = 0F
        mBinding.ttvName.text = item.nickName
        // The first character of the nick name serves as the avatar letter; take(1) returns an
        // empty string for an empty name rather than throwing.
        mBinding.ttvNameLite.text = item.nickName.take(1)
        mBinding.tvContent.text = item.content
        // Fixes the content width at the screen width minus 160dp.
        mBinding.tvContent.width = screenWidth() - dp2px(160f)
        mBinding.rbTrade.text = item.btnTxt

        if (item.type == 2) {
            mBinding.rtvC2c.visibility = View.VISIBLE
            // Direction "1" gets the green background, and any other value gets red.
            if (item.direction == "1") {
                mBinding.rtvC2c.background =
                    UIUtils.getDrawable(com.hb.global.R.color.color_2fc66c)
            } else {
                mBinding.rtvC2c.background =
                    UIUtils.getDrawable(com.hb.global.R.color.color_ff4546)
            }
            mBinding.rtvC2c.text = item.directionName
        } else {
            mBinding.rtvC2c.visibility = View.GONE
        }

        mBinding.rbTrade.clickNoRepeat {
            dismiss()
            val isUni = arguments?.getBoolean("isUni")
            LogMyUtils.i("HOSTCOIN_C2C", isUni.toString())
            // The flag is true when direction and orderRole are both "1", or when neither is "1".
            // For example, direction "2" with orderRole "1" gives false, which is sent as
            // direction=0.
            val direction =
                if (item.path == "c2c") {
                    if (item.direction == "1") item.orderRole == "1" else item.orderRole != "1"
                } else {
                    if (item.direction == "1") item.orderRole == "1" else item.orderRole != "1"
                }


            // Path "c2c" uses a fixed relative route. Any other path looks up "c2cChat" in
            // UniHelper.pathMap, and if that key is absent, string concatenation puts the text
            // "null" at the start of the URL.
            if (item.path == "c2c") {
                val url =
                    "c2c/business&orderNo=" + item.orderNo + "&direction=${ if(direction)  "1" else  "0"}"
                Log.i("HOSTCOIN_C2C", "$url")
                // The cast requires the dialog's context to be an Activity.
                WebviewActivity.launch(context as Activity, url)
            } else {
                val url =
                    UniHelper.pathMap["c2cChat"] + "&orderNo=" + item.orderNo + "&direction=${ if(direction)  "1" else  "0"}"
                Log.i("HOSTCOIN_C2C", "$url")
                WebviewActivity.launch(context as Activity, url)
            }


        }

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    companion object {

        /**
         * The JSON and the isUni flag are kept in the fragment arguments so they survive fragment
         * recreation; init reads them back under the same keys.
         */
        fun newInstance(item: String, isUni: Boolean): C2CNoticeDialog {
            val dialog = C2CNoticeDialog()
            val bundle = Bundle()
            bundle.putString("item", item)
            bundle.putBoolean("isUni", isUni)
            dialog.arguments = bundle
            return dialog
        }
    }
}
