/*
 * A generic base fragment that inflates a data-binding layout, gets its ViewModel by reflecting on
 * the subclass's first type argument, and links the ViewModel's view-state LiveData to a
 * state-view controller, two loading dialogs and an optional SmartRefreshLayout. onCreateView
 * inflates the binding, creates the ViewModel and the controller, then runs subclass setup.
 * onViewCreated then subscribes to the view state and calls initObserver. onResume splits the
 * first resume (lazyLoad) from later ones (onFragmentResume). onDestroy dismisses both dialogs and
 * unbinds the layout.
 */
package com.module.common.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.module.common.mvvm.BaseViewModel
import com.module.common.mvvm.IView
import com.module.common.utils.Logger
import com.module.common.utils.ToastUtils
import com.module.common.view.IVaryViewHelperController
import com.module.common.view.LoadingDialog
import com.module.common.view.LoadingMainDialog
import com.module.common.view.VaryViewHelperController
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.ParameterizedType

/**
 * Description: Fragment的基类，其它的Framgent继承自它
 *
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(), IView {

    /**
     * 根布局
     */
    lateinit var mBinding: DB
        /**
         * Assigned in onCreateView before any subclass hook runs, so init, initRecyclerView and
         * getReplaceView can read it.
         */
        protected set

    /**
     * ViewModel
     */
    lateinit var mViewModel: VM
        /**
         * Assigned only by createViewModel, and only when the direct generic superclass is a
         * ParameterizedType.
         */
        protected set

    //显示加载进度框
    private var mLoadingDialog: LoadingDialog? = null

    //显示主加载进度框
    private var mLoadingMainDialog: com.module.common.view.LoadingMainDialog? = null

    /**
     * 是否第一次加载
     */
    protected var mIsFirstVisible: Boolean = true

    /**
     * 视图是否可见
     */
    var mIsVisible: Boolean = false

    /**
     * 刷新&加载控件
     */
    protected var mSmartRefreshLayout: SmartRefreshLayout? = null

    /**
     * 状态视图控制器
     */
    open var mViewController: IVaryViewHelperController? = null

    /**
     * 获取ViewModelStoreOwner，默认为当前Fragment
     *
     * @return
     */
    open fun getLifeOwner(): ViewModelStoreOwner {
        // The ViewModelProvider built in createViewModel uses this owner, so returning the host
        // activity scopes the ViewModel to it and shares one instance among fragments that do the
        // same.
        return this
    }

    /**
     * 初始化观察者
     */
    abstract fun initObserver()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Runs before initVaryViewHelperController and init so both can use mViewModel.
        createViewModel()
        mViewController = initVaryViewHelperController()
        // Binding expressions observe LiveData only while the fragment's view exists, not for the
        // whole fragment lifetime.
        mBinding.lifecycleOwner = viewLifecycleOwner
        Logger.d("${javaClass.simpleName}===>onCreateView : $mBinding")
        // In the list path, RecyclerView and refresh/load-more setup run before init. Otherwise
        // init runs first so it can assign mSmartRefreshLayout before initRefresh reads it. If it
        // stays null, initRefresh does nothing.
        if (isNeedRecyclerView()) {
            initRecyclerView()
            initRefreshLoadMore()
            init(savedInstanceState)
        } else {
            init(savedInstanceState)
            initRefresh()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.d("${javaClass.simpleName}===>onViewCreated")
        // Observers are tied to viewLifecycleOwner, so they are added again each time the view is
        // recreated and removed when it is destroyed.
        registerViewChange()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        mIsVisible = true
        Logger.d("${javaClass.simpleName}===>onResume")
        // The flag is a fragment field and is not reset when the view is recreated. For example,
        // the first resume calls lazyLoad, and a resume after a pause calls onFragmentResume.
        if (mIsFirstVisible) {
            mIsFirstVisible = false
            lazyLoad()
        } else {
            onFragmentResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // mIsVisible is true only between onResume and onPause.
        mIsVisible = false
        Logger.d("lifecycle", "${javaClass.simpleName}===>onPause")
    }

    /**
     * 第一次加载，仅在[onResume]第一次调用时，调用一次
     * 非第一次加载[onFragmentResume]
     *
     */
    protected open fun lazyLoad() {
        Logger.d("lifecycle", "${javaClass.simpleName}===>lazyLoad")
    }

    /**
     * 仅在[lazyLoad]方法之后调用，在[onResume]方法中调用
     *
     */
    protected open fun onFragmentResume() {
        Logger.d("lifecycle", "${javaClass.simpleName}===>onFragmentResume")
    }

    /**
     * 获取LayoutId
     *
     * @return
     */
    abstract fun getLayoutId(): Int

    /**
     * View视图初始化
     *
     * @param savedInstanceState
     */
    abstract fun init(savedInstanceState: Bundle?)

    /**
     * View视图初始化，返回状态控制类
     *
     * @return IVaryViewHelperController
     */
    protected open fun initVaryViewHelperController(): IVaryViewHelperController? {
        return VaryViewHelperController(getReplaceView())
    }

    /**
     * 替换的View
     *
     * @return
     */
    abstract fun getReplaceView(): View

    open fun isNeedRecyclerView(): Boolean {
        return false
    }

    /**
     * 初始化 RecyclerView
     */
    open fun initRecyclerView() {}

    /**
     * 初始化 下拉刷新控件，设置监听
     */
    open fun initRefreshLoadMore() {}

    private fun initRefresh() {
        // In the non-list path only pull-to-refresh is enabled, and each refresh gesture calls
        // refreshData.
        mSmartRefreshLayout?.setEnableLoadMore(false)
        mSmartRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * 执行下拉刷新
     */
    open fun refreshData() {}

    /**
     * 执行加载更多
     */
    open fun loadMoreData() {}

    /**
     * 创建viewModel
     */
    private fun createViewModel() {
        // For class A : BaseFragment<MyViewModel, MyBinding>(), argument 0 is MyViewModel. If
        // argument 0 is not a Class, such as a type variable in an intermediate generic subclass,
        // BaseViewModel is requested instead and cast unchecked to VM.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]

            val tClass = tp as? Class<BaseViewModel> ?: BaseViewModel::class.java
            mViewModel = ViewModelProvider(getLifeOwner()).get(tClass) as VM
        }
    }

    /**
     * 订阅其他view的状态
     */
    private fun registerViewChange() {
        mViewModel.viewState.showLoading.observe(viewLifecycleOwner, Observer {
            // The loading state is shown only when the controller reports false for
            // isHasRestore. With no controller, nothing is shown.
            if (mViewController?.isHasRestore?.not() == true) {
                showLoading(it)
            }
        })

        mViewModel.viewState.showDialogProgress.observe(viewLifecycleOwner, Observer {
            showDialogProgress(it)
        })
        mViewModel.viewState.dismissDialogProgress.observe(viewLifecycleOwner, Observer {
            dismissDialog()
        })
        mViewModel.viewState.showEmpty.observe(viewLifecycleOwner, Observer {
            // The ViewModel's listener is passed along so the empty and error views can attach it
            // as their click handler.
            showEmpty(it, mViewModel.listener)
        })
        mViewModel.viewState.showError.observe(viewLifecycleOwner, Observer {
            showError(it, mViewModel.listener)
        })
        mViewModel.viewState.restore.observe(viewLifecycleOwner, Observer {
            mViewController?.restore()
        })
        mViewModel.viewState.refreshComplete.observe(viewLifecycleOwner, Observer {
            refreshComplete()
        })
    }

    /**
     * 刷新完毕
     */
    private fun refreshComplete() {
        mSmartRefreshLayout?.finishRefresh()
    }

    /**
     * The dialog is created once, so only the showY from the first call is used. Null, -1 or 0
     * leave the default position, and a value such as 200 calls setPos(200). Exceptions, for
     * example from requireActivity when the fragment is detached, are printed rather than thrown.
     */
    open fun showDialogMain(showY : Int?=-1) {
        try {
            if (mLoadingMainDialog == null) {
                mLoadingMainDialog = com.module.common.view.LoadingMainDialog(mActivity)
                if(showY!=null){
                    if(showY>0){
                        mLoadingMainDialog?.setPos(showY!!)
                    }
                }
            }
            mLoadingMainDialog?.show(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun dismissMainDialog() {
        mLoadingMainDialog?.cancel()
    }

    override fun showDialogProgress(msg: String) {
        showDialogProgress(msg, true)
    }

    /**
     * One LoadingDialog is reused, and each call passes the new message and cancelable flag to
     * show.
     */
    override fun showDialogProgress(msg: String, cancelable: Boolean) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = LoadingDialog(mActivity)
            }
            mLoadingDialog?.show(msg, cancelable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismissDialog() {
        mLoadingDialog?.cancel()
    }

    override fun showLoading() {
        mViewController?.showLoading()
    }

    override fun showLoading(msg: String?) {
        mViewController?.showLoading(msg)
    }

    override fun showEmpty(emptyMsg: String?, listener: View.OnClickListener?) {
        mViewController?.showEmpty(emptyMsg, listener)
    }

    override fun showError(msg: String?, listener: View.OnClickListener?) {
        mViewController?.showError(msg, listener)
    }

    override fun showCustomView(drawableInt: Int) {
        mViewController?.showCustomView(drawableInt)
    }

    override fun restore() {
        mViewController?.restore()
    }

    /**
     * Reports false when there is no controller, which also keeps the showLoading observer from
     * showing anything.
     */
    override val isHasRestore: Boolean
        get() = mViewController?.isHasRestore ?: false

    /**
     * requireActivity throws IllegalStateException while the fragment is not attached.
     */
    override val mActivity: Activity
        get() = requireActivity()

    fun showToast(msg: String) {
        ToastUtils.showToast(msg)
    }

    fun showToast(msg: String, showIcon: Int) {
        ToastUtils.showToast(msg, showIcon)
    }

    fun showToast(msg: Int) {
        ToastUtils.showToast(msg)
    }

    /**
     * Both dialogs are cancelled before the fragment is destroyed, and the binding is unbound.
     */
    override fun onDestroy() {
        dismissDialog()
        dismissMainDialog()
        mBinding.unbind()
        super.onDestroy()
        Logger.d("lifecycle", "${javaClass.simpleName}===>onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        Logger.d("lifecycle", "${javaClass.simpleName}===>onDetach")
    }
}
