/*
 * Shows a paged, filterable list of contract bill records. The page, size, symbol and event type
 * live in fields, and each user action (refresh, load more, picking a contract, picking a type)
 * updates them and calls reqData, which passes them to the view model. Results come back through
 * billListData, and its observer either replaces or extends the adapter's list. Filter changes and
 * refreshes reset page to 1 before requesting, so their results replace what is shown.
 */
package com.hb.coin.ui.contract.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.hb.coin.R
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.databinding.ActivityContractBillRecordBinding
import com.hb.coin.entity.SelectEntity
import com.hb.coin.ui.contract.record.adapter.ContractBillRecordlAdapter
import com.hb.coin.view.ItemSelectDialog
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.UIUtils

class ContractBillRecordActivity :
    BaseActivity<ContractOrderViewModel, ActivityContractBillRecordBinding>() {

    companion object {
        fun launch(context: Context) {
            Intent().setClass(context, ContractBillRecordActivity::class.java)
                .let { context.startActivity(it) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contract_bill_record
    }

    val mAdapter by lazy {
        ContractBillRecordlAdapter()
    }

    /**
     * Each request asks for 20 rows. The page number starts at 1 and only load more increases it.
     */
    var size = 20
    var page = 1
    /**
     * Starts empty and is then set from the contract dialog's choice after changeContractSymbol
     * converts it.
     */
    var mSymbol = ""
    /**
     * Starts at 0, which matches the value of the "all" entry that setTypeList marks as selected.
     */
    var event = 0
    /**
     * Filled once by setTypeList during init, then handed to ItemSelectDialog each time the type
     * filter is opened.
     */
    private val typeList by lazy {
        ArrayList<SelectEntity>()
    }

    override fun getReplaceView(): View {
        return mBinding.refreshLayout
    }

    override fun init(savedInstanceState: Bundle?) {
        mBinding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.page_empty)
        // The list must be filled here, before any click can open the type dialog, which indexes
        // into it by position.
        setTypeList()
        mBinding.apply {
            ivBack.clickNoRepeat {
                finish()
            }
            refreshLayout.setOnRefreshListener {
                // Page 1 marks a fresh load. The observer below replaces the list only when page
                // is 1.
                page = 1
                reqData()
            }.setOnLoadMoreListener {
                // Raising page above 1 sends the result down the observer's append branch.
                page++
                reqData()
            }
            layoutCoin.clickNoRepeat {
                // The current mSymbol is handed to the dialog when it is created.
                val showNow = SelectContractDialog.newInstance(mSymbol)
                showNow.showNow(supportFragmentManager, "coin_dialog")
                showNow.setOnConfirmListener(object :
                    SelectContractDialog.OnConfirmListener {

                    override fun onConfirm(s: String) {
                        s.let {
                            if (TextUtils.isEmpty(it))
                                tvCoin.text = UIUtils.getString(R.string.all)
                            else
                                tvCoin.text = "${it.replace("/", "")}-${
                                    UIUtils.getString(
                                        R.string.Perp
                                    )
                                }"
                            // The request uses the converted symbol, while the label above is
                            // built from the unconverted one.
                            mSymbol = changeContractSymbol(it)
                            // A new filter restarts at page 1 so the old results are replaced
                            // rather than appended.
                            page = 1
                            reqData()
                        }
                    }
                })
            }
            layoutType.clickNoRepeat {
                val showNow =
                    ItemSelectDialog.newInstance(
                        typeList,
                        false,
                        false,
                        false,
                        getString(R.string.tradeUnit)
                    )
                showNow.showNow(supportFragmentManager, "type")
                showNow.setOnConfirmListener(object : ItemSelectDialog.OnConfirmListener {
                    override fun onConfirm(position: Int) {
                        tvType.text = typeList[position].name
                        // For example, the value "201" becomes event 201. A null value keeps the
                        // previous event.
                        event = typeList[position].value?.toInt() ?: event
                        page = 1
                        reqData()

                    }
                })
            }
            // This first request uses page 1, so its result takes the replace branch of the
            // observer.
            reqData()
            // Page 1 replaces the list, any other page appends to it
            mViewModel.billListData.observe(this@ContractBillRecordActivity) {
                // The branch follows page as it is when the data arrives, not the page the request
                // was sent with.
                if (page == 1) {
                    mAdapter.setList(it)
                    refreshLayout.finishRefresh()
                } else {
                    mAdapter.addData(it)
                    refreshLayout.finishLoadMore()
                }
            }

        }

    }


    /**
     * Sends the current field values, so every caller sets page and the filters first.
     */
    fun reqData() {
        mViewModel.contractBillRecord(page, size, mSymbol, event)
    }


    /**
     * Values are stored as strings and parsed into the event number when a type is chosen.
     */
    fun setTypeList() {
        typeList.add(getTypeBean(getString(R.string.all), "0", true))
        typeList.add(getTypeBean(getString(R.string.zhuanru), "3", false))
        typeList.add(getTypeBean(getString(R.string.zhuanchu), "4", false))
        typeList.add(getTypeBean(getString(R.string.payFee), "9", false))
        typeList.add(getTypeBean(getString(R.string.kai_duo), "201", false))
        typeList.add(getTypeBean(getString(R.string.kai_kong), "202", false))
        typeList.add(getTypeBean(getString(R.string.pingduo), "204", false))
        typeList.add(getTypeBean(getString(R.string.pingkong), "205", false))
        typeList.add(getTypeBean(getString(R.string.focusClose), "206", false))
    }

    /**
     * Builds one selectable entry with its label, request value and initial selection state.
     */
    fun getTypeBean(name: String, value: String, isSelect: Boolean): SelectEntity {
        val bean = SelectEntity()
        bean.name = name
        bean.value = value
        bean.isSelect = isSelect
        return bean
    }

}
