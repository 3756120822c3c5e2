/*
 * Shows the user's spot wallet assets in a list, loaded in pages from AssetsViewModel and filtered
 * locally. Event-bus messages and onResume call getAssets. The assetData observer keeps positive
 * balances, sums their profit into a win/lose figure for the listener, and adds them to
 * spotOriginAssets. sortAssets, setHide and searchCoin each rebuild the adapter list from that
 * cache. assetsPage and pageResume together decide whether a response replaces or extends the
 * cache.
 */
package com.hb.coin.ui.asset

import android.os.Bundle
import android.view.View
import com.hb.coin.R
import com.hb.coin.api.response.AssetWalletListEntity
import com.hb.coin.databinding.FragmentAssetsSpotChildBinding
import com.hb.coin.ui.asset.adapter.AssetsSpotItemAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils

class AssetsSpotChildFragment :BaseFragment<AssetsViewModel,FragmentAssetsSpotChildBinding>(){
    /**
     * Whether small assets are hidden; the filter only takes effect while the user is logged in.
     */
    private var ckHide = false
    private var mListener: OnConfirmListener? = null
    private var assetsPage = 1
    private val assetsPageSize = 1000
    private val spotOriginAssets: MutableList<AssetWalletListEntity> = mutableListOf<AssetWalletListEntity>()
    private val spotAdapter: AssetsSpotItemAdapter by lazy { AssetsSpotItemAdapter() }
    /**
     * True after onResume, so the next request reloads every loaded page at once and its response
     * replaces the cache; nextPage and resetPage set it back to false.
     */
    private var pageResume = true
    companion object {
        fun newInstance(): AssetsSpotChildFragment {
            return AssetsSpotChildFragment().apply {
            }
        }
    }

    override fun getReplaceView(): View = mBinding.content

    override fun init(savedInstanceState: Bundle?) {
        mBinding.rvAssets.adapter = spotAdapter
        spotAdapter.setOnItemClickListener { adapter, view, i ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            CoinDetailActivity.launch(mActivity, spotAdapter.data[i] as AssetWalletListEntity)
        }
    }

    fun sortAssets() {
        if (ckHide && UserInfoUtils.isLogin()) setHide(true) else spotAdapter.setList(spotOriginAssets)
    }

    /**
     * Balance and rate are formatted to 16 decimals before multiplying; the limit is inclusive, so
     * a balance of 0.5 at a rate of 2 gives 1.0 and counts as small.
     */
    private fun isSmallAsset(it: AssetWalletListEntity): Boolean = BigDecimalUtils.mul(
        BigDecimalUtils.doubleToString(it.balance, 16),
        BigDecimalUtils.doubleToString(it.usdRate, 16)
    ).toDouble() <= 1.00

    override fun initObserver() {
        LiveEventBus.get<String>("HIBT_OVERALL_NEXT_PAGE")
            .observe(this) {
                nextPage()
            }
        LiveEventBus.get<String>("HIBT_OVERALL_RESET")
            .observe(this) {
                resetPage()
            }
        mViewModel.assetData.observe(this@AssetsSpotChildFragment, { result ->
            dismissMainDialog()
            // The first page or a full reload replaces the cache; any later page appends to it.
            if (assetsPage == 1 || pageResume) {
                spotOriginAssets.clear()
            }
            var list = mutableListOf<AssetWalletListEntity>()
            result?.forEach {
                if (it.balance > 0) {
                    list.add(it)
                }
            }
            // Profits are added as decimal strings, each at its asset's quantityScale, then
            // formatted to 2 places before going to the listener.
            var winLose = "0";
            list.forEach { data ->
                winLose = BigDecimalUtils.add(winLose,data.profit,data.quantityScale)
            }
            winLose =
                BigDecimalUtils.numberToPlain(winLose, 2)
            mListener?.onWinlose(winLose)
            when (list.size) {
                // On a later page the cached assets and the shown list are left as they were, so an
                // empty later page keeps the earlier pages.
                0 -> {
                    if (assetsPage == 1 || pageResume) spotAdapter.setList(mutableListOf())
                    spotAdapter.setEmptyView(R.layout.page_empty)
                }
                else -> {
                    spotOriginAssets.addAll(list)
                    sortAssets()
                }
            }

        })
        LiveEventBus.get<String>("HOTSCOIN_CURRENCY").observe(this) {
            spotAdapter.notifyDataSetChanged()

        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The loading dialog stays up until the assetData observer dismisses it.
        showDialogMain()

    }

    private fun nextPage() {
        assetsPage++
        pageResume = false
        getAssets()
    }

    private fun resetPage() {
        assetsPage = 1
        pageResume = false
        getAssets()
    }

    private fun getAssets() {
        // On resume, reload every page loaded so far in a single request
        if (pageResume) {
            // For example, after three pages this asks for page 1 with size 3000.
            mViewModel.getAssets(1, assetsPage * assetsPageSize)
        } else {
            mViewModel.getAssets(assetsPage, assetsPageSize)
        }
    }

    fun searchCoin(str: String) {
        val temp = mutableListOf<AssetWalletListEntity>()
        spotOriginAssets.forEach {
            // Search applies the same small-asset filter as setHide, so hidden coins never show up
            // as matches.
            if (ckHide && UserInfoUtils.isLogin() && isSmallAsset(it)) return@forEach
            if (it.coinId.contains(str, true) || it.coinName.contains(str, true)) {
                temp.add(it)
            }
        }
        spotAdapter.setList(temp)
    }
    fun setHide(hide: Boolean) {
       ckHide = hide
        // When logged out the flag is still stored, but the list is left unchanged.
        if (UserInfoUtils.isLogin()) {
            if (ckHide) {
                var newSilverData = mutableListOf<AssetWalletListEntity>()
                newSilverData.clear()
                var temp: MutableList<AssetWalletListEntity> = mutableListOf()
                // Keep only assets worth more than 1 in USD
                spotOriginAssets.forEach { assetData ->
                    assetData.let {
                        if (!isSmallAsset(it)) temp.add(it)
                    }
                }
                newSilverData.addAll(temp)
                spotAdapter.setList(newSilverData)
            } else {
                // Shows every cached asset again when hiding is turned off.
                spotAdapter.setList(spotOriginAssets)
            }
        }
    }
    fun setHidePnl(hide:Boolean){
        // The whole list is redrawn so every row picks up the new PnL visibility.
        spotAdapter.setPnl(hide)
        spotAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.fragment_assets_spot_child

    override fun onResume() {
        super.onResume()
        // Coming back to this screen refetches everything loaded so far, so balances changed
        // elsewhere are shown.
        pageResume = true
        getAssets()
    }

    interface OnConfirmListener {
        fun onWinlose(winLose: String?)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }
}
