/*
 * Drives a withdrawal form for one coin. The launch extras give the coin, its icon and the
 * starting network, and view-model calls then fill in the coin's networks, USD rate, balance and
 * user settings through LiveData observers. Picking a network copies its limits and fees into
 * fields that the fee preview and the submit checks read. Submitting runs local checks, then the
 * real-name cap, then checkAuth, then an address check whose result opens the confirm dialog,
 * sometimes after a warning.
 */
package com.hb.coin.ui.asset.wdre

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.api.response.CoinNetworkEntity
import com.hb.coin.api.response.UcCoinListEntity
import com.hb.coin.common.setTextSelection
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ActivityWithdrawBinding
import com.hb.coin.ui.main.QRCodeScanActivity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.ui.user.AuthDialog
import com.hb.coin.ui.user.RealNameDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseActivity
import com.module.common.data.entity.UserSettingEntity
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils
import com.module.common.utils.LogMyUtils
import java.math.BigDecimal

/**
 * Screen state lives in mutable fields shared by the observers and click handlers, so their values
 * depend on which server replies have already arrived.
 */
class WithdrawActivity : BaseActivity<WdreViewModel, ActivityWithdrawBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_withdraw

    override fun getReplaceView(): View = mBinding.content

    /**
     * Request code passed to WithdrawAddressActivity; onActivityResult only reads results carrying
     * this code together with RESULT_OK.
     */
    var backCode=10000
    var mCoin = ""
    var networkList: MutableList<CoinNetworkEntity> = ArrayList()
    var protocol = ""
    /**
     * Balance, min and max are kept as decimal strings and turned into doubles only when compared;
     * min and max stay empty until a matching network is applied.
     */
    var balance ="0"
    var withdrawFee =""
    var withdrawFeeRate =""
    var min = ""
    var max = ""
    var coinName = ""
    /**
     * The coin price observer replaces this with 50000 divided by the coin's USD rate.
     */
    var maxAmount="50000"//未实名最大提现数量，按5万USDT折算
    var userSetting: UserSettingEntity?=null

    override fun init(savedInstanceState: Bundle?) {
        // The extra keys match the ones written by launch in the companion object.
        mCoin = intent.getStringExtra("coin").toString()
        val imgUrl = intent.getStringExtra("imgUrl").toString()
        GlideUtils.loadImage(mBinding.ivTtile, imgUrl)
        protocol = intent.getStringExtra("protocol").toString()
        mBinding.tvTitle.text = mCoin
        mBinding.tvCoin.text = mCoin
        initEvent()
        initObserver()
        // Both requests answer asynchronously into the observers registered just above, which is
        // why initObserver runs first.
        mViewModel.getUcCoinInfo(mCoin)
        mViewModel.getAssetCoin(mCoin)

    }

    var dialogAuth: AuthDialog?=null
    var dialogRealName: RealNameDialog?=null
    var skip=true//跳过实名认证

    fun initObserver() {
        mViewModel.coinInfoData.observe(this) {
            it?.let {
                // Networks are appended, not replaced, so a second reply would add them again;
                // changeNetWork then applies the entry whose protocol matches the current one.
                networkList.addAll(it.networks)
                changeNetWork()
            }
        }

        mViewModel.coinPriceData.observe(this) {
            it?.let {
                //5万USDT折合的币数量
                val usdt = BigDecimal(it.usdRate.toString()).toPlainString()
                // Division to 16 places with trailing zeros removed: a usdRate of 2 gives 25000,
                // the coin amount worth 50000 USDT.
                maxAmount = BigDecimalUtils.div("50000",usdt,16).wipeZeros()
                LogMyUtils.i("最大额度","maxAmount: $maxAmount  usdRate: ${usdt}")
            }
        }

        mViewModel.coinAssetData.observe(this) {
            it?.let {
                // The balance becomes a 16-place string, is rounded to the coin's quantityScale
                // and loses its trailing zeros, so this same text is what tvAll copies and what
                // the balance check compares.
                balance = BigDecimalUtils.format(BigDecimalUtils.doubleToString(it.balance, 16), it.quantityScale).wipeZeros()
                mBinding.tvBalance.text = balance + " " + mCoin
                coinName = it.coinName
            }
        }

        //扫描二维码结果
        LiveEventBus.get<String>("withDraw").observe(this) {
            it?.let {
                mBinding.etAddress.setTextSelection(it)
            }
        }
        // These event keys are the ones the scan buttons pass to QRCodeScanActivity.launch, so a
        // scanned text lands in the matching field.
        LiveEventBus.get<String>("withDrawMemo").observe(this) {
            it?.let {
                mBinding.etMemo.setTextSelection(it)
            }
        }

        //检测提现地址
        mViewModel.checkAddressData.observe(this) {mViewModel.checkAddressNew(mBinding.etAddress.getTextToString().trim().toString()) }
        // checkAddressData only triggers checkAddressNew with the trimmed address. Here a true
        // result opens the confirm dialog at once, while false shows a warning whose confirm still
        // leads to the same dialog.
        mViewModel.checkAddressNewData.observe(this) {
            if (it) {
                gotoDialog()
            } else {
                //检测提现地址
                val dialog = WarningDialog.newInstance()
                dialog.showNow(supportFragmentManager, "check")
                dialog.setOnConfirmListener(object : WarningDialog.OnConfirmListener {
                    override fun onConfirm() {
                        gotoDialog()
                    }
                })
            }
        }

        //获取用户信息
        mViewModel.userSetting.observe(this) {
            // Refreshed on every onResume; while it is null, the real-name cap is skipped and
            // checkAuth returns true.
            userSetting =it
        }

    }

    fun initEvent() {
        setOnExClickListener(mBinding.ivBack, mBinding.layoutNetwork, mBinding.tvOk, mBinding.ivScan,
            mBinding.ivAddress,mBinding.tvAll,mBinding.ivScanMemo,mBinding.ivRecord) {
            when (it.id) {
                R.id.ivBack -> finish()
                R.id.layoutNetwork -> {//币种网络
                    // With no networks loaded there is nothing to offer, so the tap does nothing.
                    if (networkList.size == 0) return@setOnExClickListener
                    // The dialog takes the coin and its networks as a JSON string, so this entity
                    // is built only to carry networkList.
                    val entity = UcCoinListEntity(mCoin,mCoin,"",true,true,networkList,0)
                    val list = Gson().toJson(entity)
                    val dialog = NetworkDialog.newInstance(list, 1, false, mBinding.tvNetwork.getTextToString())
                    dialog.showNow(supportFragmentManager, "network")
                    dialog.setOnConfirmListener(object : NetworkDialog.OnConfirmListener {
                        override fun onConfirm(id: String) {
                            // The chosen id becomes the protocol, and changeNetWork refreshes
                            // limits, fees and memo visibility.
                            protocol = id
                            changeNetWork()
                        }
                    })
                }
                R.id.tvOk -> {//提款
                    // Checks run in this order: address, amount, network limits, minimum, maximum,
                    // balance, real-name cap, then checkAuth. The first failure shows its toast
                    // and stops.
                    if (mBinding.etAddress.getTextToString().isEmpty()) {
                        showToast(getString(R.string.pleaseEnterAddress))
                        return@setOnExClickListener
                    }
                    if (mBinding.etNumber.getTextToString().isEmpty()) {
                        showToast(getString(R.string.tibishul))
                        return@setOnExClickListener
                    }
                    // Taps are ignored until a network has set min and max.
                    if (min.isEmpty() || max.isEmpty()) return@setOnExClickListener
                    val etNumber=mBinding.etNumber.getTextToString().toDouble()
                    //提款最小金额
                    if (min.toDouble()>etNumber){//提款数量低于最小提款数量
                        showToast("${getString(R.string.danbizuixiao)}: $min$mCoin")
                        return@setOnExClickListener
                    }
                    //提款最大金额
                    if (max.toDouble()<etNumber){//提款数量高于最大提款数量
                        showToast("${getString(R.string.danrizuida)}: $max$mCoin")
                        return@setOnExClickListener
                    }
                    //提款余额不足
                    if (balance.toDouble()<etNumber){//用户可用币不足
                        showToast("${getString(R.string.drawableCurrencyCount)}: $balance$mCoin")
                        return@setOnExClickListener
                    }

//                    提币数量超过5万USDt，但未实名认证的用户，无法提币，需要进行实名认证

                    LogMyUtils.i("最大额度","maxAmount: $maxAmount  max: $max   userSetting:$userSetting")
                   // For users whose realVerified is "0", USDT and CSDT are capped at 50000
                   // directly and other coins at maxAmount; with maxAmount 25000, an input of
                   // 30000 is refused.
                   userSetting?.let {
                       if (it.realVerified=="0"){
                           if (mCoin=="USDT" || mCoin=="CSDT"){
                               if (etNumber>50000){
                                   showToast(getString(R.string.transfer_tips_real_name, "50000 USDT"))
                                   return@setOnExClickListener
                               }
                           }else{
                               if (etNumber>maxAmount.toDouble()){
                                   showToast(getString(R.string.transfer_tips_real_name, "50000 USDT"))
                                   return@setOnExClickListener
                               }
                           }
                       }
                   }

                    //校验地址信息提醒
                    if (checkAuth()){
                        mViewModel.checkAddress(mBinding.etAddress.getTextToString().trim().toString(),protocol)
                    }
                }
                R.id.ivScan -> {//扫描地址
                    // The key names the event the scanner result is posted under.
                    QRCodeScanActivity.launch(this, "withDraw")
                }
                R.id.ivScanMemo -> {//扫描备注
                    QRCodeScanActivity.launch(this, "withDrawMemo")
                }
                R.id.ivAddress -> {//选择地址
                    // Opened with backCode so the chosen address and protocol come back in
                    // onActivityResult.
                    WithdrawAddressActivity.launch(this,backCode,mCoin,mBinding.etAddress.getTextToString().trim().toString())
                }
                R.id.tvAll -> {//全部
                    // Copies the displayed balance into the amount, which also reruns changeFee
                    // through the text watcher.
                    mBinding.etNumber.setTextSelection(balance)
                }
                R.id.ivRecord -> {//提現记录
                    WebviewActivity.launch(this, "exchangeRecord?type=withdraw")
                }
            }
        }
        // Every edit of the amount recomputes the fee and receive preview.
        mBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                changeFee()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    fun changeNetWork() {
        // Each entry whose protocol equals the current one is applied; if none matches, the labels
        // and limits keep their previous values.
        for (it in networkList) {
            if (it.protocol == protocol) {
                mBinding.tvNetwork.text = it.protocolName
                mBinding.tvMin.text = it.minWithdrawAmount.wipeZeros()+ " " + mCoin
                mBinding.tvMaxTips.text ="* " + getString(R.string.withdrawMax) + ": "
                mBinding.tvMax.text = it.maxWithdrawAmount.wipeZeros() + " " + mCoin
                min = it.minWithdrawAmount.wipeZeros()
                max = it.maxWithdrawAmount.wipeZeros()
                withdrawFee = it.withdrawFee
                withdrawFeeRate = it.withdrawFeeRate

                // The memo row is shown only for networks that have a memo address.
                if (TextUtils.isEmpty(it.memoAddress)) {
                    mBinding.layoutMemo.visibility = View.GONE
                } else {
                    mBinding.layoutMemo.visibility = View.VISIBLE
                }
                changeFee()
            }
        }

    }

    /**
     * Runs only when an amount is typed. With a positive rate, the fee is amount times rate,
     * raised to at least withdrawFee: amount 100 and rate 0.001 give 0.1, a withdrawFee of 1 lifts
     * it to 1, and 99 is left to receive. Otherwise withdrawFee is charged as a flat fee.
     */
    fun changeFee() {
        if ( mBinding.etNumber.getTextToString().isNotEmpty()){
            if (withdrawFeeRate.isNotEmpty() && withdrawFeeRate.toDouble() >0) {
                //用百分比算
                var fee = (BigDecimalUtils.mul(mBinding.etNumber.getTextToString(),withdrawFeeRate))
                if (fee.toDouble() <withdrawFee.toDouble()){
                    fee =withdrawFee
                }
                mBinding.tvFee.text = "$fee $mCoin"
                var tvNumber = (BigDecimalUtils.sub(mBinding.etNumber.getTextToString(),fee))
                mBinding.tvNumber.text = "${tvNumber.wipeZeros()} $mCoin"
            }else{
                mBinding.tvFee.text ="${withdrawFee.wipeZeros()} $mCoin"
                var tvNumber = BigDecimalUtils.sub(mBinding.etNumber.getTextToString(),withdrawFee)
                mBinding.tvNumber.text = "${tvNumber.wipeZeros()} $mCoin"
            }
        }
    }

    fun gotoDialog() {
        // Fee and receive amounts are read back from their labels with the " coin" suffix removed,
        // so the dialog gets exactly what changeFee last displayed.
        val dialog = WithdrawDialog.newInstance(
            mCoin,
            mBinding.tvNetwork.getTextToString(),
            mBinding.etAddress.getTextToString().trim(),
            mBinding.etNumber.getTextToString().trim(),
            mBinding.tvFee.getTextToString().replace(" $mCoin", "", false),
            mBinding.tvNumber.getTextToString().replace(" $mCoin", "", false),
            mBinding.etMemo.getTextToString().trim(),
            protocol,
            coinName,
        )
        dialog.showNow(supportFragmentManager, "withdraw")
        dialog.setOnConfirmListener(object :  WithdrawDialog.OnConfirmListener{
            // The id the dialog hands back on confirm is passed on to the success screen.
            override fun onConfirm(id: Int) {
                WithdrawSucessActivity.launch(this@WithdrawActivity,id)
            }
        })
    }

    //检测实名
    fun checkAuth():Boolean{
        // When settings are not loaded yet this returns true, so the address check still goes
        // ahead.
        userSetting?.let {setting->
            dialogRealName?.let { dialog->
                dialog.dismiss()
            }
            // Any earlier real-name dialog is dismissed first so dialogs don't stack. This one
            // appears only when skip is false and realVerified is "0"; onSkip sets skip to true,
            // so the next attempt gets past this step.
            if ( !skip && setting.realVerified == "0") {
                //实名认证
                val dialog = RealNameDialog.newInstance()
                dialog.showNow(supportFragmentManager, "realName")
                dialog.setOnConfirmListener(object : RealNameDialog.OnConfirmListener {
                    override fun onSkip() {
                        skip=true
                    }
                })
                dialogRealName=dialog
                return false
            }

            // After dismissing any earlier auth dialog, the verified factors are summed, and at
            // least two of phone, email and Google are required: phone "1", email "0" and
            // googleStatus 0 give 1, which shows AuthDialog and returns false.
            dialogAuth?.let { dialog->
                dialog.dismiss()
            }

            //检测3数认证     2步认证
            if (setting.phoneVerified.toInt()+setting.emailVerified.toInt()+setting.googleStatus<=1) {
                //2步认证
                val dialog = AuthDialog.newInstance(
                    setting.phoneVerified,
                    setting.emailVerified,
                    setting.googleStatus.toString()
                )
                dialog.showNow(supportFragmentManager, "auth")
                dialogAuth = dialog
                return false
            }
            return true;
        }
        return true;
    }


    override fun onResume() {
        super.onResume()
        Log.i("最大额度","onResume")
        // Refetches user settings each time the screen returns to the foreground, so verification
        // done on another screen counts on the next submit.
        mViewModel.loadUserSetting()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A returned protocol that differs from the current one switches the network first, so
        // limits and fees match the returned address.
        if (resultCode == RESULT_OK && requestCode == backCode) {
            data?.let {
                val protocol = data.getStringExtra("protocol").toString()
                if (protocol != this.protocol) {
                    this.protocol = protocol
                    changeNetWork()
                }

                val address = data.getStringExtra("address").toString()
                mBinding.etAddress.setTextSelection(address)
            }
        }
    }

    companion object {
        /**
         * Starts the screen with the three extras that init reads.
         */
        fun launch(context: Context, coin: String, imgUrl: String, protocol: String) {
            val intent = Intent()
            intent.putExtra("coin", coin)
            intent.putExtra("imgUrl", imgUrl)
            intent.putExtra("protocol", protocol)
            intent.setClass(context, WithdrawActivity::class.java)
            context.startActivity(intent)
        }
    }

}
