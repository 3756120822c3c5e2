/*
 * Bottom-anchored grid of shortcuts for one trading symbol: four navigation tiles plus a tile that
 * adds the symbol to favourites or removes it. init asks the view model for the current favourite
 * state, and the tiles are only built when favorData answers, so the grid is empty until then.
 * Taps are dispatched by position, which relies on the fixed order in which the favorData observer
 * appends items. Toggling calls the spot or contract add/delete method, and the addFavorData
 * observer then patches tile 4 in place and shows a toast.
 */
package com.hb.coin.ui.common

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.hb.coin.R
import com.hb.coin.databinding.DialogFunctionBinding
import com.hb.coin.entity.FunctionEntity
import com.hb.coin.ui.common.adapter.FunctionAdapter
import com.hb.coin.ui.common.kline.KlineViewModel
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.view.RechargeDialog
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.ToastUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils

class FunctionDialog : BaseDialogFragment<KlineViewModel, DialogFunctionBinding>() {
    var adapter: FunctionAdapter? = null
    var list: MutableList<FunctionEntity> = ArrayList()
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        val isSpot = arguments?.getBoolean("isSpot", false)
        val symbol = arguments?.getString("symbol")
        adapter = FunctionAdapter()
        // Four columns put the four shortcut tiles on one row and the favourite tile on the next.
        val manager = GridLayoutManager(context, 4)
        mBinding.rv.setLayoutManager(manager)
        mBinding.rv.setAdapter(adapter)
        // Without both arguments no favourite query is made from here, so the grid is not filled
        // by this call.
        if (isSpot != null && symbol != null) {
            mViewModel.getFavor(isSpot, symbol)
        }
        mViewModel.favorData.observe(this) {
            // The favourite tile's isSelect mirrors the current favourite state and picks its
            // label through getZixuan. It gets no image, unlike the tiles built by getItem.
            val entity = FunctionEntity()
            entity.isCollect = true
            entity.title = getZixuan(it)
            entity.isSelect = it
            list.add(getItem(getString(R.string.deposit), UIUtils.getDrawable(R.mipmap.icon_assets_withdraw)))
            list.add(getItem(getString(R.string.zijinhuazhuan), UIUtils.getDrawable(R.mipmap.icon_deposit)))
            list.add(getItem(getString(R.string.service_trading), UIUtils.getDrawable(R.mipmap.icon_set2)))
            list.add(getItem(getString(R.string.service_customer), UIUtils.getDrawable(R.mipmap.icon_customer2)))
            // Appended last so it lands at position 4, the index that both the click handler and
            // the addFavorData observer use.
            list.add(entity)
            adapter!!.setList(list)
        }
        adapter?.let {
            it.setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> {
                        if (checkLogin()) {
                            RechargeDialog.newInstance("").showNow((context as FragmentActivity).supportFragmentManager, "RechargeDialog")
                        }
                        // Dismissed even when checkLogin fails, so the login screen opens with
                        // this dialog already closed.
                        dismiss()
                    }

                    1 -> {
                        if (checkLogin()) {
                            WebviewActivity.launch(context as Activity, "transfer")
                        }
                        dismiss()
                    }

                    2 -> {
                        WebviewActivity.launch(context as Activity,"setup&type=1")
                        dismiss()
                    }

                    3 -> {
                        WebviewActivity.launch(context as Activity, "cs","")
                        dismiss()
                    }

                    4 -> {
                        if (checkLogin()) {
                            // The current flag decides the direction: a selected tile means
                            // delete, otherwise add. The tile changes only when addFavorData
                            // reports back, and the dialog stays open so the new label can be
                            // seen.
                            val isSelect = it.data[position].isSelect
                            if (isSpot == true) {
                                if (isSelect) {
                                    mViewModel.spotDeleteFavor(symbol!!, "func")
                                } else {
                                    mViewModel.spotAddFavor(symbol!!, "func")
                                }
                            } else {
                                if (isSelect) {
                                    mViewModel.contractDeleteFavor(symbol!!, "func")
                                } else {
                                    mViewModel.contractAddFavor(symbol!!, "func")
                                }
                            }
                        }
                    }
                }
            }
        }
        setOnExClickListener(mBinding.ivClose) {
            if (it.id == R.id.ivClose) {
                dismiss()
            }
        }
        mViewModel.addFavorData.observe(this) {
            // The emitted Boolean is the new favourite state: true shows the cancel label and the
            // add-success toast, false shows the add label and the remove-success toast.
            adapter!!.data.get(4).isSelect = it
            adapter!!.data.get(4).title = getZixuan(it)
            adapter!!.notifyItemChanged(4)
            showToast(getString(if (it) R.string.addSuccess else R.string.removeSuccess))
        }


    }


    fun getItem(title: String, d: Drawable): FunctionEntity {
        val entity = FunctionEntity()
        // isCollect false marks an ordinary shortcut tile; only the favourite tile sets it true.
        entity.isCollect = false
        entity.title = title
        entity.img = d
        return entity
    }

    /**
     * Returns the cancel label when the symbol is already a favourite and the add label otherwise.
     */
    fun getZixuan(isSelect: Boolean): String {
        return UIUtils.getString(if (isSelect) R.string.cancel_zixuan else R.string.add_zixuan)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_function
    }

    /**
     * 检查登录，如果没有登录就跳转到登录界面
     */
    private fun checkLogin(): Boolean {
        // Also shows a toast, and returning false makes callers skip their action.
        if (!UserInfoUtils.isLogin()) {
            ToastUtils.showToast(UIUtils.getString(R.string.plsLogin))
            LoginActivity.launch(requireContext())
            return false
        }
        return true
    }

    companion object {
        fun newInstance(isSpot: Boolean, symbol: String): FunctionDialog {
            val dialog = FunctionDialog()
            val args = Bundle()
            args.putBoolean("isSpot", isSpot)
            args.putString("symbol", symbol)
            dialog.arguments = args
            return dialog
        }
    }
}
