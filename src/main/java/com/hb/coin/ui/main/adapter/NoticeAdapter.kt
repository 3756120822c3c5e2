/*
 * Feeds notice titles into a scrolling banner: each page is a single-line TextView built in code,
 * and tapping it opens the notice's html_url in WebviewActivity. onCreateHolder builds a holder
 * once and onBindView rebinds it with a new entry, so the text, colour and click handler are all
 * set again on each bind.
 */
package com.hb.coin.ui.main.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hb.coin.api.response.NoticeEntity
import com.hb.coin.ui.main.WebviewActivity
import com.hb.global.R
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.dp2px
import com.module.common.utils.UIUtils
import com.youth.banner.adapter.BannerAdapter

class NoticeAdapter(noticeList: List<NoticeEntity>) :
    BannerAdapter<NoticeEntity, NoticeAdapter.TextViewHolder>(noticeList) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): TextViewHolder {
        // The view is built in code with no layout file, and TextViewHolder relies on the item
        // view being exactly this TextView.
        var textView = TextView(parent!!.context)
        var layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.topMargin = dp2px(2f)
        textView.layoutParams = layoutParams
        textView.textSize = 11f
        // Long titles are cut to one line with a trailing ellipsis instead of wrapping.
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.isSingleLine = true
        return TextViewHolder(textView)
    }

    override fun onBindView(
        holder: TextViewHolder?,
        data: NoticeEntity?,
        position: Int,
        size: Int
    ) {
        holder?.let {
            holder.textView.text = data?.title
            holder.textView.setTextColor(UIUtils.getColor(R.color.color_text_main))
            // A tap does nothing when the entry or its html_url is null. The context cast requires
            // the banner to be hosted in an Activity.
            holder.textView.clickNoRepeat {
                data?.let {
                    data.html_url?.let { url ->
                        WebviewActivity.launch(
                            holder.textView.context as Activity,
                            url,
                            UIUtils.getString(com.hb.coin.R.string.newNotice)
                        )
                    }
                }
            }
        }
    }

    class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView: TextView

        init {
            textView = view as TextView
        }
    }
}
