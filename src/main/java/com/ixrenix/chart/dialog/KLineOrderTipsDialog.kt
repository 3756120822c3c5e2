/*
 * Centered dialog that shows a title, tip text and an image given by the caller. `onCreate`
 * inflates the binding, sets up the window and fills the views, then wires the confirm button. A
 * tap outside the dialog does not close it. Confirming reports `true` as the result through
 * `setResult`.
 */
package com.ixrenix.chart.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.ixrenix.chart.R
import com.ixrenix.chart.databinding.DialogKLineOrderTipsBinding
import com.zenrorel.arch.dialog.XXFDialog
import com.zenrorel.arch.utils.DensityUtil
import java.text.DecimalFormat

/**
 * `title`, `tips` and `imageResId` are applied to the views only in `initView`.
 */
class KLineOrderTipsDialog(context: Context, val title: String, val tips: String, val imageResId: Int) : XXFDialog<Boolean>(
    context, null
) {


    var binding: DialogKLineOrderTipsBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogKLineOrderTipsBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)
        initView()
        initListener()
        checkButtonEnable()
    }

    fun initView() {
        val window: Window? = window
        window?.setBackgroundDrawable(ColorDrawable(0x0))
        window?.decorView?.setPadding(0, 0, 0, 0)

        window?.setWindowAnimations(R.style.xxf_AnimBottomDialog) // 添加动画
        // The width is the screen width minus 75dp. On a 1080px screen at density 3, that is 1080
        // - 225 = 855px.
        window?.setLayout(
            DensityUtil.getScreenWidthPx() - DensityUtil.dip2px(75f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)

        // Sets the dim strength on the window's attribute object. Dimming itself is turned on by
        // `FLAG_DIM_BEHIND` below.
        var attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.dimAmount = 0.5f

        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Outside taps are ignored, so the dialog waits for the user to use its own controls.
        setCanceledOnTouchOutside(false)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding?.title?.text = title
        binding?.content?.text = tips
        binding?.image?.setImageResource(imageResId)
    }

    /**
     * Pads to at least two digits: 5 gives "05", 12 stays "12" and 123 stays "123".
     */
    private fun toTwoNum(num: Long): String {
        return DecimalFormat("00").format(num)
    }

    fun initListener() {
        // Reports a confirmation to the result handling of `XXFDialog`.
        binding?.btnConfirm?.setOnClickListener {
            setResult(true)
        }
    }


    private fun checkButtonEnable() {}


}
