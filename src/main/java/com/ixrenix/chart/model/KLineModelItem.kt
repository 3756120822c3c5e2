/*
 * Defines the three candle styles a user can pick for the K-line chart, each with a numeric code,
 * a label string resource and an icon. As ItemMenu entries, each style gives a menu title in which
 * the icon is drawn in front of the label, and it keeps a selected flag that the menu reads and
 * toggles. Because enum constants are singletons, that flag is shared by every menu that uses
 * these items.
 */
package com.ixrenix.chart.model

import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.DrawableRes
import com.tortato.arch.widget.CenterAlignImageSpan
import com.ixrenix.chart.R
import com.module.common.utils.UIUtils
import com.zenrorel.arch.XXF
import com.zenrorel.view.model.ItemMenu

enum class KLineModelItem(val code: Int, private val textResId: Int, @DrawableRes val iconResId: Int) :
        ItemMenu<KLineModelItem> {
    //实心
    FULL_SOLID(0, R.string.full_solid, R.drawable.icon_k_line_full_solid),
    //空心红
    UP_EMPTY(1, R.string.up_empty, R.drawable.icon_k_line_up_empty),
    //空心绿
    DOWN_EMPTY(2, R.string.down_empty, R.drawable.icon_k_line_down_empty);
    /**
     * Mutable state on an enum constant, so a selection made in one place is seen everywhere until
     * it is reset.
     */
    private var isSelected = false

    override fun toString(): String {
        return UIUtils.getString(textResId)
    }

    override fun getItem(): KLineModelItem {
        return this
    }

    override fun getItemTitle(): CharSequence {
        return display
    }

    /**
     * Built again on each read: the result is "[icon] " plus the label from toString, with the
     * icon drawn over the placeholder.
     */
    val display: CharSequence
        get() {
            // the placeholder text at the start is replaced by the icon
            val keyword = "[icon]"
            val text = SpannableString("$keyword $this")
            // The !! throws if the drawable cannot be loaded from the application context.
            val icon = UIUtils.getDrawable(XXF.getApplication(), iconResId)!!
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            val span = CenterAlignImageSpan(icon, 1)
            // The span covers exactly the placeholder characters, so only "[icon]" is replaced and
            // the space and label stay as text.
            text.setSpan(span, 0, keyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return text
        }

    override fun isItemSelected(): Boolean {
        return isSelected
    }

    override fun isItemDisable(): Boolean {
        return false
    }

    override fun setItemSelect(select: Boolean) {
        isSelected = select
    }

    override fun toggleItemSelect() {
        isSelected = !isSelected
    }
}
