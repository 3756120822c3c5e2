/*
 * Shows one page of a four-page guide, chosen by the "pos" value that newInstance stores in the
 * arguments. On init the page fills its number, title, text and image from that index. Its buttons
 * do not move between pages themselves. They pass the index to an OnConfirmListener, so the host
 * must call setOnConfirmListener before any click has an effect.
 */
package com.hb.coin.ui.contract

import android.os.Bundle
import android.view.View
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.FragmentGuideBinding
import com.module.common.base.BaseFragment
import com.module.common.extension.setOnExClickListener

class GuideFragment :
    BaseFragment<CommonViewModel, FragmentGuideBinding>() {
    /**
     * Stays null until setOnConfirmListener is called; while it is null, every button click in
     * init does nothing.
     */
    private var mListener: OnConfirmListener? = null
    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun init(savedInstanceState: Bundle?) {
        // getInt yields null only when the fragment has no arguments bundle at all; a bundle that
        // lacks the key gives 0, so the first page is shown.
        val pos = arguments?.getInt("pos")
        if (pos != null) {
            // Pages 0 to 3 each show a number one higher than pos, plus their own title, text and
            // image; any other value keeps the layout's defaults. Only page 0 relabels tvLast as
            // skip, and only page 3 relabels tvNext as complete.
            when (pos) {
                0 -> {
                    mBinding.tvLast.text = getString(R.string.termGuid_skip)
                    mBinding.tvNumber.text = (pos + 1).toString()
                    mBinding.tvTitle.text = getString(R.string.termGuid_title1)
                    mBinding.tvContent.text = getString(R.string.termGuid_content1)
                    mBinding.ivGuide.setImageDrawable(context?.getDrawable(R.mipmap.icon_guide_1))
                }
                1 -> {
                    mBinding.tvNumber.text = (pos + 1).toString()
                    mBinding.tvTitle.text = getString(R.string.termGuid_title2)
                    mBinding.tvContent.text = getString(R.string.termGuid_content2)
                    mBinding.ivGuide.setImageDrawable(context?.getDrawable(R.mipmap.icon_guide_2))
                }
                2 -> {
                    mBinding.tvNumber.text = (pos + 1).toString()
                    mBinding.tvTitle.text = getString(R.string.termGuid_title3)
                    mBinding.tvContent.text = getString(R.string.termGuid_content3)
                    mBinding.ivGuide.setImageDrawable(context?.getDrawable(R.mipmap.icon_guide_3))
                }
                3 -> {
                    mBinding.tvNumber.text = (pos + 1).toString()
                    mBinding.tvTitle.text = getString(R.string.termGuid_title4)
                    mBinding.tvContent.text = getString(R.string.termGuid_content4)
                    mBinding.tvNext.text = getString(R.string.complete)
                    mBinding.ivGuide.setImageDrawable(context?.getDrawable(R.mipmap.icon_guide_4))
                }
            }
        }
        // The last and next buttons report the current index and leave navigation to the host. For
        // example, tapping next on pos 3 sends next(3), even though the button reads complete.
        setOnExClickListener(
            mBinding.tvLast, mBinding.tvNext, mBinding.ivClose
        ) { view ->
            when (view.id) {
                R.id.tvLast -> {
                    if (mListener != null && pos != null) {
                        mListener?.last(pos)
                    }
                }
                R.id.tvNext -> {
                    if (mListener != null && pos != null) {
                        mListener?.next(pos)
                    }
                }
                R.id.ivClose -> {
                    if (mListener != null) {
                        mListener?.close()
                    }
                }
            }
        }
    }

    override fun initObserver() {

    }


    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener

    }

    /**
     * Implemented by the host of the pages; last and next receive the index of the page whose
     * button was tapped.
     */
    interface OnConfirmListener {
        fun last(pos: Int)

        fun next(pos: Int)

        fun close()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide
    }

    companion object {
        /**
         * Keeps pos in the arguments bundle so init can read it back, including after the system
         * recreates the fragment.
         */
        fun newInstance(pos: Int): GuideFragment {
            val fragment = GuideFragment()
            val args = Bundle()
            args.putInt("pos", pos)
            fragment.arguments = args
            return fragment
        }
    }
}
