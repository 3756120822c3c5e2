/*
 * Application base that owns an app-wide ViewModelStore and exposes two shared view models through
 * lazy top-level properties. onCreate creates the store and initializes Paper before calling the
 * subclass's initConfig, so both are ready inside it.
 */
package com.module.common.base

import android.app.Application

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.module.common.data.event.AppViewModel
import com.module.common.data.event.EventViewModel

import io.paperdb.Paper

/**
 * Reads the companion field on first access and keeps that instance afterwards; reading it before
 * appViewModelInstance is assigned throws UninitializedPropertyAccessException.
 */
val appViewModel: AppViewModel by lazy {
    BaseApplication.appViewModelInstance
}

/**
 * Same rule as appViewModel: eventViewModelInstance must be assigned before the first read.
 */
val eventViewModel: EventViewModel by lazy {
    BaseApplication.eventViewModelInstance
}

abstract class BaseApplication : Application(), ViewModelStoreOwner {

    companion object {
        // Application-wide view model instances
        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventViewModelInstance: EventViewModel
    }

    private var mFactory: ViewModelProvider.Factory? = null

    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
        Paper.init(applicationContext)
        initConfig()
    }

    private lateinit var mAppViewModelStore: ViewModelStore

    /**
     * Application-scoped store, so view models held here live as long as the app.
     */
    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            // Created once and cached in mFactory for later calls.
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory as ViewModelProvider.Factory
    }

    abstract fun initConfig()

}
