/*
 * Base activity that shows email-domain suggestions in a drop-down popup under an input row. init
 * first runs the subclass's initAct, then inflates the popup, fills the shared emailData list with
 * six fixed domain suffixes and binds that list to the adapter. As text changes, showEmailPop
 * either dismisses the popup or calls showPop, which copies the typed text into every entry's
 * price field, refreshes the list and shows the popup. init must run before these methods, because
 * until then emailPopupWindow is null and they do nothing.
 */
package com.hb.coin.view.base

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.hb.coin.R
import com.hb.coin.entity.PriceNumberEntity
import com.hb.coin.ui.login.adapter.EmailAdapter
import com.module.common.base.BaseActivity
import com.module.common.extension.dp2px
import com.module.common.extension.screenWidth
import com.module.common.mvvm.BaseViewModel

abstract class BaseEmailActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {
    var emailPopupWindow: PopupWindow? = null
    var emailRv: RecyclerView? = null
    val emailAdapter: EmailAdapter by lazy { EmailAdapter() }
    var emailData = mutableListOf<PriceNumberEntity>()
    override fun init(savedInstanceState: Bundle?) {
        initAct(savedInstanceState)
        val popView: View = layoutInflater.inflate(R.layout.pop_email, null)
        emailRv = popView.findViewById(R.id.rv)
        // emailData is never cleared, so each call to init appends the six domains again.
        emailData.add(PriceNumberEntity().apply {
            number = "@gmail.com"
        })
        emailData.add(PriceNumberEntity().apply {
            number = "@qq.com"
        })
        emailData.add(PriceNumberEntity().apply {
            number = "@163.com"
        })
        emailData.add(PriceNumberEntity().apply {
            number = "@outlook.com"
        })
        emailData.add(PriceNumberEntity().apply {
            number = "@apple.com"
        })
        emailData.add(PriceNumberEntity().apply {
            number = "@Yahoo.com"
        })
        emailAdapter.setList(emailData)
        emailRv?.adapter = emailAdapter
        val width = screenWidth() - dp2px(34f)
        //创建PopupWindow对象，指定宽和高
        emailPopupWindow = PopupWindow(popView, width, ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置点击外部不可消失
        emailPopupWindow?.isOutsideTouchable = false
        emailPopupWindow?.isTouchable = true
        emailRv?.isFocusable = true
        emailRv?.isFocusableInTouchMode = true
    }

    abstract fun initAct(savedInstanceState: Bundle?)

    fun showEmailPop(email: String, view: LinearLayout) {
        if (TextUtils.isEmpty(email)) {
            dismissEmailPop()
        } else {
            // Empty text and text that already contains "@" both hide the popup. Only non-empty
            // text without "@" shows suggestions.
            if (email.contains("@")) dismissEmailPop()
            else showPop(email, view)
        }

    }

    fun showPop(email: String, view: LinearLayout) {
        for (index in 0 until emailData.size) {
            emailData[index].price = email
        }
        emailAdapter.notifyDataSetChanged()
        // The takeIf check skips showAsDropDown when the popup is already open, so later
        // keystrokes only refresh the list in place.
        emailPopupWindow?.takeIf { !it.isShowing }?.apply {
            showAsDropDown(view)
        }
    }

    fun dismissEmailPop() {
        emailPopupWindow?.takeIf { it.isShowing }?.apply { dismiss() }
    }
}
