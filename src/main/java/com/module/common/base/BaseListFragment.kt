/*
 * Runs a paged list inside a fragment. List LiveData observed on the view lifecycle feeds
 * showListData, which sets or appends adapter items and moves mPageNum forward only after a full
 * page, so loadMoreListData requests the next page. Load-more runs through the adapter module or
 * the SmartRefreshLayout footer, per isEnableSmlLoadMore, and the completion, end and failure
 * calls follow that choice. Refresh resets the page before refreshData, and empty or error states
 * cover the whole screen only on the first page.
 */
package com.module.common.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.module.common.config.AppConfig
import com.module.common.mvvm.BaseViewModel
import com.module.common.mvvm.IListView
import com.module.common.mvvm.UnPeekLiveData
import com.module.common.view.CustomLoadMoreView

/**
 * 拥有RecyclerView的Fragment基类
 *
 */
abstract class BaseListFragment <VM : BaseViewModel,DB :ViewDataBinding,A : BaseListAdapter<T>,T> : BaseFragment<VM,DB>(),IListView<T> {

    /**
     * Passed by default to loadMoreEnd to decide footer visibility; ignored on the
     * SmartRefreshLayout path.
     */
    var loadMoreTextGone = false
    protected lateinit var mAdapter: A
    protected var mRecyclerView: RecyclerView? = null
    /**
     * Page that incoming data is assumed to belong to; reset on refresh and incremented after each
     * full page.
     */
    protected var mPageNum: Int = AppConfig.initPage
    /**
     * A shorter response marks the end of the data.
     */
    open var pageSize: Int = 20 //一页多少条

    override fun initObserver() {
        registerDataChange()
    }

    // 监听列表数据并按当前页码展示
    private fun registerDataChange() {
        // Replaces the view model's LiveData before observing; values must be Lists or the cast
        // throws.
        mViewModel.mListData =UnPeekLiveData<Any?>()
        // Using viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        mViewModel.mListData?.observe(viewLifecycleOwner) {
            // The page is taken from mPageNum, so data counts as the first page only while
            // mPageNum is still the initial page.
            this.showListData(it as List<T>, mPageNum)
        }
    }

    override fun isNeedRecyclerView(): Boolean {
        return !super.isNeedRecyclerView()
    }

    /**
     * 加载数据为空时的回调，如需自己更改为空时的布局，请重写这个方法，并且replaceEmpty()放回true。
     *
     * @param emptyMsg
     * @param listener
     */
    override fun showEmpty(emptyMsg: String?, listener: View.OnClickListener?) {
        // Past the first page, emptiness means the list is complete; existing items are kept.
        if (mPageNum > AppConfig.initPage) {
            showNoMore()
        } else {
            refreshFinish()
            if (replaceEmpty()) {
                mViewController?.showEmpty(emptyMsg,listener)
            } else {
                mViewController?.restore()
                mAdapter.setList(null)
            }
        }
    }

    override fun showError(msg: String?, listener: View.OnClickListener?) {
        // Only a first load with no items shows the error page; later failures mark the footer as
        // failed.
        if (mPageNum <= AppConfig.initPage && mAdapter!!.data.isEmpty()) {
            refreshFinish()
            mAdapter!!.data.clear()
            mViewController?.showError(msg,listener)
        } else {
            showLoadMoreError()
        }
    }
    /**
     * 加载为空或者错误页面时，调用此方法可以实现自定义显示图片
     */
    override fun showCustomView(drawableInt: Int) {
        mViewController?.showCustomView(drawableInt)
    }

    /**
     * 在具体的实现中调用此方法,子类实现加载数据的接口
     */
    override fun initRefreshLoadMore() {
        mRecyclerView?.adapter = mAdapter
        mAdapter!!.headerWithEmptyEnable = true
        //加载更多
        if (isNeedLoadMore() && !isEnableSmlLoadMore()) {
            val loadMoreModule = mAdapter!!.loadMoreModule
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            loadMoreModule.preLoadNumber = 4
            loadMoreModule.setOnLoadMoreListener {
                loadMoreListData(mPageNum)
            }
        }
        mRecyclerView?.isNestedScrollingEnabled = false
        // 下拉刷新
        mSmartRefreshLayout?.let {
            it.setOnRefreshListener {
                // Resetting first makes the refreshed reply replace the list rather than append to
                // it.
                mPageNum = AppConfig.initPage
                // 刷新数据
                refreshData()
            }
            if (isNeedLoadMore() && isEnableSmlLoadMore()) {
                it.setEnableLoadMore(true)
                // Requires an explicit pull-up instead of triggering at the list's end.
                it.setEnableAutoLoadMore(false)
                it.setOnLoadMoreListener {
                    loadMoreListData(mPageNum)
                }
            }
        }
    }

    override fun showListData(datas: List<T>, pageNum: Int) {
        mPageNum = pageNum
        // With initPage 1 and pageSize 20, a full first page of 20 sets the list and makes
        // mPageNum 2. A later page of 5 is appended, and since 5 is under 20, showNoMore ends
        // paging.
        if (pageNum == AppConfig.initPage) {
            // An empty first page does not clear the adapter.
            if (datas.isNotEmpty()) {
                mAdapter!!.setList(datas)
            }
            mViewController?.restore()
            refreshFinish()
        } else {
            mAdapter!!.addData(datas)
        }
        // The footer calls that follow route through the same isEnableSmlLoadMore choice made in
        // initRefreshLoadMore.
        if (datas.size < pageSize) {
            showNoMore()
        } else {
            ++mPageNum
            loadMoreFinish()
        }
    }

    open fun loadMoreFinish() {
        if (!isEnableSmlLoadMore()) {
            mAdapter!!.loadMoreModule.loadMoreComplete()
        } else {
            mSmartRefreshLayout?.let { it.finishLoadMore() }
        }

    }

    open fun refreshFinish() {
        mSmartRefreshLayout?.let { it.finishRefresh() }
    }

    open fun showNoMore(gone: Boolean = loadMoreTextGone) {
        if (!isEnableSmlLoadMore()) {
            mAdapter!!.loadMoreModule.loadMoreEnd(gone)
        } else {
            mSmartRefreshLayout?.let { it.finishLoadMoreWithNoMoreData() }
        }
    }

    open fun showLoadMoreError() {
        if (!isEnableSmlLoadMore()) {
            mAdapter!!.loadMoreModule.loadMoreFail()
        } else {
            // Passing false reports the SmartRefreshLayout load as unsuccessful.
            mSmartRefreshLayout?.let { it.finishLoadMore(false) }
        }
    }

    //是否启用smartRefresh上拉加载
    open fun isEnableSmlLoadMore(): Boolean {
        // By default, load-more stays on the adapter module.
        return false
    }

    /**
     * 是否需要上拉加载更多
     *
     * @return
     */
    open fun isNeedLoadMore(): Boolean {
        return true
    }

    /**
     * 子类加载分页数据的时候，调用此方法加载更多
     *
     * @param pageNo
     */
    abstract fun loadMoreListData(pageNo: Int)

    /**
     * 数据为空时，是否使用自定义布局
     *
     */
    open fun replaceEmpty(): Boolean {
        // By default, an empty first page switches to the view controller's empty layout.
        return true
    }

}
