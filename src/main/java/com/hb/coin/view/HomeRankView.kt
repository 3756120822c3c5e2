/*
 * Pairs a horizontal strip of ranking labels with a ViewPager and keeps the highlighted label and
 * the shown page in step. listLabel holds the labels, and currentPosition holds the highlighted
 * index. A label tap goes through changeItem to the pager, and a page change comes back through
 * onPageSelected, which moves the highlight and scrolls the strip. loginView and logoutView insert
 * or remove the front label and shift currentPosition to match. No pager adapter is set here, so
 * callers reach the pager through viewBinding or getVP.
 */
package com.hb.coin.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.hb.coin.R
import com.hb.coin.api.response.MarketCoinTitleData
import com.hb.coin.databinding.HomeRankBinding
import com.hb.coin.ui.market.MarketCoinTitleAdapter
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import net.csdn.roundview.RoundLinearLayout

class HomeRankView : RoundLinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        mViewBinding= HomeRankBinding.inflate(LayoutInflater.from(context), this,true)
        initViews()
        initEvent()


        // currentPosition is already 0 here, so changeItem only sets the pager page and keeps the
        // highlight that initLabel chose.
        changeItem(0)
    }

    val viewBinding:HomeRankBinding
        get() = mViewBinding
    /**
     * Index into listLabel of the highlighted label. It must be shifted whenever a label is added
     * or removed in front of it.
     */
    var currentPosition:Int=0;
    private val mViewBinding: HomeRankBinding
    private val adapter by lazy { MarketCoinTitleAdapter() }
    var listLabel = ArrayList<MarketCoinTitleData>()
    /**
     * Builds four labels, or five when the user is signed in, with the zixuan label first and
     * selected. Signed out, this gives HOT, UP, NEW_COIN and MARKET_VALUE, with HOT selected at
     * index 0.
     */
    private fun initLabel() {
        var hot = MarketCoinTitleData(UIUtils.getString(R.string.hotRank), true, "HOT")
        hot.isSelect = false;
        hot.from = "homeVP";

        if (UserInfoUtils.isLogin()){
            var data = MarketCoinTitleData(UIUtils.getString(R.string.zixuan), true, "HOT")
            data.isSelect = true;
            data.from = "homeVP";
            listLabel.add(data)
        }else{
            hot.isSelect = true;
        }
        listLabel.add(hot)

        var up = MarketCoinTitleData(UIUtils.getString(R.string.gainersRank), true, "UP")
        up.from = "homeVP";
        up.isSelect = false;
        listLabel.add(up);
        var new = MarketCoinTitleData(UIUtils.getString(R.string.newRank), true, "NEW_COIN")
        new.from = "homeVP";
        new.isSelect = false;
        listLabel.add(new);
        var value = MarketCoinTitleData(UIUtils.getString(R.string.marketCap), true, "MARKET_VALUE")
        value.from = "homeVP";
        value.isSelect = false;
        listLabel.add(value);
        adapter.setList(listLabel);
    }
    /**
     * Each call inserts another label at index 0 and moves the highlight there without changing
     * the pager page, so it expects a signed-out list. The old index is deselected before the
     * insert shifts it.
     */
    fun loginView(){
        listLabel[currentPosition].isSelect = false;
        var data = MarketCoinTitleData(UIUtils.getString(R.string.zixuan), true, "HOT")
        data.isSelect = true;
        listLabel.add(0,data)
        currentPosition = 0
        adapter.setList(listLabel);
    }
    /**
     * Assumes the first label is the one loginView added. If that label was selected, the new
     * first label takes the highlight at index 0. Otherwise the selected label moves down one
     * slot, so UP at index 2 becomes index 1.
     */
    fun logoutView(){
        listLabel.removeAt(0)
        if(currentPosition==0)
        listLabel[0].isSelect = true
        else currentPosition--
        adapter.setList(listLabel)
    }

    private fun initViews() {
        orientation = VERTICAL;
        gravity = Gravity.CENTER_VERTICAL;
        AppLanguageUtils.getCurrentLanguageInfo().lngTag
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.rhHeader.layoutManager = linearLayoutManager
        mViewBinding.rhHeader.adapter = adapter
        adapter.onAttachedToRecyclerView(mViewBinding.rhHeader)
        initLabel()
    }

    private fun initEvent() {
        adapter.setOnItemClickListener { adapter, view, position ->
            changeItem(position)
        }
        mViewBinding.homeVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mViewBinding.homeVp.requestLayout()
                //更新当前选中position的item
                listLabel[currentPosition].isSelect = false;
                adapter.notifyItemChanged(currentPosition);
                listLabel[position].isSelect = true;
                adapter.notifyItemChanged(position);
                currentPosition = position
                // Keeps the newly selected label visible in the horizontal strip.
                mViewBinding.rhHeader.scrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
    fun changeItem(pos:Int){
        mViewBinding.homeVp.currentItem = pos
        // Setting currentItem fires onPageSelected when the page really changes, and that handler
        // moves the highlight and updates currentPosition. After the pager's adapter is replaced it
        // does not fire, so the highlight and currentPosition are moved here too.
        if(pos==currentPosition) return;
        listLabel[currentPosition].isSelect = false;
        adapter.notifyItemChanged(currentPosition);
        listLabel[pos].isSelect = true;
        adapter.notifyItemChanged(pos);
        currentPosition = pos
    }
    fun  getVP():ViewPager{
        return mViewBinding.homeVp
    }
}
