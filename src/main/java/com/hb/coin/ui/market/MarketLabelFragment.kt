/*
 * A market tab whose row of selectable header labels and ViewPager of child pages are built from
 * an integer title argument. With mode 0 it builds two fixed labels, two favourites pages and an
 * edit button. Mode 1 fetches labels from the view model, puts an "all" label first and makes one
 * coin list per label. Mode 3 builds seven ranking labels, each with a billboard page, and mode 2
 * only hides the header. listLabel and listFragment line up by index, and changeItem keeps the
 * header selection and the pager in step.
 */
package com.hb.coin.ui.market

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.hb.coin.R
import com.hb.coin.api.response.MarketCoinTitleData
import com.hb.coin.databinding.FragmentMarketSpotBinding
import com.hb.coin.ui.market.billboard.MarketBillboardFragment
import com.hb.coin.ui.market.favor.FavorEditDialog
import com.hb.coin.ui.market.favor.MarketFavorFragment
import com.hb.coin.ui.market.spot.MarketCoinFragment
import com.module.common.base.BaseFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils
import com.module.common.view.ViewPagerAdapter

class MarketLabelFragment : BaseFragment<MarketViewModel, FragmentMarketSpotBinding>() {

    /**
     * Read lazily so the arguments set by newInstance are present; with no arguments it is 0,
     * which takes the mode-0 branch.
     */
    val title: Int by lazy { arguments?.getInt("title") ?: 0 }

    private val adapter: MarketCoinTitleAdapter by lazy { MarketCoinTitleAdapter() }

    /**
     * Set once spotLabelData first emits, so onResume stops asking again for labels in mode 1.
     */
    var hasLabelData = false

    /**
     * Pages in the same order as listLabel, so label i opens page i.
     */
    val listFragment = mutableListOf<Fragment>()

    var listLabel: ArrayList<MarketCoinTitleData> = ArrayList()

    override fun getReplaceView(): View = mBinding.content

    override fun getLayoutId(): Int = R.layout.fragment_market_spot

    override fun init(savedInstanceState: Bundle?) {
        initView()
        if (title == 0) {
            val data1 = MarketCoinTitleData(UIUtils.getString(R.string.spot))
            data1.isSelect = true
            listLabel.add(data1)
            val data2 = MarketCoinTitleData(UIUtils.getString(R.string.contract))
            data2.isSelect = false
            listLabel.add(data2)
            adapter.setList(listLabel)
            mBinding.ivEdit.visibility = View.VISIBLE
            initVp()
            // The cast holds in mode 0 because both pages added by initVp are MarketFavorFragment.
            // The dialog gets true when the first page is shown, and opens only while that page's
            // isRec is false.
            setOnExClickListener(mBinding.ivEdit) {
                // 编辑弹窗
                val fragment = listFragment[mBinding.vp.currentItem] as MarketFavorFragment
                if (!fragment.isRec) {
                    FavorEditDialog.newInstance(mBinding.vp.currentItem == 0)
                        .showNow(childFragmentManager, "favorEdit")
                }
            }
        } else if (title == 1) {
            // The labels arrive later, and the pager is built in initObserver when spotLabelData
            // emits.
            mViewModel.getSpotLabelList()
        } else if (title == 2) {
            // Mode 2 hides the header and never calls initVp, so no pager adapter is set here.
            mBinding.rcHead.visibility = View.GONE
        } else if (title == 3) {
            // Each label carries a type key that initVp matches to choose the billboard page and
            // its info text.
            val data1 = MarketCoinTitleData(getString(R.string.hotRank), true, "HOT")
            listLabel.add(data1)
            val data2 = MarketCoinTitleData(getString(R.string.gainersRank), false, "UP")
            listLabel.add(data2)
            val data3 = MarketCoinTitleData(getString(R.string.losersRank), false, "LOW")
            listLabel.add(data3)
            val data4 = MarketCoinTitleData(getString(R.string.newRank), false, "NEW_COIN")
            listLabel.add(data4)
            val data5 = MarketCoinTitleData(getString(R.string.trendingRank), false, "HOT_UP")
            listLabel.add(data5)
            val data6 = MarketCoinTitleData(getString(R.string.marketCap), false, "MARKET_VALUE")
            listLabel.add(data6)
            val data7 = MarketCoinTitleData(getString(R.string.turnoverRank), false, "VOLUME")
            listLabel.add(data7)
            adapter.setList(listLabel)
            initVp()
        }
    }

    private fun initView() {
        mBinding.rcHead.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        mBinding.rcHead.adapter = adapter
        adapter.onAttachedToRecyclerView(mBinding.rcHead)
    }

    override fun initObserver() {
        // Each emission rebuilds the list from scratch: a selected "all" label at index 0, then
        // the received labels, so 3 received labels give 4 labels and 4 pages.
        mViewModel.spotLabelData.observe(viewLifecycleOwner) {
            hasLabelData = true
            listLabel.clear()
            val data1 = MarketCoinTitleData(UIUtils.getString(R.string.all))
            data1.isSelect = true
            listLabel.add(data1)
            listLabel.addAll(it)
            adapter.setList(listLabel)
            initVp()
        }
    }

    private fun initVp() {
        // 刷新时需要清空一下
        if (title == 1)
            listFragment.clear()

        // 根据不同标题加载不同fragment
        for (i in listLabel.indices) {
            if (title == 1) {
                // Index 0 is the "all" label added in the observer, so its page gets an empty
                // filter instead of a label.
                if (i == 0) {
                    // 全部
                    listFragment.add(MarketCoinFragment.newInstance(""))
                } else {
                    // 自己相应的分区币种
                    listFragment.add(MarketCoinFragment.newInstance(listLabel[i].label))
                }
            } else if (title == 3) {
                // A type that matches none of these seven keys adds no page, which would put the
                // later pages one index off their labels.
                if (listLabel[i].type == "HOT") {
                    listFragment.add(
                        MarketBillboardFragment.newInstance(
                            listLabel[i].type,
                            getString(R.string.hotInfo)
                        )
                    )
                } else if (listLabel[i].type == "UP") {
                    listFragment.add(
                        MarketBillboardFragment.newInstance(
                            listLabel[i].type,
                            getString(R.string.gainerInfo)
                        )
                    )
                } else if (listLabel[i].type == "LOW") {
                    listFragment.add(
                        MarketBillboardFragment.newInstance(
                            listLabel[i].type,
                            getString(R.string.loserInfo)
                        )
                    )
                } else if (listLabel[i].type == "NEW_COIN") {
                    listFragment.add(
                        MarketBillboardFragment.newInstance(
                            listLabel[i].type,
                            getString(R.string.newInfo)
                        )
                    )
                } else if (listLabel[i].type == "HOT_UP") {
                    listFragment.add(
                        MarketBillboardFragment.newInstance(
                            listLabel[i].type,
                            getString(R.string.trendingInfo)
                        )
                    )
                } else if (listLabel[i].type == "MARKET_VALUE") {
                    listFragment.add(
                        MarketBillboardFragment.newInstance(
                            listLabel[i].type,
                            getString(R.string.marketCapInfo)
                        )
                    )
                } else if (listLabel[i].type == "VOLUME") {
                    listFragment.add(
                        MarketBillboardFragment.newInstance(
                            listLabel[i].type,
                            getString(R.string.turnoverRankInfo)
                        )
                    )
                }
            }
        }

        // Mode 0's labels get no page in the loop, so its two pages are added here: index 0 with
        // true under the spot label, index 1 with false under contract.
        if (title == 0) {
            listFragment.add(MarketFavorFragment.newInstance(true))
            listFragment.add(MarketFavorFragment.newInstance(false))
        }

        mBinding.vp.adapter = ViewPagerAdapter(childFragmentManager, listFragment)
        // Keeps every page alive off screen; with a single page the limit is 0, which ViewPager
        // raises to its default of 1.
        mBinding.vp.offscreenPageLimit = listFragment.size - 1
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe marks the label without setting the pager again (needVpChange false), then
            // scrolls the header so the label shows.
            override fun onPageSelected(position: Int) {
                changeItem(position, false)
                mBinding.rcHead.scrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // A header tap goes the other way: it marks the label, then moves the pager to it.
        adapter.setOnItemClickListener { _, _, postion ->
            changeItem(postion, true)
        }
    }

    override fun onResume() {
        super.onResume()

        // Asks again for labels on each resume until some have arrived, since init has already
        // asked once.
        if (title == 1 && !hasLabelData) {
            mViewModel.getSpotLabelList()
        }
    }

    /**
     * Moves the selection from the first selected label to postion and redraws only those two
     * rows.
     */
    private fun changeItem(postion: Int, needVpChange: Boolean) {
        // Ignores a position with no label, such as a pager page beyond the label list.
        if (postion >= listLabel.size) {
            return
        }
        // Stays 0 if no label is marked selected.
        var selectPos = 0
        for (i in 0 until listLabel.size) {
            if (listLabel[i].isSelect) {
                selectPos = i
                break
            }
        }
        // Choosing the label that is already selected does nothing, and leaves the pager where it
        // is.
        if (postion == selectPos) {
            return
        }
        listLabel[selectPos].isSelect = false
        adapter.notifyItemChanged(selectPos)
        listLabel[postion].isSelect = true
        adapter.notifyItemChanged(postion)

        if (needVpChange) {
            mBinding.vp.currentItem = postion
        }
    }

    companion object {
        /**
         * Only values 0 to 3 take a branch in init; any other value sets up the header but builds
         * no labels or pages.
         */
        fun newInstance(title: Int) = MarketLabelFragment().apply {
            arguments = Bundle().apply {
                putInt("title", title)
            }
        }
    }

}
