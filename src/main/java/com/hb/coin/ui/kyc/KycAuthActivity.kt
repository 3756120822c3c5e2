/*
 * Lets the user choose a country and an identity document type, then opens the form screen with
 * those choices. On start it fills in the country from the stored user info. It then asks the view
 * model for the country list and for the document types of that country's two-letter code; both
 * results come back through the observers set up in initObserver. Tapping a type stores docType
 * and cardType and colours the Next button, while picking another country reloads the types and
 * clears the choice. Next only proceeds once docType is non-empty.
 */
package com.hb.coin.ui.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.api.response.CountryEntity
import com.hb.coin.api.response.KycDocTypeEntity
import com.hb.coin.databinding.ActivityKycAuthBinding
import com.hb.coin.ui.kyc.adapter.KycDocTypeAdapter
import com.hb.coin.ui.login.CountryDialog
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.GlideUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils

/**
 * KYC认证流程 - 证照信息
 */
class KycAuthActivity : BaseActivity<KycViewModel, ActivityKycAuthBinding>() {
    //国家基础信息
    var countryList: MutableList<CountryEntity> = mutableListOf()
    private var country: String = ""  //国家名称
    private var twoCode: String = ""  //国家简写

    /**
     * Defaults to "1" and changes only when a type is tapped; reloading the type list does not
     * reset it.
     */
    private var cardType: String = "1"  //证件类型
    /**
     * Empty means no type is chosen, and Next ignores clicks while it stays empty.
     */
    private var docType: String = ""

    private val docTypeAdapter by lazy {
        KycDocTypeAdapter()
    }
    /**
     * Shared by the click handler and the observer; the adapter is refreshed from it after every
     * change.
     */
    private val KycDocTypeList = mutableListOf<KycDocTypeEntity>()

    override fun getReplaceView(): View = mBinding.content

    override fun init(savedInstanceState: Bundle?) {
        GlideUtils.loadImage(
            mBinding.ivCountry,
            UserInfoUtils.userInfo?.country?.countryImageUrl
        )
        // If any part of the chain is null, toString() gives the text "null" rather than an empty
        // string.
        country = UserInfoUtils.userInfo?.country?.name.toString()
        twoCode = UserInfoUtils.userInfo?.country?.twoCode.toString()
        mBinding.tvCountryTxt.text =
            UserInfoUtils.userInfo?.country?.enName

        //kyc 证件类型列表
        mBinding.rvKycDocType.adapter = docTypeAdapter

        initEvent()
        initObserver()

        //kyc 证件类型列表
        getDocTypeList()

        //国家基础信息
        mViewModel.getCountryList()
    }

    fun initEvent() {
        //返回
        mBinding.ivback.clickNoRepeat {
            finish()
        }
        //下一步
        mBinding.tvNext.clickNoRepeat {
            if (docType.isNotEmpty()) {
                KycFormActivity.launch(this, country, cardType, docType)
            }
        }
        //证件类型选择
        docTypeAdapter.setOnItemClickListener { adapter, view, i ->
            KycDocTypeList.forEach {
                it.isSelect = false
            }
            KycDocTypeList[i].isSelect = true
            docTypeAdapter.setList(KycDocTypeList)
            docType = KycDocTypeList[i].docType
            cardType = KycDocTypeList[i].cardType
            mBinding.tvNext.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_main_color))
        }
        //国家选择
        mBinding.llCountry.clickNoRepeat {
            // The dialog opens only after the country list has arrived; until then the click does
            // nothing. The list is handed to the dialog as a Gson JSON string.
            if (countryList.size > 0) {
                val dialog = CountryDialog.newInstance(Gson().toJson(countryList))
                dialog.showNow(supportFragmentManager, "country")
                dialog.setOnConfirmListener(object : CountryDialog.OnConfirmListener {
                    override fun onConfirm(bean: CountryEntity) {
                        country = bean.name
                        twoCode = bean.twoCode
                        GlideUtils.loadImage(mBinding.ivCountry, bean.countryImageUrl)
                        mBinding.tvCountryTxt.text = bean.enName
                        // Loads the types for the new twoCode; the observer then clears docType,
                        // so a new choice is needed.
                        getDocTypeList()
                    }
                })
            }
        }
    }

    fun getDocTypeList() {
        // This loading dialog is closed by the kycDocTypeEntityList observer.
        showDialogMain()
        mViewModel.getKycDocType(twoCode)
    }

    fun initObserver() {
        mViewModel.countryListData.observe(this) {
            if (it != null) {
                // addAll appends, so each new emission is added to the entries already held.
                countryList.addAll(it)
            }
        }

        mViewModel.kycDocTypeEntityList.observe(this) {
            // Closed even when the result is null; in that case the list and the current choice
            // stay as they were.
            dismissMainDialog()
            if (it != null) {
                KycDocTypeList.clear()
                KycDocTypeList.addAll(it)
                docTypeAdapter.setList(KycDocTypeList)
                // A fresh list has nothing selected, so docType is cleared and Next goes back to
                // its idle colour.
                docType = ""
                mBinding.tvNext.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_bg_first))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_kyc_auth

    companion object {
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, KycAuthActivity::class.java)
            context.startActivity(intent)
        }
    }


}
