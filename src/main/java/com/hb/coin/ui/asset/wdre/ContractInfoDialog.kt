/*
 * Shows contract details text in a bottom dialog. When that text is tapped, it hands the stored
 * url to whatever app handles ACTION_VIEW; both values come from the arguments set by newInstance.
 */
package com.hb.coin.ui.asset.wdre

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity

import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogContractInfoBinding
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener

/**
 * @des 合约详情
 */
class ContractInfoDialog : BaseDialogFragment<CommonViewModel, DialogContractInfoBinding>() {

    /**
     * Set only in init and read when tvInfo is tapped.
     */
    var url = ""

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // Both values pass through string templates, so a missing key shows or stores the text
        // "null".
        arguments?.let {
            val msg = "${it.getString("info")}"
            mBinding.tvInfo.text = msg
            url = "${it.getString("url")}"
        }
        initEvent()
    }

    private fun initEvent() {
        setOnExClickListener(
            mBinding.ivClose, mBinding.tvInfo
        ) {
            when (it.id) {
                R.id.ivClose -> dismiss()
                R.id.tvInfo -> {
                    // Uri.parse accepts any text without checking it, so whether an app opens the
                    // url depends only on intent resolution at startActivity.
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // No handler is checked first. If no app can view the Uri, startActivity
                    // throws ActivityNotFoundException, which is caught and ignored.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_contract_info

    companion object {
        fun newInstance(info: String, url: String): ContractInfoDialog {
            val fragment = ContractInfoDialog()
            val bundle = Bundle()
            bundle.putString("info", info)
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

}
