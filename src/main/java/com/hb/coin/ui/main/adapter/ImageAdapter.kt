/*
 * Feeds banner pages to the banner widget. It builds one full-size, rounded, center-cropped
 * ImageView per page, loads each entry's url into it with Glide, and routes taps by linkOpenType.
 */
package com.hb.coin.ui.main.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.hb.coin.api.response.BannerEntity
import com.hb.coin.ui.main.WebviewActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.IntentUtils
import com.module.common.utils.UIUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ImageAdapter(imageUrls: List<BannerEntity>) :
    BannerAdapter<BannerEntity, ImageAdapter.ImageHolder>(imageUrls) {

    /**
     * parent is force-unwrapped, so a null parent throws here.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // 注意，必须设置为match_parent，这个是viewpager2强制要求的
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Rounds the corners with a 17f radius.
        BannerUtils.setBannerRound(imageView, 17f)
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: BannerEntity, position: Int, size: Int) {
        // Uses the app-level context, so the request is not bound to an activity's lifecycle.
        Glide.with(UIUtils.context)
            .load(data.url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(holder.imageView.drawable)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(holder.imageView)
        holder.imageView.clickNoRepeat {
            // Type 1 opens the in-app web view with an empty title, but only when linkUrl contains
            // "http" anywhere. A type 1 link without it does nothing, and every other type goes to
            // the external browser.
            if (data.linkOpenType == 1) {
                if (data.linkUrl.indexOf("http")>-1){
                    WebviewActivity.launch(holder.imageView.context as Activity,data.linkUrl,"")
                }
            } else {
                IntentUtils.openBrowser(holder.imageView.context, data.linkUrl)
            }
        }
    }

    /**
     * Holds the ImageView built in onCreateHolder; the cast fails for any other view.
     */
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view as ImageView
    }

}
