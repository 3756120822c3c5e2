/*
 * Form where the user picks a coin, an amount and an optional note, started for a result by
 * MyPaymentCodeActivity. Choosing a coin opens ChoiceCoinActivity, and its result updates the coin
 * label, icon and amount hint. While the user types, the amount field is reformatted with
 * thousands separators. Confirm returns coin, amount, icon URL and note as extras with RESULT_OK
 * and closes.
 */
package com.hb.coin.ui.fcf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.hb.coin.R
import com.hb.coin.api.response.AssetWalletListEntity
import com.hb.coin.common.setTextSelection
import com.hb.coin.databinding.ActivitySetCoinMoneyBinding
import com.hb.coin.utils.NumThousUtils
import com.hb.coin.view.base.BaseAppActivity
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.GlideUtils
import com.module.common.view.MyWatcher

class SetCoinMoneyActivity : BaseAppActivity<FcfViewModel, ActivitySetCoinMoneyBinding>() {


    var coinInfo: AssetWalletListEntity? = null

    var coin = "USDT"
    /**
     * Stays empty until a coin is picked; the caller shows its bundled USDT icon when the coin is
     * USDT.
     */
    var imgUrl = ""
    var money = ""
    var mark = ""
    /**
     * Request code for ChoiceCoinActivity, matched in onActivityResult.
     */
    var Code = 10002
    override fun getReplaceView(): View {
        return mBinding.content
    }

    var canDraw = true

    override fun initAct(savedInstanceState: Bundle?) {
        mBinding.etMoney.addTextChangedListener(getAmountWatcher())
        setOnExClickListener(
            mBinding.ivBack,
            mBinding.tvOk,
            mBinding.layoutCoin,
            mBinding.tvAddMark
        ) {
            when (it.id) {
                R.id.ivBack -> finish()
                R.id.layoutCoin -> {
                    canDraw = true
                    ChoiceCoinActivity.launch(this, Code)
                }
                R.id.tvAddMark -> {
                    mBinding.tvAddMark.visibility = View.GONE
                    mBinding.layoutMark.visibility = View.VISIBLE
                }
                R.id.tvOk -> {
                    var data = Intent()
                    // The coin is read from the on-screen label, not from the coin field.
                    data.putExtra("coin", mBinding.tvCoin.getTextToString())
                    data.putExtra(
                        "money",
                        NumThousUtils.clearThous(mBinding.etMoney.getTextToString()).trim().toString()
                    )
                    data.putExtra("imgUrl", imgUrl)
                    data.putExtra("mark", mBinding.etMark.getTextToString().trim().toString())
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    // Reformats the amount with thousands separators while typing
    private fun getAmountWatcher(): MyWatcher {
        return object : MyWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Empty input is left alone, so clearing the field keeps it empty.
                if (s.isNotEmpty()) {
                    // The listener is removed before setTextSelection changes the text; otherwise
                    // that change would call afterTextChanged again and loop. It is added back
                    // afterwards.
                    mBinding.etMoney.removeTextChangedListener(this)
                    // Separators are removed before reformatting, so text that already has them is
                    // not formatted twice.
                    val result = NumThousUtils.clearThous(s.toString())
                    mBinding.etMoney.setTextSelection(NumThousUtils.getThous(result))
                    mBinding.etMoney.addTextChangedListener(this)
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        // 选择币种
        if (requestCode == Code && data != null) {
            // A missing extra becomes the text "null" through toString.
            coin = data.getStringExtra("coin").toString()
            imgUrl = data.getStringExtra("imgUrl").toString()
            GlideUtils.loadImage(mBinding.ivCoin, imgUrl)
            mBinding.tvCoin.text = coin
            // The hint shows the chosen coin as the unit of the amount.
            mBinding.etMoney.hint = coin
        }
    }

    companion object {
        fun launch(context: Activity, code: Int) {
            val intent = Intent().apply {
                setClass(context, SetCoinMoneyActivity::class.java)
            }
            // Uses the caller's request code, so the result reaches the caller's onActivityResult.
            context.startActivityForResult(intent, code)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_coin_money
    }


}
