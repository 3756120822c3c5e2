/*
 * Exposes an entry's anchored and exchange coins together with a read-write flag marking it
 * selected while editing.
 */
package com.tortato.exchange.transaction.provider.model

/**
 * @describе：已编辑收藏币种
 */
interface EditCollectIsSelected {
    /**
     * 挂单币种
     */
    fun getAnchoredCoin(): String

    /**
     * 兑换币种
     */
    fun getExchangeCoin(): String

    fun isEditCollectSelected(): Boolean

    fun setEditCollectSelected(isSelected: Boolean)
}
