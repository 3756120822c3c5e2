/*
 * Plain coin record: coin, img and canRecharge, which defaults to false.
 */
package com.hb.coin.entity

class CoinEntity {

    var coin: String = ""
    var img: String = ""
    var canRecharge = false

}
