/*
 * Binds each KycDocTypeEntity to an item_kyc_doc row through data binding. The binding is attached
 * once when a view holder is created, then looked up on every convert to set the icon, the name
 * and the selected state.
 */
package com.hb.coin.ui.kyc.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.KycDocTypeEntity
import com.hb.coin.databinding.ItemKycDocBinding

class KycDocTypeAdapter :
    BaseQuickAdapter<KycDocTypeEntity, BaseViewHolder>(R.layout.item_kyc_doc, null) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: KycDocTypeEntity) {
        DataBindingUtil.getBinding<ItemKycDocBinding>(holder.itemView)?.let {
            // Only cardType "1" gets icon_kyc_auth; every other value falls through to the
            // passport icon.
            if (item.cardType == "1") {
                it.ivType.setImageResource(R.mipmap.icon_kyc_auth)
            } else {
                it.ivType.setImageResource(R.mipmap.icon_kyc_passport)
            }
            it.tvDocType.text = item.thirdCardName
            // The highlight follows isSelect at bind time, so the item must be rebound after
            // isSelect changes.
            it.llIdCard.isSelected=item.isSelect
        }
    }
}
