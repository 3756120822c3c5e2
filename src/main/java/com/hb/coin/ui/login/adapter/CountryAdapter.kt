/*
 * Shows a list of CountryEntity rows through data binding: each holder's view gets a binding when
 * created, and convert later fetches that binding to fill in the flag image, English name and
 * dialing code.
 */
package com.hb.coin.ui.login.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.CountryEntity
import com.hb.coin.databinding.ItemCountryBinding
import com.module.common.em.GlideApp

class CountryAdapter: BaseQuickAdapter<CountryEntity, BaseViewHolder>(R.layout.item_country){
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here is what lets getBinding in convert find it; without it,
        // convert sets nothing.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CountryEntity) {
        val binding = DataBindingUtil.getBinding<ItemCountryBinding>(holder.itemView)
        binding?.apply {
            GlideApp.with(context).load(item.countryImageUrl).into(ivCountry)
            tvCountry.text = item.enName
            // An area code of 1 shows as "+1".
            tvCode.text = "+${item.areaCode}"
        }
    }
}
