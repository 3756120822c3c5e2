/*
 * Base for dialog fragments that builds its view from a layout, attaches a view model scoped to
 * the host activity, and sizes, positions and animates its window from protected fields when it
 * starts. The generic type arguments drive both steps by reflection: the first picks the view
 * model class, the second decides whether the layout is inflated through data binding. Android
 * calls onCreateView, then onViewCreated, which creates the view model, subscribes to its loading
 * events and finally hands off to the subclass's init. onStart then reads the layout fields, so
 * subclasses must set them before the dialog starts. The view model's view state shows and hides
 * one shared LoadingDialog.
 */
package com.module.common.base

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.module.common.R
import com.module.common.mvvm.BaseViewModel
import com.module.common.utils.SysUtils
import com.module.common.utils.ToastUtils
import com.module.common.view.LoadingDialog
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A subclass must extend this class directly and name both type arguments, because onCreateView
 * casts the generic superclass to ParameterizedType and would throw otherwise.
 */
abstract class BaseDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewModel: VM
    lateinit var mBinding: DB
        protected set
    private var mLoadingDialog: LoadingDialog? = null
    protected val mActivity: Activity
        get() = requireActivity()
    protected var mDimAmount = 0.4f

    protected var mGravity = Gravity.CENTER
    /**
     * Fractions of the screen size applied in onStart; on a 1080 px wide screen the default 0.8
     * gives a window width of 864 px.
     */
    protected var mWidth = 0.8f
    protected var mHeight = 1.0f
    /**
     * When true, a release that reaches the decor view's touch listener dismisses the dialog.
     */
    open var mIsStop: Boolean = false
    /**
     * Copied into isCancelable on every onStart, so changing it takes effect the next time the
     * dialog starts.
     */
    var mIsCancelable = true

    /**
     * 底部弹框距离底部的距离
     */
    protected var marginBottom = 0
    protected var isNeedAnim = true
    protected var isOutFocus = false
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    protected var isRightToLeft = false
    /**
     * Pixel height used only when mHeight is exactly 1.0; zero leaves the window's current height
     * unchanged.
     */
    protected var mRealHeight = 0

    /**
     * The view model must exist before its LiveData is observed, and both must be ready before
     * init so subclasses can use mViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        createViewModel()
        registerViewChange()
        init(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // If the first type argument is not a concrete Class, such as a type variable, the
            // lookup falls back to BaseViewModel; the activity scope means dialogs and the
            // activity share one instance per class.
            val tp = type.actualTypeArguments[0]
            val tClass: Class<out BaseViewModel>? = (tp as? Class<out BaseViewModel>)
            mViewModel = ViewModelProvider(requireActivity()).get(tClass ?: BaseViewModel::class.java) as VM
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val tp: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        // Binding is used only when DB is a strict subclass of ViewDataBinding; when DB is
        // ViewDataBinding itself, the layout is inflated plainly and mBinding stays uninitialized.
        return if (ViewDataBinding::class.java != (tp as Class<*>) && ViewDataBinding::class.java.isAssignableFrom(
                tp
            )
        ) {
            val mBinding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, getLayoutId(), container, false
            ) as DB
            this.mBinding = mBinding
            // Ties binding observers to the view's lifecycle rather than the fragment's lifecycle.
            mBinding.lifecycleOwner = viewLifecycleOwner
            mBinding.root
        } else {
            inflater.inflate(getLayoutId(), container, false)
        }
    }

    abstract fun getLayoutId(): Int
    abstract fun init(savedInstanceState: Bundle?)

    override fun onStart() {
        super.onStart()
        dialog?.also {
            val window = it.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Lets touches outside the window pass to windows behind it and reports them to this
            // window as outside events.
            if (isOutFocus) {
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                )
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                )
            }

            val mWindowParams = window?.attributes
            mWindowParams?.dimAmount = mDimAmount
            mWindowParams?.gravity = mGravity
            // With BOTTOM gravity, y is an offset measured up from the bottom edge.
            if (marginBottom != 0 && mWindowParams != null) mWindowParams.y = marginBottom
            when (mGravity) {
                Gravity.CENTER -> {
                }
                Gravity.TOP -> {
                    // TOP and BOTTOM overwrite the field itself, so full width persists across
                    // later starts.
                    mWidth = 1.0f
                    if (isNeedAnim) {
                        if (isRightToLeft) {
                            window?.setWindowAnimations(R.style.RightToLeftDialog)
                        } else if (window != null) {
                            window.setWindowAnimations(R.style.SlideTopDialog)
                        }
                    } else if (window != null) {
                        window.setWindowAnimations(0)
                    }
                }
                Gravity.BOTTOM -> {
                    mWidth = 1.0f
                    if (isNeedAnim) {
                        if (isRightToLeft) {
                            window?.setWindowAnimations(R.style.RightToLeftDialog)
                        } else if (window != null) {
                            window.setWindowAnimations(com.google.android.material.R.style.Animation_Design_BottomSheetDialog)
                        }
                    }
                }
                Gravity.START -> {
                    // Forcing mHeight to 1.0 and filling mRealHeight routes the height code below
                    // to the else-if branch, giving full screen height.
                    mHeight = 1.0f
                    mRealHeight = SysUtils.getScreenHeight()
                    if (isNeedAnim && window != null) {
                        window.setWindowAnimations(R.style.LeftToRightDialog)
                    }
                }
                else -> {
                    if (isNeedAnim && window != null) {
                        window.setWindowAnimations(android.R.style.Animation_Dialog)
                    }
                }
            }

            mWindowParams?.width = (resources.displayMetrics.widthPixels * mWidth).toInt() // 宽度为屏宽的百分比
            // For example, mHeight 0.5 on a 1920 px tall screen gives 960 px.
            if (mHeight != 1.0f) {
                mWindowParams?.height = (resources.displayMetrics.heightPixels * mHeight).toInt()
            } else if (mRealHeight != 0 && mWindowParams != null) {
                mWindowParams.height = mRealHeight
            }
            // The attributes are written back to the window so the changes take effect.
            window?.attributes = mWindowParams

            if (mIsStop && window != null) {
                val decorView = window.decorView
                decorView?.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        it.dismiss()
                    }
                    // Returning true marks each event this listener receives as handled.
                    true
                }
            }
            //点击外部是否可以取消
            isCancelable = mIsCancelable
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // If the instance is already added, it is removed synchronously first so it can be shown
        // again; any exception is printed and swallowed, so a failed show does nothing visible.
        if (manager.isDestroyed) return
        try {
            if (this.isAdded) {
                manager.beginTransaction().remove(this).commitNow()
            }
            super.showNow(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after the base class has handled the dismissal.
        onDismissListener?.onDismiss(dialog)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        this.onDismissListener = listener
    }

    private fun registerViewChange() {
        mViewModel.viewState.showDialogProgress.observe(viewLifecycleOwner) {
                s -> showDialogProgress(s)
        }
        mViewModel.viewState.dismissDialogProgress.observe(viewLifecycleOwner) {
            dismissDialog()
        }
    }

    private fun showDialogProgress(msg: String) {
        try {
            // Created lazily on the first request and reused for later messages.
            if (mLoadingDialog == null) mLoadingDialog = LoadingDialog(mActivity)
            mLoadingDialog?.show(msg, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissDialog() {
        // Does nothing when no loading dialog has been shown yet.
        mLoadingDialog?.cancel()
    }

    override fun onDetach() {
        super.onDetach()
        // Layouts inflated without data binding never set mBinding
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
        }
    }

    fun showToast(msg: String){
        // These overloads pass straight through to ToastUtils.
        ToastUtils.showToast(msg)
    }

    fun showToast(msg: String, showIcon: Int){
        ToastUtils.showToast(msg, showIcon)
    }

    fun showToast(msg: Int){
        ToastUtils.showToast(msg)
    }
}
