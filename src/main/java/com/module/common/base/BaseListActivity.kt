/*
 * Runs a paged list screen. The view model's list LiveData feeds showListData, which replaces or
 * appends adapter items and advances mPageNum only after a full page, so the next loadMoreListData
 * call asks for the following page. Load-more is driven either by the adapter's load-more module
 * or by the SmartRefreshLayout footer, as isEnableSmlLoadMore chooses. The finish, no-more and
 * error calls each route to that same mechanism. Pull-to-refresh resets mPageNum before
 * refreshData, and empty or error callbacks show full-page states only on the first page.
 */
package com.module.common.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.module.common.config.AppConfig
import com.module.common.mvvm.BaseViewModel
import com.module.common.mvvm.IListView
import com.module.common.mvvm.UnPeekLiveData
import com.module.common.view.CustomLoadMoreView

/**
 * 拥有RecyclerView的Activity基类
 *
 */
abstract class BaseListActivity<VM : BaseViewModel,DB :ViewDataBinding,A : BaseListAdapter<T>,T>: BaseActivity<VM,DB>(),
    IListView<T> {

    /**
     * Default flag for showNoMore, handed to the adapter's loadMoreEnd; it has no effect when
     * SmartRefreshLayout handles load-more.
     */
    var loadMoreTextGone = false
    protected lateinit var mAdapter: A
    protected var mRecyclerView: RecyclerView? = null
    /**
     * Page that the next response is treated as; pull-to-refresh resets it and showListData
     * advances it after each full page.
     */
    open var mPageNum: Int = AppConfig.initPage
    /**
     * A response with fewer items than this counts as the last page.
     */
    open var pageSize: Int = 20 //一页多少条

    override fun init(savedInstanceState: Bundle?) {
        registerDataChange()
    }

    // 监听列表数据并按当前页码展示
    private fun registerDataChange() {
        // A fresh LiveData replaces the view model's instance before observing; every posted value
        // must be a List or the cast throws.
        mViewModel.mListData = UnPeekLiveData<Any?>()
        mViewModel.mListData?.observe(this) {
            // The page comes from mPageNum, not from the data, so a response replaces the list
            // only when mPageNum is still the initial page.
            this.showListData(it as List<T>, mPageNum)
        }
    }

    override fun isNeedRecyclerView(): Boolean {
        // Answers the opposite of the base class.
        return !super.isNeedRecyclerView()
    }

    /**
     * 加载数据为空时的回调，如需自己更改为空时的布局，请重写这个方法，并且replaceEmpty()放回true。
     *
     * @param emptyMsg
     * @param listener
     */
    override fun showEmpty(emptyMsg: String?, listener: View.OnClickListener?) {
        // An empty response past the first page only ends paging; items already shown stay.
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
        // A full-page error appears only when nothing has been shown yet; otherwise only the
        // footer fails and loaded items stay.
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
                // The reset must come before refreshData so the reply takes the first-page branch
                // of showListData and replaces the list.
                mPageNum = AppConfig.initPage
                // 刷新数据
                refreshData()
            }
            if (isNeedLoadMore() && isEnableSmlLoadMore()) {
                it.setEnableLoadMore(true)
                // Loads only on an explicit pull-up, not on reaching the bottom.
                it.setEnableAutoLoadMore(false)
                it.setOnLoadMoreListener {
                    loadMoreListData(mPageNum)
                }
            }
        }
    }

    override fun showListData(datas: List<T>, pageNum: Int) {
        mPageNum = pageNum
        // Example with initPage 1 and pageSize 20: page 1 with 20 items replaces the list and
        // mPageNum becomes 2. A page 2 with 7 items is appended, and since 7 is under 20,
        // showNoMore ends paging with mPageNum left at 2.
        if (pageNum == AppConfig.initPage) {
            // An empty first page leaves the earlier items in the adapter.
            if (datas.isNotEmpty()) {
                mAdapter!!.setList(datas)
            }
            mViewController?.restore()
            refreshFinish()
        } else {
            mAdapter!!.addData(datas)
        }
        // Both calls pick adapter or SmartRefreshLayout by isEnableSmlLoadMore, matching
        // initRefreshLoadMore's choice.
        if (datas.size < pageSize) {
            showNoMore()
        } else {
            ++mPageNum
            loadMoreFinish()
        }
    }

    open fun loadMoreFinish() {
        if (!isEnableSmlLoadMore()){
            mAdapter!!.loadMoreModule.loadMoreComplete()
        }else{
            mSmartRefreshLayout?.let { it.finishLoadMore()}
        }

    }

    open fun refreshFinish() {
        mSmartRefreshLayout?.let { it.finishRefresh()}
    }

    open fun showNoMore(gone: Boolean = loadMoreTextGone) {
        if (!isEnableSmlLoadMore()){
            mAdapter!!.loadMoreModule.loadMoreEnd(gone)
        }else{
           mSmartRefreshLayout?.let { it.finishLoadMoreWithNoMoreData()}
        }
    }

    open fun showLoadMoreError() {
        if (!isEnableSmlLoadMore()) {
            mAdapter!!.loadMoreModule.loadMoreFail()
        }else{
            // Passing false marks the SmartRefreshLayout load as failed.
            mSmartRefreshLayout?.let { it.finishLoadMore(false)}
        }
    }

    //是否启用smartRefresh上拉加载
    open fun isEnableSmlLoadMore(): Boolean {
        // The default keeps load-more on the adapter's module.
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
        // By default an empty first page shows the view controller's empty layout.
        return true
    }

}
