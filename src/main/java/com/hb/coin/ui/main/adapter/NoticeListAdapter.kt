/*
 * Shows notices in a list with each title and a creation time converted from the server's UTC text
 * to the device's local zone. Each row's data binding is attached when the holder is created so
 * that convert can fetch it later. If the binding is missing, the row is left unchanged.
 */
package com.hb.coin.ui.main.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.NoticeEntity
import com.hb.coin.databinding.ItemNoticeBinding
import com.module.common.utils.DateTool

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class NoticeListAdapter :
    BaseQuickAdapter<NoticeEntity, BaseViewHolder>(R.layout.item_notice) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: NoticeEntity) {
        val binding = DataBindingUtil.getBinding<ItemNoticeBinding>(holder.itemView)

        // The pattern has no 'T' or 'Z', so created_at is first reshaped to match it: a value
        // shaped like yyyy-MM-ddTHH:mm:ssZ becomes yyyy-MM-dd HH:mm:ss.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        binding?.apply {
            noticeTitle.text = item.title
            // created_at is UTC; shift it by the local zone's offset at that instant
            var time = TimeZone.getDefault()

            val formatDate =
                item.created_at.replace("T", " ").replace("Z", "")

            val mDate = format.parse(formatDate)?.time

            mDate?.let {
                // Example: 08:30:00 with an offset of +8 h (28,800,000 ms) is shown as 16:30.
                var date = mDate + time.getOffset(mDate)
                // If no time is parsed, noticeTime is not updated for this row.
                noticeTime.text =
                    DateTool.date2String("yyyy/MM/dd HH:mm", Date(date))
            }

        }
    }
}
