/*
 * Shows the asset screen: a four-page pager (overall, spot, futures, finance) kept in step with
 * four tab labels, plus a promotional activity banner. The ViewModel loads an activity config, and
 * each config emission triggers a state request. The state's skipTip becomes currentStep, and
 * changeStep uses it to pick the banner text or hide the banner. Event-bus messages drive currency
 * selection, tab switching and reactions to user-setting changes, and onResume reloads the config
 * so the banner refreshes each time the fragment is shown.
 */
package com.hb.coin.ui.asset

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.hb.coin.R
import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ActivityConfigEntity
import com.hb.coin.databinding.FragmentAssetBinding
import com.hb.coin.entity.SelectEntity
import com.hb.coin.ui.asset.wdre.RechargeChoiceCoinActivity
import com.hb.coin.utils.CommonUtils
import com.hb.coin.view.ItemSelectDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.data.entity.UserSettingEntity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.ToastUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import com.module.common.view.ViewPagerAdapter

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import net.csdn.roundview.RoundTextView

class AssetFragment : BaseFragment<AssetsViewModel, FragmentAssetBinding>() {
    /**
     * Page order matters: index 0..3 here must match the tab positions passed to changeItem.
     */
    private var assetsFragmentList: MutableList<Fragment> = ArrayList()
    val unitList by lazy { ArrayList<SelectEntity>() }
    private val unitListStr = arrayOf("USDT", "CNY", "USD", "HKD", "JPY", "TWD", "VND")
    /**
     * The starting value 5 matches none of the tvGo branches (0, 1, 2), so the go button does
     * nothing until an activity state sets the step.
     */
    var currentStep = 5
    private var daily = "7"
    private var currentConfig = ActivityConfigEntity()
    companion object {
        fun newInstance(): AssetFragment {
            return AssetFragment()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initEvent()
        initUnitSelectList()
        // Pages are added in tab order, so a page index equals the tab index used by changeItem
        // and by HOTSCOIN_TAB_CLICK.
        assetsFragmentList.add(AssetsOverallFragment.newInstance())
        assetsFragmentList.add(AssetsSpotFragment.newInstance())
        assetsFragmentList.add(AssetsFuturesFragment.newInstance())
        assetsFragmentList.add(AssetsFinanceFragment.newInstance())
        mBinding.vp.adapter = ViewPagerAdapter(childFragmentManager, assetsFragmentList)
        getAssetsDaily()
        // Starts the config-then-state chain: the activityConfig observer calls
        // getActivityState_2, and that result drives the banner.
        mViewModel.getActivityConfig_2()
    }

    private fun initEvent() {
        mBinding.tvAll.clickNoRepeat {
            changeItem(0)
        }
        mBinding.tvSpot.clickNoRepeat {
            changeItem(1)
        }
        mBinding.tvFutures.clickNoRepeat {
            changeItem(2)
        }
        mBinding.tvFinance.clickNoRepeat {
            changeItem(3)
        }

        // Tapping a tab and swiping both end in changeItem, so tab styling follows the visible
        // page either way.
        mBinding.vp.addOnPageChangeListener(object:ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int){}
            override fun onPageScrolled(position: Int ,positionOffset:Float, positionOffsetPixels: Int) { }
            override fun onPageSelected(position: Int) { changeItem(position) }
        });

        mBinding.homeActivitySkip.clickNoRepeat {
            viewLifecycleOwner.lifecycleScope.launch {
                coroutineScope {
                    // 跳过当前活动步骤
                    val res = ApiRepository.skipActivity(currentStep + 1)
                    if (res.code != "0") {
                        ToastUtils.showToast(res.message)
                    } else {
                        mViewModel.getActivityState_2()
                    }
                }
            }
        }

        mBinding.tvGo.clickNoRepeat {
            // Steps 0 and 1 are recharge steps. Step 2 posts 2 on MAIN_SWITCH for the main screen
            // to handle, and steps 3 and above do nothing.
            if(currentStep == 0 || currentStep ==1){
                // 跳转到充值页面
                RechargeChoiceCoinActivity.launch(context as Activity, "")
            }
            if(currentStep ==2){
                LiveEventBus.get<Int>("MAIN_SWITCH").post(2)
            }
        }

    }

    private fun initUnitSelectList() {
        // The list is rebuilt each time so the selected flag reflects the current
        // AppConfigUtils.currency. If the currency matches none of the codes, no entry is
        // selected.
        unitList.clear()
        unitListStr.forEach {
            val entity = SelectEntity()
            entity.name = it
            entity.select = AppConfigUtils.currency == entity.name
            unitList.add(entity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_asset
    }

    override fun initObserver() {
        // Observed with the fragment itself as owner rather than viewLifecycleOwner, unlike the
        // tab and ViewModel observers.
        LiveEventBus.get<Any>("HOTSCOIN_SHOW_CURRENCY").observe(this) {
            initUnitSelectList()
            val fragment =
                ItemSelectDialog.newInstance(unitList, false, true, false, "")
            fragment.showNow(childFragmentManager, "tradeType")
            fragment.setOnConfirmListener(object : ItemSelectDialog.OnConfirmListener {
                override fun onConfirm(position: Int) {
                    // Order after a pick: store the new currency, refresh rates, broadcast the
                    // currency, then re-post the cached assets so the totals re-render in the new
                    // unit.
                    AppConfigUtils.currency = unitList[position].name.toString()
                    CommonUtils.getRate()
                    LiveEventBus.get<Any>("HOTSCOIN_CURRENCY").post(AppConfigUtils.currency)
                    // 更新资产总览
                    LiveEventBus.get(UserAssetsEntity::class.java).post(UserInfoUtils.assets)
                }
            })
        }

        LiveEventBus.get<Int>("HOTSCOIN_TAB_CLICK").observe(viewLifecycleOwner) {
            changeItem(it)
        }

        mViewModel.activityConfig.observe(viewLifecycleOwner) {
            if(it!=null){
                currentConfig = it
            }
            mViewModel.getActivityState_2()
        }

        mViewModel.activityState.observe(viewLifecycleOwner){
            if(it!=null){
                // The banner is kept only while skipTip is below 3 and expireTime is positive. For
                // example, skipTip 1 and expireTime 100 give currentStep 1 and then changeStep.
                if(it.skipTip<3 && it.expireTime>0){
                    currentStep = it.skipTip
                    changeStep()
                }else {
                    // 隐藏
                    mBinding.layoutInfo.visibility = View.GONE
                }
            }
            // This check runs last, so a logged-out user always ends with the banner hidden, even
            // if changeStep just showed it.
            if(!UserInfoUtils.isLogin()){
                // 隐藏
                mBinding.layoutInfo.visibility = View.GONE
            }
        }

        LiveEventBus.get(UserSettingEntity::class.java).observe(this) {
            // A null setting hides the banner without refetching the config.
            if(it == null){
                // 隐藏
                mBinding.layoutInfo.visibility = View.GONE
                return@observe
            }
            mViewModel.getActivityConfig_2()
            // 如果三种奖励都领取了 隐藏
            if(it.existRecharge && it.existSpotBonus && it.existSwapBonus){
                // 隐藏
                mBinding.layoutInfo.visibility = View.GONE
                return@observe
            }
            // Reuses the last activity state already held by the ViewModel instead of waiting for
            // a new one.
            if(mViewModel.activityState.value?.skipTip!! < 3 && mViewModel.activityState.value?.expireTime!! >0){
                currentStep= mViewModel.activityState.value?.skipTip!!
                changeStep()
            }else{
                // 隐藏
                mBinding.layoutInfo.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both events are posted on every resume, not only the first.
        LiveEventBus.get<Boolean>("HOME_C2C_OPEN_CONFIG").post(true)
        LiveEventBus.get<String>("HOTSCOIN_ASSETS").post("")

        mViewModel.getActivityConfig_2()
    }

    private fun changeItem(pos: Int) {
        // pos is expected in 0..3. Exactly one label gets the selected style.
        mBinding.vp.currentItem = pos
        setTextStatus(mBinding.tvAll, pos == 0)
        setTextStatus(mBinding.tvSpot, pos == 1)
        setTextStatus(mBinding.tvFutures, pos == 2)
        setTextStatus(mBinding.tvFinance, pos == 3)
    }

    /**
     * Selected tab: main text colour, bold, filled background and radius 4. Unselected tab:
     * secondary colour, normal weight, white background and radius 0.
     */
    private fun setTextStatus(tv: RoundTextView, select: Boolean) {
        tv.setTextColor(
            if (select) UIUtils.getColor(com.hb.global.R.color.color_text_main) else UIUtils.getColor(
                com.hb.global.R.color.color_text_second
            )
        )
        if(select){
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_bg_first))
            tv.setRadius(4.0F)
        }else{
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.white))
            tv.setRadius(0.0F)
        }
    }

    fun changeStep(){
        // The recharge banner wins if recharge is not done and the step is below 2. Otherwise the
        // spot banner shows if the spot bonus is not done and the step is below 3, and otherwise
        // the banner is hidden. Example: existRecharge true, existSpotBonus false, step 1 gives
        // the spot banner. A null userSetting makes both == false checks fail, so the banner is
        // hidden.
        if(UserInfoUtils.userSetting?.existRecharge == false && currentStep < 2){
            mBinding.tvAct.text = UIUtils
                .getString(R.string.activityrechargeinfo)
                .replace("{bonus}", currentConfig.rechargeBonus)
                .replace("{bonus2}", currentConfig.rechargeCondition)
            mBinding.tvGo.text = UIUtils.getString(R.string.toRecharge)
            mBinding.layoutInfo.visibility = View.VISIBLE
        } else if(UserInfoUtils.userSetting?.existSpotBonus == false && currentStep < 3){
            mBinding.tvAct.text = UIUtils
                .getString(R.string.activityspotinfo)
                .replace("{bonus}", currentConfig.spotTradeBonus)
                .replace("{bonus2}", currentConfig.spotCondition)
            mBinding.tvGo.text = UIUtils.getString(R.string.goTrade)
            mBinding.layoutInfo.visibility = View.VISIBLE
        } else{
            mBinding.layoutInfo.visibility = View.GONE
        }
    }

    private fun getAssetsDaily() {
    }

    fun languageAdapter() {
        // Vietnamese gets smaller tab text (10) than every other language (12).
        if (AppLanguageUtils.getCurrentLanguageInfo().lngTag == "vi_VN") {
            mBinding.tvAll.setTextSize(10.0F)
            mBinding.tvSpot.setTextSize(10.0F)
            mBinding.tvFutures.setTextSize(10.0F)
            mBinding.tvFinance.setTextSize(10.0F)
        } else {
            mBinding.tvAll.setTextSize(12.0F)
            mBinding.tvSpot.setTextSize(12.0F)
            mBinding.tvFutures.setTextSize(12.0F)
            mBinding.tvFinance.setTextSize(12.0F)
        }
    }

    override fun getReplaceView(): View {
        // Hands the content view to BaseFragment through its getReplaceView override.
        return mBinding.content
    }
}
