/*
 * Base activity that binds a layout with data binding and builds a view model from the subclass's
 * first type argument. It sends the view model's view-state events to a replace-view controller,
 * two loading dialogs and a pull-to-refresh layout. onCreate fixes the order: status bar, binding,
 * view model, state controller and observers. Then it runs either list setup followed by init, or
 * init followed by refresh setup. Subclasses supply the layout, the replace view and init, and may
 * override the hooks for swipe-back, lists and refresh. It also wraps the base context, hides the
 * keyboard on outside touches and plays open and close transitions.
 */
package com.module.common.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.module.common.R
import com.module.common.mvvm.BaseViewModel
import com.module.common.mvvm.IView
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.SysUtils
import com.module.common.utils.ToastUtils
import com.module.common.view.IVaryViewHelperController
import com.module.common.view.LoadingDialog
import com.module.common.view.LoadingMainDialog
import com.module.common.view.SlidingLayout
import com.module.common.view.VaryViewHelperController
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(), IView {
    protected val slidingLayout: SlidingLayout by lazy {
        SlidingLayout(this)
    }

    open fun isSupportSwipeBack(): Boolean = false

    /**
     * Evaluated once on first read; swipe-back is refused on Android 8.0 (API 26) even when the
     * subclass returns true from isSupportSwipeBack.
     */
    private val isCanSwipeBack: Boolean by lazy {
        isSupportSwipeBack() && SysUtils.getOsVersionCode() != Build.VERSION_CODES.O
    }

    /**
     * Assigned by createViewModel during onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    lateinit var mBinding: DB

    /**
     * Created on the first showDialogProgress call and reused afterwards.
     */
    private var mLoadingDialog: LoadingDialog? = null

    var mViewController: IVaryViewHelperController? = null

    private var mLoadingMainDialog: LoadingMainDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initImmersionBar()
        // Binding comes first so the content view is inflated before the controller asks
        // getReplaceView for its view.
        initViewDataBinding()
        // Must precede registerViewChange, which reads mViewModel.
        createViewModel()
        this.mViewController = initVaryViewHelperController()
        registerViewChange()
        // With a list, refresh/load-more is set up before init; otherwise plain refresh after it
        if (isNeedRecyclerView()) {
            initRecyclerView()
            initRefreshLoadMore()
            init(savedInstanceState)
        } else {
            init(savedInstanceState)
            // Runs after init, so mSmartRefreshLayout must be assigned inside init for the refresh
            // listener to attach; if it stays null both calls do nothing.
            initRefresh()
        }
        overridePendingTransition(R.anim.open_enter, R.anim.open_exit)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the close animation pair replaces the default exit
        // transition.
        overridePendingTransition(R.anim.close_enter, R.anim.close_exit)
    }


    /**
     * Creates the controller that swaps the replace view for loading, empty and error states.
     */
    protected open fun initVaryViewHelperController(): IVaryViewHelperController =
        VaryViewHelperController(getReplaceView())


    protected open fun initImmersionBar() {
        // The status bar font is dark only when the app is not in dark mode.
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.color_bg_second)
            .statusBarDarkFont(!AppConfigUtils.isDarkMode())
            .fitsSystemWindows(true)
            .init()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun init(savedInstanceState: Bundle?)

    /**
     * The view that is replaced by the loading, empty and error states.
     */
    abstract fun getReplaceView(): View

    open fun isNeedRecyclerView(): Boolean = false

    open fun initRecyclerView(){}

    protected var mSmartRefreshLayout: SmartRefreshLayout? = null

    private fun initRefresh() {
        // Without a list, load-more is switched off and a pull only triggers refreshData.
        mSmartRefreshLayout?.setEnableLoadMore(false)
        mSmartRefreshLayout?.setOnRefreshListener {
            refreshData()
        }
    }

    open fun initRefreshLoadMore(){}

    open fun refreshData(){}

    private fun initViewDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
    }

    /**
     * Creates the view model from the first generic type argument of the subclass.
     */
    private fun createViewModel() {
        // Only the direct superclass is inspected. A type-variable argument falls back to
        // BaseViewModel, and a non-parameterized superclass leaves mViewModel unassigned, so
        // registerViewChange then throws. Example: class Foo : BaseActivity<FooVM, FooBinding>()
        // yields FooVM.
        var type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            var modelClass = type.actualTypeArguments[0]
            if (modelClass is Class<*>) {
                modelClass = modelClass as Class<BaseViewModel>
            } else {
                modelClass = BaseViewModel::class.java
            }
            // ViewModelProvider(this) scopes the instance to this activity, so it survives
            // configuration changes; the cast to VM is unchecked.
            mViewModel = ViewModelProvider(this).get(modelClass as Class<BaseViewModel>) as VM
        }
    }

    /**
     * Forwards the view model's UI state events to this view.
     */
    private fun registerViewChange() {
        // The full-page loading state is shown only while a controller exists and it has not
        // reported isHasRestore.
        mViewModel.viewState.showLoading.observe(this) {
            mViewController?.let {
                if (!it.isHasRestore) showLoading()
            }
        }
        mViewModel.viewState.showDialogProgress.observe(this) {
            showDialogProgress(it)
        }
        mViewModel.viewState.dismissDialogProgress.observe(this) {
            dismissDialog()
        }
        mViewModel.viewState.showEmpty.observe(this) {
            // The empty and error views use the view model's listener as their click handler.
            showEmpty(it, mViewModel.listener)
        }
        mViewModel.viewState.showError.observe(this) {
            showError(it, mViewModel.listener)
        }
        mViewModel.viewState.restore.observe(this) {
            mViewController?.restore()
        }
        mViewModel.viewState.refreshComplete.observe(this) {
            refreshComplete()
        }
    }

    fun refreshComplete(){
        // Only ends the pull-to-refresh animation; load-more is not finished here.
        mSmartRefreshLayout?.finishRefresh()
    }
    override fun showDialogProgress(msg: String) {
        // Defaults to a cancelable dialog.
        showDialogProgress(msg, true)
    }



    override fun showDialogProgress(msg: String, cancelable: Boolean) {
        // Failures while building or showing the dialog are printed rather than rethrown, so a
        // progress request does not propagate an Exception to the caller.
        try {
            if (null == mLoadingDialog) mLoadingDialog = LoadingDialog(mActivity)
            mLoadingDialog?.show(msg, cancelable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismissDialog() {
        // Does nothing if the dialog was never created.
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
     * Reports false when no controller was created.
     */
    override val isHasRestore: Boolean get() = mViewController?.isHasRestore ?: false

    override val mActivity: Activity get() = this

    fun showToast(msg: String) {
        ToastUtils.showToast(msg)
    }

    fun showToast(msg: String, showIcon: Int) {
        ToastUtils.showToast(msg, showIcon)
    }

    fun showToast(msg: Int) {
        ToastUtils.showToast(msg)
    }

    override fun onDestroy() {
        // The dialogs are dismissed before unbinding and before super.onDestroy tears down the
        // window.
        dismissDialog()
        dismissMainDialog()
        mBinding.unbind()
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        // The language-adjusted context is wrapped by ViewPump, so ViewPump's wrapper is the
        // outermost layer.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(AppLanguageUtils.attachBaseContext(newBase)))
    }

    /**
     * Hides the soft keyboard when a touch lands outside the focused EditText.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val view: View? = this.currentFocus
        if (view != null) {
            // Both UP and MOVE are checked, so dragging outside the field also hides the keyboard.
            if ((event.action == MotionEvent.ACTION_UP
                        || event.action == MotionEvent.ACTION_MOVE)
                && view is EditText
            ) {
                val className = view.javaClass.name
                // Views whose class belongs to the android.webkit package are left alone.
                if (!className.startsWith("android.webkit.")) {
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    // Converts the raw screen point into the EditText's parent coordinates so it
                    // can be compared with left/right/top/bottom. For example, left 20, screen x
                    // 100 and rawX 90 give x 10, which is left of 20, so the keyboard is hidden.
                    val x = event.rawX + view.left - location[0]
                    val y = event.rawY + view.top - location[1]
                    if (x < view.left
                        || x > view.right
                        || y < view.top
                        || y > view.bottom
                    ) {
                        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        }
        // The event is always passed on, so hiding the keyboard does not consume the touch.
        return super.dispatchTouchEvent(event)
    }


    open fun showDialogMain() {
        try {
            // Uses the same create-once-and-reuse pattern as the progress dialog, with the same
            // catch-and-print handling.
            if (null == mLoadingMainDialog) mLoadingMainDialog = LoadingMainDialog(mActivity)
            mLoadingMainDialog?.show(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun dismissMainDialog() {
        // Also called from onDestroy; does nothing if the dialog was never created.
        mLoadingMainDialog?.cancel()
    }
}
