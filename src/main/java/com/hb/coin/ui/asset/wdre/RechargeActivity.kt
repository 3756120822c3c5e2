/*
 * Shows deposit details for one coin on one network: the deposit address and its QR code, an
 * optional memo, the minimum deposit, confirmation counts and a shortened contract address. launch
 * passes the coin as JSON and the network id as extras. init decodes them, and changeNetWork then
 * fills the network-specific views and asks the view model for the address. The address arrives
 * through addressReadData, and initObserver writes it to either the address or the memo field,
 * depending on memoAddress, which changeNetWork sets in the same pass. Confirming another network
 * in NetworkDialog replaces protocol and reruns changeNetWork.
 */
package com.hb.coin.ui.asset.wdre

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.api.response.UcCoinListEntity
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ActivityRechargeBinding
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.utils.QRCodeUtil
import com.hb.coin.view.AlertTipDialog
import com.module.common.base.BaseActivity
import com.module.common.extension.dp2px
import com.module.common.extension.setOnExClickListener
import com.module.common.extension.textToString
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils
import java.util.Locale

class RechargeActivity : BaseActivity<WdreViewModel, ActivityRechargeBinding>() {

    /**
     * Decoded from the "coinInfo" extra. A missing extra becomes the text "null", which Gson
     * parses to null, and then the coin-specific views and clicks do nothing.
     */
    private var coinInfo: UcCoinListEntity? = null
    /**
     * Id of the selected network, compared with each network's protocol in changeNetWork. It is
     * replaced when the user confirms a choice in NetworkDialog.
     */
    var protocol = ""
    /**
     * Full contract address of the selected network, set only when that network has a non-empty
     * ext.
     */
    var contractInfo = ""
    var contractInfoUrl = ""
    /**
     * Memo address of the selected network. When it is non-empty, the network uses a shared
     * address plus a memo, and the observer writes the address it reads into the memo field
     * instead.
     */
    var memoAddress = ""
    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun init(savedInstanceState: Bundle?) {
        // getStringExtra may return null, and toString turns that into the text "null" rather than
        // failing.
        val json = intent.getStringExtra("coinInfo").toString()
        coinInfo = Gson().fromJson(json, UcCoinListEntity::class.java)
        protocol = intent.getStringExtra("protocol").toString()
        mViewModel.readAddress(protocol)
        coinInfo?.let {
            GlideUtils.loadImage(mBinding.ivTtile, it.imgUrl)
            GlideUtils.loadImage(mBinding.ivCoinCenter, it.imgUrl)
        }
        // changeNetWork runs only when a coin was decoded, because it reads the coin's network
        // list.
        coinInfo?.let {
            mBinding.tvTitle.text = it.unit
            changeNetWork()
        }
        initEvent()
        initObserver()
    }

    fun initEvent() {
        setOnExClickListener(
            mBinding.ivBack,
            mBinding.layoutNetwork,
            mBinding.tvContractAddress,
            mBinding.ivContractAddress,
            mBinding.tvOk,
            mBinding.ivCopy,
            mBinding.ivCopyMemo,
            mBinding.ivNetwork,
            mBinding.ivMemoWarning,
            mBinding.ivMemoQrcode,
            mBinding.ivHelp,
            mBinding.ivRecord
        ) {
            when (it.id) {
                R.id.ivBack -> finish()
                R.id.ivContractAddress, R.id.tvContractAddress -> {
                    // Shows the full contract address and its browser link, as recorded by the
                    // last changeNetWork that found a non-empty ext.
                    contractInfo?.let { contractInfo ->
                        contractInfoUrl?.let { contractInfoUrl ->
                            ContractInfoDialog.newInstance(contractInfo, contractInfoUrl).showNow(
                                supportFragmentManager,
                                "info"
                            )
                        }
                    }
                }
                R.id.layoutNetwork -> {
                    coinInfo?.let {
                        // The dialog gets the coin again as JSON, together with the network name
                        // currently displayed.
                        val dialog = NetworkDialog.newInstance(
                            Gson().toJson(it), 1, true, mBinding.tvNetWork.textToString
                        )
                        dialog.showNow(supportFragmentManager, "choice")
                        // The listener is attached after showNow. onConfirm hands back the chosen
                        // protocol id.
                        dialog.setOnConfirmListener(object : NetworkDialog.OnConfirmListener {
                            override fun onConfirm(id: String) {
                                protocol = id
                                changeNetWork()
                            }
                        })
                    }
                }
                R.id.tvOk -> {
                    coinInfo?.let { coin ->
                        ShareRechargeDialog.newInstance(
                            coin.unit,
                            coin.imgUrl,
                            mBinding.tvNetWork.textToString,
                            mBinding.tvAddress.textToString
                        ).showNow(supportFragmentManager, "share")
                    }
                }
                R.id.ivCopy -> {
                    // Copies only when an address is displayed, so an empty clipboard entry and a
                    // misleading toast are avoided.
                    if (!TextUtils.isEmpty(mBinding.tvAddress.textToString)) {
                        copy(mBinding.tvAddress.textToString)
                    }
                }
                R.id.ivCopyMemo -> {
                    if (!TextUtils.isEmpty(mBinding.tvMemo.textToString)) {
                        copy(mBinding.tvMemo.textToString)
                    }
                }
                R.id.ivMemoQrcode -> {
                    if (!TextUtils.isEmpty(mBinding.tvMemo.textToString)) {
                        QrcodeDialog.newInstance(mBinding.tvMemo.textToString).showNow(supportFragmentManager, "mEmoQrcode")
                    }
                }
                R.id.ivMemoWarning -> {
                    AlertTipDialog.newInstance(
                        "ATOM MEMO",
                        getString(R.string.memo_tips)
                    ).showNow(supportFragmentManager, "memo_tip")
                }
                R.id.ivNetwork -> {
                    AlertTipDialog.newInstance(
                        getString(R.string.net_what),
                        getString(R.string.net_tips)
                    ).showNow(supportFragmentManager, "net_tip")
                }
                R.id.ivHelp -> {
                    // The language code becomes part of the help page path, for example "zh_TW"
                    // becomes "zh-tw".
                    val url = "https://support.sample-exchange.example/hc/${AppLanguageUtils.getLanguage().replace("_", "-", false)
                        .lowercase(
                            Locale.ROOT
                        )}/categories/8257083835407"
                    WebviewActivity.launch(this@RechargeActivity, url, getString(R.string.HelpCenter))
                }
                R.id.ivRecord -> {
                    // The record page is opened with a route string rather than a web address.
                    WebviewActivity.launch(this@RechargeActivity, "exchangeRecord&" + "type=recharge")
                }
            }
        }
    }

    fun initObserver() {
        mViewModel.apply {
            addressReadData.observe(this@RechargeActivity) {
                it?.let {
                    // On memo networks the shared address is already shown, so the read address goes to the memo field
                    if (!TextUtils.isEmpty(memoAddress)) {
                        mBinding.tvMemo.text = it.address
                    } else {
                        mBinding.tvAddress.text = it.address
                        // Only the per-user address gets a QR code here; a memo has its own QR
                        // dialog.
                        setQrcode(it.address)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun changeNetWork() {
        // The address is requested before the network is matched, so the observer sees the
        // memoAddress that this same pass sets.
        mViewModel.readAddress(protocol)
        coinInfo?.let { coin ->
            coin.networks.forEach spit@{
                if (it.protocol == protocol) {
                    mBinding.apply {
                        tvNetWork.text = it.protocolName
                        // On memo networks, the shared memo address is shown as the deposit
                        // address and QR code. The address read from the view model is shown in
                        // the memo row.
                        layoutMemo.visibility = if (TextUtils.isEmpty(it.memoAddress)) View.GONE else View.VISIBLE
                        memoAddress = it.memoAddress
                        if (!TextUtils.isEmpty(it.memoAddress)) {
                            mBinding.tvAddress.text = memoAddress
                            setQrcode(memoAddress)
                        }
                        tvMin.text = it.minDepositAmount.wipeZeros() + " " + coin.unit
                        tvRecharge.text = it.confirms.wipeZeros() + getString(R.string.networkConfirmationTimes)
                        // The withdrawal figure is confirms times 2 with no decimals, for example
                        // "12" gives "24".
                        tvDraw.text = BigDecimalUtils.mul(it.confirms, "2", 0) + getString(R.string.networkConfirmationTimes)
                        if (TextUtils.isEmpty(it.ext)) {
                            layoutContract.visibility = View.GONE
                        } else {
                            layoutContract.visibility = View.VISIBLE
                            // Longer contract addresses show only their last five characters, for
                            // example "0xAbC123456" shows "23456".
                            if (it.ext.length > 5) {
                                tvContractAddress.text = getString(R.string.number_of_end) + " " + it.ext.substring(
                                    it.ext.length - 5, it.ext.length
                                )
                            } else {
                                tvContractAddress.text = getString(R.string.number_of_end) + " " + it.ext
                            }
                            contractInfo = it.ext
                            // The link is contractBrowser followed by "address/" and the full ext.
                            contractInfoUrl = it.contractBrowser + "address/" + it.ext
                        }
                    }
                    return
                }
            }
        }
    }

    fun setQrcode(json: String) {
        // Renders the given text as a square QR code 140dp on each side.
        mBinding.ivCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap2(json, dp2px(140f), dp2px(140f)))
    }


    override fun getLayoutId() = R.layout.activity_recharge

    companion object {
        /**
         * coin must be UcCoinListEntity JSON, and protocol should match one of its networks'
         * protocol values. Otherwise no network details are filled in.
         */
        fun launch(context: Context, coin: String, protocol: String) {
            Intent().let {
                it.putExtra("coinInfo", coin)
                it.putExtra("protocol", protocol)
                it.setClass(context, RechargeActivity::class.java)
                context.startActivity(it)
            }
        }
    }

    /**
     * Puts the text on the system clipboard as plain text under a fixed label, then confirms with
     * a toast.
     */
    fun copy(str: String) {
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", str)
        cmb.setPrimaryClip(clip)
        showToast(getString(R.string.fuzhisuccess))
    }
}
