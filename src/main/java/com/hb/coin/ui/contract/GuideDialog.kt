/*
 * A bottom dialog that pages through four guide fragments, 0 to 3, in a ViewPager. Each page's
 * listener drives the pager: next moves forward and last moves back. Stepping past either end
 * stores "ok" through AppConfigUtils.setContract_guide and dismisses, while close dismisses
 * without storing anything.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogGuideBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.utils.AppConfigUtils
import com.module.common.view.ViewPagerAdapter

class GuideDialog :BaseDialogFragment<CommonViewModel,DialogGuideBinding>(){
    companion object {
        /**
         * The bundle stays empty, and no arguments are read.
         */
        fun newInstance(): GuideDialog {
            val dialog = GuideDialog()
            val bundle = Bundle()
            dialog.arguments = bundle
            return dialog
        }
    }
    /**
     * Holds the four pages in pager order.
     */
    val list: MutableList<Fragment> = arrayListOf()
    override fun getLayoutId(): Int = R.layout.dialog_guide

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        list.add(getFra(0))
        list.add(getFra(1))
        list.add(getFra(2))
        list.add(getFra(3))

        mBinding.vp.adapter = ViewPagerAdapter(childFragmentManager, list)
        // With a limit of 3, all four pages stay alive and are not recreated while swiping.
        mBinding.vp.offscreenPageLimit = list.size - 1

        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Forces a new layout pass on the pager each time a page is selected.
                mBinding.vp.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
    fun getFra(pos:Int):GuideFragment{
        val fragment = GuideFragment.newInstance(pos)
        fragment.setOnConfirmListener(object :GuideFragment.OnConfirmListener{
            override fun last(pos: Int) {
                // From page 2 this moves to page 1, while on page 0 going back ends the guide just
                // as finishing it does.
                if (pos>0){
                    mBinding.vp.currentItem = pos - 1
                }else{
                    AppConfigUtils.setContract_guide("ok")
                    dismiss()
                }
            }
            override fun next(pos: Int) {
                // The bound 3 matches the four pages added in init, so adding pages means changing
                // it too.
                if (pos < 3){
                    mBinding.vp.currentItem = pos + 1
                }else{
                    AppConfigUtils.setContract_guide("ok")
                    dismiss()
                }
            }
            // Closing does not record the guide as seen.
            override fun close() {
                dismiss()
            }
        })
        return fragment
    }
}
