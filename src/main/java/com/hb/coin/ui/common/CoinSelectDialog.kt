/*
 * Bottom-anchored dialog for picking a coin from spot and contract lists, each shown as a
 * CoinLabelFragment page in a ViewPager. init reads the arguments and builds either one page
 * (kline mode, spot or contract according to isSpot) or two pages (spot, then contract). It then
 * wires the tabs, search box and keyboard listener, registers the observers and asks
 * MarketViewModel for both database counts. Counts come back through LiveData into the tab labels,
 * or into the single page in kline mode. Search text goes to every page that exists, and any
 * CoinChangeEntity posted on LiveEventBus closes the dialog.
 */
package com.hb.coin.ui.common

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.databinding.DialogCoinChangeBinding
import com.hb.coin.entity.CoinChangeEntity
import com.hb.coin.ui.market.MarketViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.SoftKeyBoardListener
import com.module.common.utils.UIUtils
import com.module.common.view.ViewPagerAdapter
import kotlinx.coroutines.Job

class CoinSelectDialog : BaseDialogFragment<MarketViewModel, DialogCoinChangeBinding>() {
    /**
     * Read lazily from the arguments; when there are no arguments this is null, and the `when
     * (isSpot)` branches below treat null like false, i.e. contract.
     */
    val isSpot: Boolean? by lazy {
        arguments?.getBoolean("isSpot")
    }
    var isKline = false
    private var mJob: Job? = null
    val list: MutableList<Fragment> = ArrayList()
    var spotLabelFragment: CoinLabelFragment? = null
    var contractLabelFragment: CoinLabelFragment? = null


    companion object {
        /**
         * A null isKline leaves the key out of the bundle, so init falls back to false.
         */
        fun newInstance(isSpot: Boolean = true, symbol: String, isKline: Boolean? = false): CoinSelectDialog {
            val args = Bundle()
            val fragment = CoinSelectDialog()
            args.putBoolean("isSpot", isSpot)
            args.putString("symbol", symbol)
            isKline?.let {
                args.putBoolean("isKline", it)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_coin_change

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // Must be read before the pages are built, because it decides whether one or two pages
        // exist.
        isKline = arguments?.getBoolean("isKline", false) ?: false
        mBinding!!.layoutCoin.visibility = View.GONE
        val symbol = arguments?.getString("symbol")
        when {
            isKline -> {
                when (isSpot) {
                    true -> {
                        // `symbol!!` throws if the argument is absent; newInstance always puts it,
                        // though it may be any string.
                        spotLabelFragment = CoinLabelFragment.newInstance(true, symbol!!, isKline)
                        list.add(spotLabelFragment!!)
                        mBinding?.tvContract?.visibility = View.GONE
                        mBinding?.tvSpot?.apply {
                            setTextStatus(this, true)
                        }
                    }
                    else -> {
                        contractLabelFragment = CoinLabelFragment.newInstance(false, symbol!!, isKline)
                        list.add(contractLabelFragment!!)
                        mBinding?.tvSpot?.visibility = View.GONE
                        mBinding?.tvContract?.apply {
                            setTextStatus(this, true)
                        }
                    }
                }
            }
            else -> {
                spotLabelFragment = CoinLabelFragment.newInstance(true, symbol!!, isKline)
                list.add(spotLabelFragment!!)
                contractLabelFragment = CoinLabelFragment.newInstance(false, symbol, isKline)
                list.add(contractLabelFragment!!)
            }
        }
        mBinding!!.vp.adapter = ViewPagerAdapter(childFragmentManager, list)
        // Two pages give a limit of 1, so both fragments stay alive and keep receiving search
        // text; one page gives 0, which ViewPager raises to its minimum of 1.
        mBinding!!.vp.offscreenPageLimit = list.size - 1
        initEvent()
        initObserver()
        // The observers are registered just above, before these requests, so the results land in
        // the labels or pages.
        mViewModel.getSpotDbCount()
        mViewModel.getContractDbCount()
        // In kline mode only one page exists, so index 0; otherwise spot is page 0 and contract is
        // page 1.
        when {
            isKline -> mBinding!!.vp.currentItem = 0
            else -> {
                when (isSpot) {
                    true -> mBinding!!.vp.currentItem = 0
                    else -> mBinding!!.vp.currentItem = 1
                }
            }
        }
    }

    fun initObserver() {
        mViewModel.spotDbCountLiveData.observe(this){
            when{
                // In kline mode the tabs keep their plain text and the count goes into the page;
                // only one fragment exists, so the other observer's `?.` call does nothing.
                isKline -> spotLabelFragment?.setNum(it)
                else -> mBinding!!.tvSpot.text = getString(R.string.spot) + "(" + it + ")"
            }
        }
        mViewModel.contractDbCountLiveData.observe(this){
            when{
                isKline -> contractLabelFragment?.setNum(it)
                else -> mBinding!!.tvContract.text = getString(R.string.heyue) + "(" + it + ")"
            }
        }
        // Any non-null coin change event posted on the bus, from any sender, dismisses this
        // dialog.
        LiveEventBus.get(CoinChangeEntity::class.java).observe(this) {
            when (it) {
                null -> return@observe
                else -> dismiss()
            }
        }
    }

    private fun initEvent() {
        mBinding!!.tvSpot.clickNoRepeat {
            changeItem(0)
        }
        mBinding!!.tvContract.clickNoRepeat {
            // In kline mode the contract list is the only page, so it sits at index 0.
            when (isKline) {
                true -> changeItem(0)
                else -> changeItem(1)
            }
        }
        mBinding!!.tvCancel.clickNoRepeat {
            dismiss()
        }
        mBinding!!.ivClean.clickNoRepeat {
            mBinding!!.etSearch.setText("")
        }
        mBinding!!.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Swipes go through changeItem as well, so the tab colours follow the visible
                // page.
                changeItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        SoftKeyBoardListener.setListener(
            activity,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    // While the keyboard is up, the app-wide canSaveDb flag is cleared; hiding it
                    // sets the flag back.
                    App.instance.canSaveDb = false
                }

                override fun keyBoardHide(height: Int) {
                    App.instance.canSaveDb = true
                }
            })
        mBinding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A newline in the input clears the search field
                if (s.toString().contains("\n")) {
                    // Clearing the text runs afterTextChanged again with empty text. That second
                    // pass hides ivClean and sends "" to the pages, and the return keeps the
                    // newline text from being passed on.
                    mBinding!!.etSearch.setText("")
                    return
                }
                if(TextUtils.isEmpty(s)) {
                    mBinding!!.ivClean.visibility = View.GONE
                }else{
                    mBinding!!.ivClean.visibility = View.VISIBLE
                }
                spotLabelFragment?.setSearchTxt(s.toString())
                contractLabelFragment?.setSearchTxt(s.toString())
            }

        })
    }

    /**
     * Tabs are coloured by comparing list[pos] by identity with the fragment fields, so this works
     * whichever fragment is at index 0. Example: kline contract mode has list = [contract], so pos
     * 0 highlights tvContract and dims tvSpot. A pos outside list throws.
     */
    private fun changeItem(pos: Int) {
        mBinding!!.vp.currentItem = pos
        mBinding!!.tvSpot.apply {
            setTextStatus(this, list[pos] === spotLabelFragment)
        }
        mBinding!!.tvContract.apply {
            setTextStatus(this, list[pos] === contractLabelFragment)
        }
    }

    private fun setTextStatus(tv: TextView, select: Boolean) {
        // Selected tabs get the main text colour, and others get the secondary one.
        tv.setTextColor(when (select) {
            true -> UIUtils.getColor(com.hb.global.R.color.color_text_main)
            else -> UIUtils.getColor(com.hb.global.R.color.color_text_second)
        })
    }

    /**
     * Sizes the content view to 80% of the display height at full width; for example, a 2000 px
     * display gives 1600 px.
     */
    private fun setHeight() {
        val dm = (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val height = (dm.height * 0.8).toInt()
        val layoutParams: ViewGroup.LayoutParams = mBinding!!.content.layoutParams
        layoutParams.height = height
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mBinding!!.content.layoutParams = layoutParams
    }

    override fun onDestroy() {
        super.onDestroy()
        // mJob is only cancelled if it was set; canSaveDb is reset in case the dialog closes while
        // the keyboard is still showing.
        mJob?.cancel()
        App.instance.canSaveDb = true
    }
}
