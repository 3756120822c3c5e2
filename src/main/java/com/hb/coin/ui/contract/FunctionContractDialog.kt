/*
 * A bottom dialog that shows a four-column grid of contract actions: funds transfer, contract
 * info, position mode and a favorite toggle. The grid is built only after the view model's
 * favorData reports whether the symbol is a favorite. Taps are routed by grid position, and
 * transfer, position mode and favorite send logged-out users to login. A favorite tap calls add or
 * delete, and the addFavorData result then rewrites item 3's selection and shows a toast. A switch
 * icon shows the confirmation setting and writes it back through AppConfigUtils.
 */
package com.hb.coin.ui.contract

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager

import com.hb.coin.R
import com.hb.coin.databinding.DialogFunctionContractBinding
import com.hb.coin.entity.FunctionEntity
import com.hb.coin.ui.common.adapter.FunctionAdapter
import com.hb.coin.ui.common.kline.KlineViewModel
import com.hb.coin.ui.contract.info.ContractInfoActivity
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.main.WebviewActivity
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils

/**
 * 更多菜单
 */
class FunctionContractDialog :
    BaseDialogFragment<KlineViewModel, DialogFunctionContractBinding>() {
    /**
     * Filled only by the favorData observer, and its order fixes the positions 0 to 3 that the
     * click handler and the addFavorData observer rely on.
     */
    var list: MutableList<FunctionEntity> = arrayListOf()
    var adapter: FunctionAdapter? = null
    /**
     * This is a local copy of the confirmation setting: init loads it, the switch icon toggles it
     * and setSwitch draws it.
     */
    var switch = false//二次确认弹窗

    companion object {
        /**
         * The bundle keys isSpot, symbol and scale are read back in init and in the item click
         * handler.
         */
        fun newInstance(isSpot: Boolean, symbol: String, scale: Int): FunctionContractDialog {
            val dialog = FunctionContractDialog()
            val bundle = Bundle()
            bundle.putBoolean("isSpot", isSpot)
            bundle.putString("symbol", symbol)
            bundle.putInt("scale", scale)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_function_contract

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        switch = AppConfigUtils.getConfirmSwitch()
        // Draws the icon for the loaded value before any tap.
        setSwitch()

        val isSpot = arguments?.getBoolean("isSpot", false)
        val symbol = arguments?.getString("symbol")
        adapter = FunctionAdapter()
        val layoutManager = GridLayoutManager(context, 4)
        mBinding.rv.layoutManager = layoutManager
        mBinding.rv.adapter = adapter

        // Without arguments both values are null, so no favorite request is made from here.
        if (isSpot != null && symbol != null) {
            mViewModel.getFavor(isSpot, symbol)
        }
        // The favorite entry is built here with isCollect true and no image, unlike the entries
        // made by getItem, and it is appended last so it lands at index 3.
        mViewModel.favorData.observe(this){select->
            val entity = FunctionEntity()
            entity.isCollect = true
            entity.title = getString(R.string.zixuan)
            entity.isSelect = select

            list.add(getItem(getString(R.string.zijinhuazhuan), UIUtils.getDrawable(R.mipmap.icon_deposit)))
            list.add(getItem(getString(R.string.contractInfo), UIUtils.getDrawable(R.mipmap.icon_con_info)))
            list.add(getItem(getString(R.string.position_model), UIUtils.getDrawable(R.mipmap.icon_position_model)))
            list.add(entity)
            adapter!!.setList(list)
        }
        // Positions follow the fill order of list: 0 is transfer, 1 is contract info, 2 is
        // position mode and 3 is favorite.
        adapter?.setOnItemClickListener { adapter, view, position ->
            when(position){
                // This is the only branch that leaves the dialog open after the tap.
                0 -> {
                    if (UserInfoUtils.isLogin()){
                        WebviewActivity.launch(context as Activity,"transfer")
                    }else{
                        LoginActivity.launch(requireContext())
                    }

                }
                1 -> {
                    // getInt returns 0 for a missing key, so scale is null only when there are no
                    // arguments.
                    val scale = arguments?.getInt("scale")
                    if (scale != null) {
                        ContractInfoActivity.launch(requireContext(),symbol!!,scale)
                    }
                    dismiss()
                }
                2 -> {
                    if (UserInfoUtils.isLogin()){
                        // showNow commits the new dialog synchronously, before this one is
                        // dismissed below.
                        PositionModelDialog.newInstance().showNow(requireActivity().supportFragmentManager,"pos_model")
                    }else{
                        LoginActivity.launch(requireContext())
                    }
                    dismiss()
                }
                3 -> {
                    // The current state stored in the item picks the direction: a selected item is
                    // deleted and an unselected one is added, with "func" as the second argument.
                    val select = (adapter.data[position] as FunctionEntity).isSelect
                    if (UserInfoUtils.isLogin()){
                        if (select){
                            mViewModel.contractDeleteFavor(symbol!!,"func")
                        }else{
                            mViewModel.contractAddFavor(symbol!!,"func")
                        }
                    }else{
                        LoginActivity.launch(requireContext())
                    }
                    dismiss()
                }
            }

        }
        setOnExClickListener(mBinding.ivClose, mBinding.ivSwitch) {
            when (it.id) {
                R.id.ivClose -> dismiss()
                R.id.ivSwitch -> {
                    // Flips the value, redraws the icon, then stores the new value.
                    switch = !switch
                    setSwitch()
                    AppConfigUtils.setConfirmSwitch(switch)
                }
            }
        }
        // Assumes the favorite entry sits at index 3. The result becomes isSelect, only that cell
        // is refreshed, and true shows the addSuccess toast while false shows removeSuccess.
        mViewModel.addFavorData.observe(this) {
            val data = adapter!!.data[3]
            data.isSelect = it
            adapter!!.notifyItemChanged(3)
            showToast(getString(if (it) R.string.addSuccess else R.string.removeSuccess))
        }
    }
    fun setSwitch() {
        if (switch){
            mBinding.ivSwitch.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_switch_on))
        }else{
            mBinding.ivSwitch.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_switch_off))
        }
    }
    /**
     * Builds a plain entry with isCollect false plus a title and icon, leaving isSelect at
     * FunctionEntity's default.
     */
    fun getItem(title: String, d: Drawable):FunctionEntity{
        val entity = FunctionEntity()
        entity.isCollect = false
        entity.title = title
        entity.img = d
        return entity
    }
}
