/*
 * Runs the document-verification step of KYC through the ZLZFacade SDK. launch passes five string
 * extras, and init stores them and picks the id or passport texts and images. Tapping submit shows
 * the loading dialog and calls initZolo with the SDK meta info. The zoloInitEntity observer then
 * starts the SDK with the returned client config. When the SDK completes, checkZolo is sent with
 * the stored country, idCard, realName and the transaction id. The zoloCheck observer either
 * closes the KYC activities, opens the status screen, or shows a toast. The loading dialog is
 * dismissed by these observers or by an SDK interruption.
 */
package com.hb.coin.ui.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ap.drabelio.hummer.api.IZLZCallback
import com.ap.drabelio.hummer.api.ZLZFacade
import com.ap.drabelio.hummer.api.ZLZRequest
import com.ap.drabelio.hummer.api.ZLZResponse
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.databinding.ActivityKycReadyBinding
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.ToastUtils

class KycReadyActivity : BaseActivity<KycViewModel, ActivityKycReadyBinding>() {
    /**
     * These fields are set once in init from the intent extras; country, idCard and realName are
     * sent to checkZolo after the SDK finishes.
     */
    var country = ""
    private var cardType = ""
    var idCard = ""
    var realName = ""
    private var docType = ""
    private var zoloRequest: ZLZRequest? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_ready
    }

    override fun getReplaceView(): View {
        return mBinding!!.content
    }

    override fun init(savedInstanceState: Bundle?) {
        // getStringExtra returns null for a missing extra, and toString() turns that into the text
        // "null", so these fields are never Kotlin null.
        country = intent.getStringExtra("country").toString()
        cardType = intent.getStringExtra("cardType").toString()
        idCard = intent.getStringExtra("idCard").toString()
        realName = intent.getStringExtra("realName").toString()
        docType = intent.getStringExtra("docType").toString()
        // Only "1" picks the kyc_ready_id text and images; any other value, including "null", gets
        // the passport set.
        if (cardType == "1") {
            mBinding!!.tvIdTitle.text = getString(R.string.kyc_ready_id)
            mBinding!!.ivIdMain.setImageResource(R.mipmap.icon_kyc_main_id)
            mBinding!!.ivId1.setImageResource(R.mipmap.icon_kyc_id_1)
            mBinding!!.ivId2.setImageResource(R.mipmap.icon_kyc_id_2)
            mBinding!!.ivId3.setImageResource(R.mipmap.icon_kyc_id_3)
        } else {
            mBinding!!.tvIdTitle.text = getString(R.string.kyc_ready_hz)
            mBinding!!.ivIdMain.setImageResource(R.mipmap.icon_kyc_main_passport)
            mBinding!!.ivId1.setImageResource(R.mipmap.icon_kyc_passport_1)
            mBinding!!.ivId2.setImageResource(R.mipmap.icon_kyc_passport_2)
            mBinding!!.ivId3.setImageResource(R.mipmap.icon_kyc_passport_3)
        }
        initEvent()
        initObserver()
    }

    fun initObserver() {
        mViewModel?.zoloInitEntity?.observe(this, Observer {
            val zoloRequest = ZLZRequest()
            // Map the app language tag to the locale expected by the verification SDK
            var language = when (AppLanguageUtils.getCurrentLanguageInfo().lngTag) {
                "zh_CN" -> "zh-CN"
                "zh_TW" -> "zh-HK"
                "vi_VN" -> "vi"
                else -> "en"
            }
            // The SDK gets this activity as its context, the mapped locale (for example "vi_VN"
            // becomes "vi", and "ja_JP" falls back to "en") and a config asset name. clientCfg and
            // transactionId both stay null when the emitted entity is null.
            zoloRequest.bizConfig = HashMap()
            zoloRequest.bizConfig["zlzContext"] = this
            zoloRequest.bizConfig["zlzLocale"] = language
            zoloRequest.bizConfig["chameleon_config_path"] = "config_realId_native.zip"
            zoloRequest.zlzConfig = it?.clientCfg
            val transactionId = it?.transactionId
            ZLZFacade.getInstance().start(zoloRequest, object : IZLZCallback {
                override fun onCompleted(response: ZLZResponse) {
                    // Without a transaction id the result is dropped: checkZolo is not called and
                    // the dialog from submit stays up.
                    if (transactionId == null) {
                        return
                    }
                    // The dialog is shown again here because the zoloCheck observer dismisses it
                    // once the server answers.
                    showDialogMain()
                    mViewModel?.checkZolo(
                        applyCountry = country,
                        idCard = idCard,
                        realName = realName,
                        transactionId
                    )
                }

                override fun onInterrupted(response: ZLZResponse) {
                    dismissMainDialog()
                    // Every interruption closes the dialog, but only the retCode "Z9004" shows a
                    // toast; other codes end silently.
                    if (response.retCode == "Z9004") {
                        ToastUtils.showToast(getString(R.string.kyc_certified_error))
                    }
                }

            })
        })
        mViewModel?.zoloCheck?.observe(this, Observer {
            // Each outcome dismisses the dialog first. A code of "0" with data other than VERIFIED
            // or AUDITING does nothing more.
            dismissMainDialog()
            if (it?.code =="0"){
                if (it.data =="VERIFIED"){
                    // Close the KYC flow: every activity from KycAuthActivity up to the top of the stack
                    val aty = App.instance.mActivityList
                    var temp = 0
                    // The scan keeps the last index whose class name contains "KycAuthActivity".
                    // For the list [Main, KycHome, KycAuth, KycReady], temp becomes 2, and KycAuth
                    // and KycReady are finished. With no match, temp stays 0 and every listed
                    // activity is finished.
                    aty.forEachIndexed { index, activity ->
                        val tem2 = activity.componentName.className
                        if (tem2.indexOf("KycAuthActivity") >-1){
                            temp =index
                        }
                    }
                    val maxIndex = aty.size-1
                    // An empty list gives maxIndex -1, which fails this check, so the loop is
                    // skipped.
                    if (temp <= maxIndex){
                        for (i in temp..maxIndex) {
                            aty[i].finish()
                        }
                    }
                }else if (it.data =="AUDITING"){
                    KycStatusActivity.launch(this, 1)
                }
            }else{
                // A code of "500" opens the status screen with status 0 and the server message;
                // any other code only shows a toast.
                if (it?.code =="500"){
                    KycStatusActivity.launch(this, 0,it.message)
                }else{
                    ToastUtils.showToast(it?.message)

                }
            }
        })
        // Any value on this stream closes the dialog and shows its message without starting the
        // SDK.
        mViewModel?.zoloInitSignData?.observe(this, Observer {
            dismissMainDialog()
            ToastUtils.showToast(it?.message)
        })
    }

    fun initEvent() {
        mBinding!!.ivback.clickNoRepeat {
            finish()
        }

        mBinding!!.tvSubmit.clickNoRepeat {
            this.showDialogMain()
            // The meta info is read from the application context and passed with docType, so the
            // server can build the SDK client config.
            var metaInfo = ZLZFacade.getMetaInfo(applicationContext)
            mViewModel?.initZolo(docType, metaInfo)
        }

    }

    companion object {
        /**
         * All five values travel as string extras, and their keys must match the ones init reads.
         */
        fun launch(
            context: Context,
            country: String,
            cardType: String,
            idCard: String,
            realName: String,
            docType: String,
        ) {
            val intent = Intent()
            intent.putExtra("country", country)
            intent.putExtra("cardType", cardType)
            intent.putExtra("idCard", idCard)
            intent.putExtra("realName", realName)
            intent.putExtra("docType", docType)
            intent.setClass(context, KycReadyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
