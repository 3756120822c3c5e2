/*
 * Shows the details of one contract order. `launch` puts an order id and a coin into the intent,
 * and `init` reads them back, asks the view model to load that order and fills the fixed column
 * titles. When `orderDetailData` emits, its deals list goes to the adapter and its order object
 * sets the side/action tag, the status text and colour, the amounts, the times and the position
 * id. The copy button reads the position id back from the screen, so it has nothing to copy until
 * a result has arrived.
 */
package com.hb.coin.ui.contract.record

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.hb.coin.R
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.getTextLine
import com.hb.coin.common.setColorAndValue2
import com.hb.coin.databinding.ActivityContractOrderDetailBinding
import com.hb.coin.ui.contract.record.adapter.ContractOrderDetailAdapter
import com.hb.coin.utils.NumThousUtils
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.getTextToString
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

import kotlin.text.replace

class ContractOrderDetailActivity : BaseActivity<ContractOrderViewModel, ActivityContractOrderDetailBinding>() {
    companion object {
        /**
         * The extra keys "orderId" and "coin" must match the keys that init reads. The coin is
         * only used as the unit suffix of the quantity titles.
         */
        fun launch(context: Context, orderId: String, coin: String) {
            val intent = Intent().apply {
                putExtra("orderId", orderId)
                putExtra("coin", coin)
                setClass(context, ContractOrderDetailActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Created on first access, which happens in init when it is attached to the RecyclerView.
     */
    val mAdapter: ContractOrderDetailAdapter by lazy { ContractOrderDetailAdapter() }

    override fun getReplaceView(): View = mBinding.content


    override fun init(savedInstanceState: Bundle?) {
        // getStringExtra returns null for a missing extra, and calling toString on that null gives
        // the text "null", so orderId is never null and goes to the request as is.
        val orderId = intent.getStringExtra("orderId").toString()
        val coin = intent.getStringExtra("coin").toString()
        mBinding.rv.adapter = mAdapter
        // This layout is shown whenever the adapter holds no deal rows.
        mAdapter.setEmptyView(R.layout.page_empty)

        // The request is sent before the observer below is registered; an observer added to
        // LiveData still receives the latest value, so a fast result is not lost.
        mViewModel.orderDetail(orderId)

        // Price and value titles always end in "(USDT)", while quantity titles use the coin, so
        // coin "BTC" gives the quantity label followed by "(BTC)".
        mBinding.tvTitle1.text = UIUtils.getString(R.string.weituojiage) + "(USDT)"
        mBinding.tvTitle2.text = UIUtils.getString(R.string.shuliang) + "(" + coin + ")"
        mBinding.tvTitle3.text = UIUtils.getString(R.string.shouxf) + "(USDT)"
        mBinding.tvTitle4.text = UIUtils.getString(R.string.chengjiaozhuanjia) + "(USDT)"
        mBinding.tvTitle5.text = UIUtils.getString(R.string.chengjiaoshuliang) + "(" + coin + ")"
        mBinding.tvTitle6.text = UIUtils.getString(R.string.ping_winlose) + "(USDT)"
        mBinding.tvTitle7.text = UIUtils.getString(R.string.volumeTransaction) + "(USDT)"
        mBinding.tvTitle8.text = UIUtils.getString(R.string.margin) + "(USDT)"
        mBinding.tvTitleId.text = UIUtils.getString(R.string.positionC) + "ID"
        mBinding.tvTitleCfj.text = UIUtils.getString(R.string.cf_price) + "(USDT)"
        mBinding.tvTitleCjPrice.text = UIUtils.getString(R.string.deal_price) + "(USDT)"

        mBinding.ivCopy.clickNoRepeat {
            // The check reads the displayed id, so a tap before the order has loaded, or when
            // positionId is empty, copies nothing.
            if (!TextUtils.isEmpty(mBinding.tvId.getTextToString())) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", mBinding.tvId.getTextToString())
                clipboard.setPrimaryClip(clip)
                showToast(getString(R.string.fuzhisuccess), 1)
            }
        }

        mBinding.ivBack.clickNoRepeat {
            finish()
        }

        mViewModel.orderDetailData.observe(this) {
            it?.let {
                // Each emission replaces the whole deal list instead of appending to it.
                mAdapter.setList(it.deals)
                it.order?.let { order ->
                    if (order.side == 1) {
                        if (order.action == 0 || order.action == 7) {
                            mBinding.tvBuy.text = UIUtils.getString(R.string.kai_duo)
                            // Visibility is only changed in these branches, so other actions keep
                            // whatever visibility the layout gave the tag.
                            mBinding.tvBuy.visibility = View.VISIBLE
                        } else if (order.action == 1) {
                            mBinding.tvBuy.text = UIUtils.getString(R.string.pingduo)
                            mBinding.tvBuy.visibility = View.VISIBLE
                        }
                        mBinding.tvBuy.setBackgroundColor(
                            UIUtils.getColor(
                                com.hb.global.R.color.color_03ad79
                            )
                        )
                    } else {
                        if (order.action == 0 || order.action == 7) {
                            mBinding.tvBuy.text = UIUtils.getString(R.string.kai_kong)
                            mBinding.tvBuy.visibility = View.VISIBLE
                        } else if (order.action == 1) {
                            mBinding.tvBuy.text = UIUtils.getString(R.string.pingkong)
                            mBinding.tvBuy.visibility = View.VISIBLE
                        }
                        mBinding.tvBuy.setBackgroundColor(
                            UIUtils.getColor(
                                com.hb.global.R.color.color_e03333
                            )
                        )
                    }

                    // Overrides the text set above for these actions but keeps the side-based
                    // background. For example, side 2 with action 3 shows the zy text on the
                    // color_e03333 background.
                    if (order.action == 2) {
                        mBinding.tvBuy.setText(UIUtils.getString(R.string.zs))
                    } else if (order.action == 3) {
                        mBinding.tvBuy.setText(UIUtils.getString(R.string.zy))
                    } else if (order.action == 4) {
                        mBinding.tvBuy.setText(UIUtils.getString(R.string.focusClose))
                    } else if (order.action == 5) {
                        mBinding.tvBuy.setText("FOK" + UIUtils.getString(R.string.focusClose))
                    } else if (order.action == 6) {
                        mBinding.tvBuy.setText(UIUtils.getString(R.string.adl_jc))
                    } else if (order.action == 8) {
                        mBinding.tvBuy.setText(UIUtils.getString(R.string.reverse_open))
                    } else if (order.action == 8) {
                        mBinding.tvBuy.setText(UIUtils.getString(R.string.cc))
                    }


                    //1-普通 2-已完成 3-已撤销 4-不完全成交 5-不完全撤销 6-撤销中
                    if (order.state == 1 || order.state == 2) {
                        if (order.state == 1)
                            mBinding.tvStatus.setText(UIUtils.getString(R.string.normal))
                        else if (order.state == 2)
                            mBinding.tvStatus.setText(UIUtils.getString(R.string.yiwancheng))
                        mBinding.tvStatus.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_main))
                    } else {
                        mBinding.tvStatus.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_text_second))

                        if (order.state == 3)
                            mBinding.tvStatus.setText(UIUtils.getString(R.string.defiEntrustCancel))
                        else if (order.state == 4)
                            mBinding.tvStatus.setText(UIUtils.getString(R.string.bufchengj))
                        else if (order.state == 5)
                            mBinding.tvStatus.setText(UIUtils.getString(R.string.bufchexiao))
                        else if (order.state == 6)
                            mBinding.tvStatus.setText(UIUtils.getString(R.string.cxz))
                    }
                    // The symbol is passed through changeContractSymbol2, every "/" is removed,
                    // and a space and the Perp string are appended.
                    mBinding.tvCoin.text =
                        changeContractSymbol2(order.symbol).replace("/", "") + " " + UIUtils.getString(
                            R.string.Perp
                        )
                    // Leverage 20 is shown as "20x".
                    mBinding.tvLever.text = order.leverage.toString() + "x"
                    mBinding.tvWtTime.text = TimeUtils.getYmdHms(order.createdAt)
                    mBinding.tvUpdateTime.text = TimeUtils.getYmdHms(order.updatedAt)
                    // An empty price is shown as the shijia string instead of a number.
                    if (TextUtils.isEmpty(order.price))
                        mBinding.tvContent1.text = getString(R.string.shijia)
                    else
                        mBinding.tvContent1.text = NumThousUtils.getThous(order.price)
                    mBinding.tvContent2.text = NumThousUtils.getThous(order.amount)
                    // The fee goes through getTextLine only, so unlike the other amounts it gets
                    // no thousands grouping.
                    mBinding.tvContent3.text = getTextLine(order.fee)
                    // getTextLine runs before NumThousUtils.getThous, so grouping is applied to
                    // its output.
                    mBinding.tvContent4.text = NumThousUtils.getThous(getTextLine(order.filledPrice))
                    mBinding.tvContent5.text = NumThousUtils.getThous(getTextLine(order.filledAmount))
                    // setColorAndValue2 sets both the text and the colour from the profit value.
                    mBinding.tvContent6.setColorAndValue2(order.profit)
                    mBinding.tvContent7.text = NumThousUtils.getThous(getTextLine(order.filledValue))
                    mBinding.tvContent8.text = NumThousUtils.getThous(getTextLine(order.frozen))

                    // Only displayType values 1 to 5 change this text; any other value leaves the
                    // previous text in place.
                    if (order.displayType == 1)
                        mBinding.tvWtType.text = UIUtils.getString(R.string.wt_type_1)
                    else if (order.displayType == 2)
                        mBinding.tvWtType.text = UIUtils.getString(R.string.wt_type_2)
                    else if (order.displayType == 3)
                        mBinding.tvWtType.text = UIUtils.getString(R.string.wt_type_3)
                    else if (order.displayType == 4)
                        mBinding.tvWtType.text = UIUtils.getString(R.string.zhiyingzhisun)
                    else if (order.displayType == 5)
                        mBinding.tvWtType.text  = UIUtils.getString(R.string.plan_order)
                    mBinding.tvCfj.text = NumThousUtils.getThous(getTextLine(order.triggerPrice))
                    // This is the text the copy button reads.
                    mBinding.tvId.text = order.positionId
                }

            }
        }
    }

    /**
     * Supplies the layout that the view binding used by this class is inflated from.
     */
    override fun getLayoutId(): Int = R.layout.activity_contract_order_detail


}
