/*
 * Loads images into ImageViews through GlideApp. Each entry point first skips the request when its
 * Context is an Activity that is already destroyed, since Glide rejects loads there. Most paths
 * share one option set: centre crop, a generated placeholder that is also used on error, DATA disk
 * caching of the source and a 60 s timeout. createPlaceHolder picks a light or dark background
 * from the dark-mode setting at load time.
 */
package com.module.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.app.ActivityCompat

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.module.common.R
import com.module.common.em.GlideApp
import com.module.common.view.placeholder.CorpDrawableBuilder

object GlideUtils {

	private fun createPlaceHolder(context: Context): Drawable? {
		return createPlaceHolder(context, 0)
	}

	/**
	 * Passes the placeholder icon, the theme-dependent background colour and the corner radius to
	 * CorpDrawableBuilder; radius 0 is used for square images.
	 */
	private fun createPlaceHolder(context: Context, radius: Int): Drawable? {
		return CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.icon_placeholder),
			if (!AppConfigUtils.isDarkMode()) UIUtils.getColor(R.color.color_F2F4F5) else UIUtils.getColor(
				R.color.color_212327
			), radius)
	}

	/**
	 * Returns the same options that loadImage uses for String URLs, for callers that build their
	 * own Glide request.
	 */
	fun getOptions(imageView: ImageView): RequestOptions {
		return RequestOptions().centerCrop().placeholder(createPlaceHolder(imageView.context))
			.error(createPlaceHolder(imageView.context))
			.diskCacheStrategy(DiskCacheStrategy.DATA).timeout(60000)
	}

	fun loadImage(imageView: ImageView, url: Any?) {
		val context = imageView.context
		if (context != null) {
			if (context is Activity) {
				if (context.isDestroyed) return
			}
			// Resource ids bypass Glide and are set directly, so no placeholder or cache applies.
			if (url is Int) {
				imageView.setImageResource(url)
			} else {
				// Any non-String source, including null, a Uri or a File, loads at original size
				// with no disk cache and no placeholder; only String URLs get the cached options
				// backed by a placeholder.
				val options = if (url !is String) {
					RequestOptions().centerCrop().override(Target.SIZE_ORIGINAL).diskCacheStrategy(DiskCacheStrategy.NONE)
				} else {
					RequestOptions().centerCrop().placeholder(createPlaceHolder(context))
						.error(createPlaceHolder(context))
						.diskCacheStrategy(DiskCacheStrategy.DATA).timeout(60000)
				}
				GlideApp.with(context).load(url)
					.apply(options)
					.into(imageView)
			}
		}
	}

	fun loadImage(imageView: ImageView, url: Any?, i: Int) {
		val context = imageView.context
		if (context != null) {
			if (context is Activity) {
				if (context.isDestroyed) return
			}
			// The caller's resource i serves as both the placeholder and the error image.
			val options = RequestOptions().centerCrop().placeholder(i).error(i)
				.diskCacheStrategy(DiskCacheStrategy.DATA).timeout(60000)
			GlideApp.with(context).load(url)
				.apply(options)
				.into(imageView)
		}
	}

	fun loadImage(imageView: ImageView, url: Any?, listener: CustomTarget<Drawable>) {
		val context = imageView.context
		if (context != null) {
			if (context is Activity) {
				if (context.isDestroyed) return
			}
			// The result goes to the given target rather than to imageView, which only supplies
			// the Context.
			val requestOptions = RequestOptions().centerCrop()
				.placeholder(createPlaceHolder(context))
				.error(createPlaceHolder(context))
				.diskCacheStrategy(DiskCacheStrategy.DATA).timeout(60000)
			GlideApp.with(context).load(url)
				.apply(requestOptions)
				.into(listener)
		}
	}

	fun loadImage(imageView: ImageView, url: Any, width: Int, height: Int) {
		val context = imageView.context
		if (context != null) {
			if (context is Activity) {
				if (context.isDestroyed) return
			}
			val requestOptions = RequestOptions().centerCrop()
				.placeholder(createPlaceHolder(context))
				.error(createPlaceHolder(context))
				.override(width, height)
				.diskCacheStrategy(DiskCacheStrategy.DATA).timeout(60000)
			GlideApp.with(context).load(url)
				.apply(requestOptions)
				.into(imageView)
		}
	}

	fun loadRoundImage(imageView: ImageView, url: Any?, radius: Int, fitCenter: Boolean) {
		val context = imageView.context
		if (context != null) {
			if (context is Activity) {
				if (context.isDestroyed) return
			}
			// The scale transform runs before RoundedCorners, so the corners are cut from the
			// final bitmap; the placeholder uses the same radius, and a cross-fade replaces it
			// when the image arrives.
			GlideApp.with(context).load(url)
				.apply(
					RequestOptions().placeholder(createPlaceHolder(context, radius))
						.error(createPlaceHolder(context, radius)).timeout(60000)
				)
				.diskCacheStrategy(DiskCacheStrategy.DATA).transition(DrawableTransitionOptions.withCrossFade())
				.transform(if (fitCenter) FitCenter() else CenterCrop(), RoundedCorners(radius))
				.into(imageView)
		}
	}
}
