package com.hb.coin.entity

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Posted via LiveEventBus; from holds a numeric code as a String, so compare with "0", not 0.
 */
class CoinCollectEntity : LiveEvent {
    var symbol = ""
    var isCollect = true
    var isSpot = true //现货 合约
    var from = "0"//0市场价格收藏 1K线点击收藏 2收藏列表滑动删除  3BUY&SELL滑动删除  4K线滑动删除 5市场列表上下滑动删除
}
