/*
 * Lets the user create or edit a saved withdrawal address for one coin. init reads the launch
 * extras and fills the form, registers click handlers and observers, then shows a loading dialog
 * and asks the view model for the coin's info. The coin-info observer keeps that info in entity,
 * loads the icon and resolves protocol from the shown network name. The network picker and the QR
 * scanner feed protocol and the address field. tvOk sends an add or an edit request, and a true
 * result finishes the screen with RESULT_OK.
 */
package com.hb.coin.ui.asset.wdre

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.api.response.UcCoinInfoEntity
import com.hb.coin.api.response.UcCoinListEntity
import com.hb.coin.common.setTextSelection
import com.hb.coin.databinding.ActivityWithdrawAddressDetailBinding
import com.hb.coin.ui.main.QRCodeScanActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseActivity
import com.module.common.em.GlideApp
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener

class WithdrawAddressDetailActivity :
    BaseActivity<WdreViewModel, ActivityWithdrawAddressDetailBinding>() {

    var mCoin = ""
    /**
     * Chooses add or edit mode: it sets the title, whether the remark is prefilled and which view
     * model call tvOk makes.
     */
    var isCreate = true
    /**
     * Coin info from the server; while it is null, taps on the network row do nothing.
     */
    var entity: UcCoinInfoEntity? = null
    /**
     * Network id sent with add and edit, set by the name match in initObserver or by the picker's
     * confirm; it stays empty until one of them sets it.
     */
    var protocol = ""
    var network = ""
    var id = ""
    /**
     * When true, the address field is disabled, network and scan taps are ignored, and the flag is
     * passed to addressEdit.
     */
    var isCurrent = false

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_address_detail
    }

    override fun getReplaceView(): View = mBinding.content

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through toString, not an empty string.
        mCoin = intent.getStringExtra("coin").toString()
        // The default is the field's initial true, so an intent without this extra opens in create
        // mode.
        isCreate = intent.getBooleanExtra("isCreate", isCreate)
        if (isCreate) {
            mBinding.tvTitle.text = getString(R.string.address_create)
        } else {
            mBinding.tvTitle.text = getString(R.string.address_edit)
            val addressRemark = intent.getStringExtra("tag").toString()
            mBinding.etRemark.setText(addressRemark)
        }
        mBinding.tvCoin.text = mCoin

        network = intent.getStringExtra("network").toString()
        mBinding.tvNetwork.text = network
        val address = intent.getStringExtra("address").toString()
        mBinding.etAddress.setText(address)
        id = intent.getStringExtra("id").toString()
        isCurrent = intent.getBooleanExtra("isCurrent", isCurrent)
        if (isCurrent) {
            mBinding.etAddress.isEnabled = false
        }
        initEvent()
        initObserver()
        // The dialog is dismissed by the coinInfoData observer, which runs even when the value is
        // null.
        showDialogMain()
        mViewModel.getUcCoinInfo(mCoin)
    }

    fun initObserver() {
        mViewModel.coinInfoData.observe(this, {
            dismissMainDialog()
            it?.run {
                entity = this
                GlideApp.with(this@WithdrawAddressDetailActivity).load(imgUrl)
                    .into(mBinding.ivCoin)
                // Maps the shown network name to its protocol, e.g. network "A" with an entry
                // whose protocolName is "A" and protocol "a" sets protocol to "a"; return@observe
                // stops at the first match, and with no match protocol keeps its old value.
                if (!TextUtils.isEmpty(network)) {
                    for (coinNetwork in networks) {
                        if (coinNetwork.protocolName == network) {
                            protocol = coinNetwork.protocol
                            return@observe
                        }
                    }
                }
            }
        })
        // Receives the scanned text posted under the same key that ivScan passes to
        // QRCodeScanActivity, casts it to String and writes it into the address field.
        LiveEventBus.get<Any>("withDrawAddress")
            .observe(this) {
            if (it != null) {
                setTextSelection(mBinding.etAddress, it as String)
            }
        }
        // Only a true value closes the screen; false or null keeps the form open so the user can
        // retry.
        mViewModel.addressAddData.observe(this) {
            if (it == true) {
                showToast(R.string.tianjiagg)
                goBack()
            }
        }
        mViewModel.addressEditData.observe(this) {
            if (it == true) {
                showToast(R.string.modifySuccess)
                goBack()
            }
        }

    }

    fun initEvent() {
        setOnExClickListener(
            mBinding.ivBack, mBinding.layoutNetwork, mBinding.ivScan, mBinding.tvOk
        ) {
            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }
                R.id.layoutNetwork -> {
                    if (isCurrent) return@setOnExClickListener

                    entity?.run coinInfo@{
                        // With no networks the picker is not shown.
                        if (this.networks.size == 0) return@setOnExClickListener
                        // Wraps this coin's networks in a list entity so they can be handed to
                        // NetworkDialog as JSON.
                        val coinListEntity = UcCoinListEntity(
                            mCoin,
                            mCoin,
                            "",
                            true,
                            true,
                            networks,
                            0
                        )

                        val coinList = Gson().toJson(coinListEntity)
                        NetworkDialog.newInstance(
                            coinList,
                            1,
                            false,
                            mBinding.tvNetwork.getTextToString()
                        ).run {
                            showNow(this@WithdrawAddressDetailActivity.supportFragmentManager, "network")
                            setOnConfirmListener(object : NetworkDialog.OnConfirmListener {
                                // Gets the chosen protocol and shows its protocolName; if no
                                // network matches, protocol still changes but the label keeps its
                                // old text.
                                override fun onConfirm(id: String) {
                                    protocol = id
                                    for (coinNetwork in this@coinInfo.networks) {
                                        if (coinNetwork.protocol == protocol) {
                                            this@WithdrawAddressDetailActivity.mBinding.tvNetwork.text = coinNetwork.protocolName
                                            return
                                        }
                                    }
                                }

                            })
                        }
                    }
                }
                R.id.ivScan -> {
                    if (isCurrent) return@setOnExClickListener
                    QRCodeScanActivity.launch(this, "withDrawAddress")
                }
                R.id.tvOk -> {
                    // Validation runs in order, network first and then address, and checks the
                    // network label text rather than protocol.
                    if (mBinding.tvNetwork.getTextToString().trim().isEmpty()) {
                        showToast(R.string.withdrawNetworkSelect)
                        return@setOnExClickListener
                    }

                    if (mBinding.etAddress.getTextToString().trim().isEmpty()) {
                        showToast(R.string.pleaseEnterAddress)
                        return@setOnExClickListener
                    }

                    // Address and remark are trimmed before sending; edit mode also sends
                    // isCurrent and the address id.
                    if (isCreate) {
                        mViewModel.addressAdd(
                            mBinding.etAddress.getTextToString().trim(),
                            mCoin,
                            protocol,
                            mBinding.etRemark.getTextToString().trim()
                        )
                    } else {
                        mViewModel.addressEdit(
                            isCurrent,
                            mBinding.etAddress.getTextToString().trim(),
                            mCoin,
                            protocol,
                            mBinding.etRemark.getTextToString().trim(),
                            id
                        )
                    }
                }
            }
        }
    }

    fun goBack() {
        // An empty intent with RESULT_OK tells the caller that an add or edit succeeded.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    companion object {
        /**
         * Starts the screen for a result under request code code. The extras keys written here
         * must match the ones init reads.
         */
        fun launch(
            context: Activity,
            code: Int,
            isCreate: Boolean,
            coin: String,
            address: String,
            network: String,
            id: String,
            isCurrent: Boolean,
            tag: String,
        ) {
            val i = Intent()
            i.putExtra("coin", coin)
            i.putExtra("address", address)
            i.putExtra("isCreate", isCreate)
            i.putExtra("network", network)
            //操作地址的id
            i.putExtra("id", id)
            i.putExtra("isCurrent", isCurrent)
            i.putExtra("tag", tag)
            i.setClass(context, WithdrawAddressDetailActivity::class.java)
            context.startActivityForResult(i, code)
        }
    }
}
