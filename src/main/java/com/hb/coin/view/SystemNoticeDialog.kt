/*
 * Shows a top-anchored notice whose title opens its URL in WebviewActivity, built from four Bundle
 * arguments set by newInstance and read back in init, storeId and the click handler. init applies
 * the window settings, then fills the title. storeId appends this notice's id to the
 * comma-separated list kept in AppConfigUtils, and toggleView hides or re-shows the existing
 * dialog without dismissing it.
 */
package com.hb.coin.view

import android.app.Activity
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Bundle
import android.view.Gravity
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogSysNoticeBinding
import com.hb.coin.ui.main.WebviewActivity
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.UIUtils

class SystemNoticeDialog:BaseDialogFragment<CommonViewModel,DialogSysNoticeBinding>() {
   override fun getLayoutId()=R.layout.dialog_sys_notice
   companion object {
      /**
       * The id is stored as a Float with putFloat, so every later read uses getFloat.
       */
      fun newInstance(id:Float,title:String,url:String,isNeedAnim:Boolean) =
         SystemNoticeDialog().apply {
            arguments = Bundle().apply {
               putFloat("id",id)
               putString("title",title)
               putString("url",url)
               putBoolean("isNeedAnim",isNeedAnim)
            }
         }
   }

   override fun init(savedInstanceState: Bundle?) {
      mGravity = Gravity.TOP
      // isNeedAnim is only overwritten when arguments exist; otherwise the base class value stays.
      arguments?.getBoolean("isNeedAnim")?.run {  isNeedAnim = this }
      isOutFocus = true
      mIsStop = true

      // 虚化背景
      val paint = Paint().apply {
         color = UIUtils.getColor(com.hb.global.R.color.color_cacaca)
         maskFilter = BlurMaskFilter(80f, BlurMaskFilter.Blur.NORMAL)
         xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
      }
      Canvas().run {
         drawRect(0f, 0f, mWidth + 10f, mHeight + 10f, paint)
         view?.draw(this)
      }
      mDimAmount = 0f
      mBinding.tvTitle.text = arguments?.getString("title")
      mBinding.tvTitle.clickNoRepeat {
         // Without a url the click does nothing and the dialog stays open.
         arguments?.getString("url")?.let {
             WebviewActivity.launch(context as Activity,it, UIUtils.getString(R.string.newNotice))
             dismiss()
         }
      }
      mBinding.ivClose.setOnClickListener { dismiss() }
   }

   fun storeId(){
      val value = AppConfigUtils.getSystemNotice()
      // Example: a stored "4.0" and id 7 give "4.0,7.0", while an empty store gives just "7.0".
      val result = if (value.isNotEmpty()) {
          "$value,${arguments?.getFloat("id")}"
      } else arguments?.getFloat("id").toString()
      AppConfigUtils.setSystemNotice(result)
   }

   fun toggleView(show:Boolean){
      if (show) dialog?.show() else dialog?.hide()
   }
}
