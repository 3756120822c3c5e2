package com.module.common.em

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry to Glide, bound to the lifecycle of what it is given.
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)

    fun with(activity: FragmentActivity): RequestManager = Glide.with(activity)

    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}
