/*
 * Collects a first name, a last name and a document number, submits them with the country and card
 * type passed in the Intent, and acts on the server's reply. The submit click checks the three
 * fields in order, shows a loading dialog and calls signKycInfo. The kycInfoSignData observer
 * closes the dialog and reads the code: "0" goes on to the ready screen, "40001" shows an alert,
 * and any other code shows its message as a toast. The extras must be set by launch under the keys
 * "country", "cardType" and "docType".
 */
package com.hb.coin.ui.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hb.coin.R
import com.hb.coin.databinding.ActivityKycFormBinding
import com.hb.coin.view.AlertTipDialog
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.ToastUtils

/**
 * KYC认证流程 - 填写信息
 */
class KycFormActivity : BaseActivity<KycViewModel, ActivityKycFormBinding>() {

    override fun getReplaceView(): View = mBinding.content

    override fun init(savedInstanceState: Bundle?) {
        initEvent()
        initObserver()
    }

    fun initObserver() {
        mViewModel.kycInfoSignData.observe(this) {
            dismissMainDialog()
            if (it != null) {
                if (it.code == "0") {
                    // The fields are read again when the reply arrives, so any edits made while
                    // the request was pending are what the next screen receives.
                    val realName = mBinding.etName.text.toString()
                    val realLastName = mBinding.eTLastName.text.toString()
                    val docNumber = mBinding.etIdCard.text.toString()
                    // getStringExtra gives null for a missing key, and toString() then turns it
                    // into the text "null".
                    val cardType = intent.getStringExtra("cardType").toString()
                    val country = intent.getStringExtra("country").toString()
                    val docType = intent.getStringExtra("docType").toString()
                    // The full name is the last name followed directly by the first name, with no
                    // separator, e.g. "Li" and "Ming" give "LiMing". This matches the join sent in
                    // signKycInfo.
                    KycReadyActivity.launch(
                        this,
                        country,
                        cardType,
                        docNumber,
                        realLastName + realName,
                        docType
                    )
                } else if (it.code == "40001") {
                    // Code 40001 shows an alert built from the kyc_certified_use strings and does
                    // not move on.
                    val dialog = AlertTipDialog.newInstance(
                        getString(R.string.kyc_certified_use),
                        getString(R.string.kyc_certified_use_tip)
                    )
                    dialog.showNow(this.supportFragmentManager,"KYC_FORM_CHECK")
                } else {
                    ToastUtils.showToast(it.message)
                }
            }
        }
    }

    fun initEvent() {
        mBinding.ivback.clickNoRepeat {
            finish()
        }
        mBinding.tvSubmit.clickNoRepeat {
            val realName = mBinding.etName.text.toString()
            val realLastName = mBinding.eTLastName.text.toString()
            val docNumber = mBinding.etIdCard.text.toString()

            // Checks stop at the first empty field, so only one toast appears; a field holding
            // only spaces passes.
            if (realName.isEmpty()) {
                ToastUtils.showToast(getString(R.string.kyc_enter_name))
                return@clickNoRepeat
            }
            if (realLastName.isEmpty()) {
                ToastUtils.showToast(getString(R.string.kyc_last_name))
                return@clickNoRepeat
            }
            if (docNumber.isEmpty()) {
                ToastUtils.showToast(getString(R.string.kyc_enter_id))
                return@clickNoRepeat
            }
            // Closed by the kycInfoSignData observer whatever code comes back.
            showDialogMain()
            // docType is not sent here; it is only passed on to the next screen after a successful
            // reply.
            val cardType = intent.getStringExtra("cardType").toString()
            val country = intent.getStringExtra("country").toString()
            mViewModel.signKycInfo(
                country,
                cardType,
                docNumber,
                realLastName + realName
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_kyc_form

    companion object {
        fun launch(context: Context, country: String, cardType: String, docType: String) {
            val intent = Intent()
            intent.putExtra("country", country)
            intent.putExtra("cardType", cardType)
            intent.putExtra("docType", docType)
            intent.setClass(context, KycFormActivity::class.java)
            context.startActivity(intent)
        }
    }

}
