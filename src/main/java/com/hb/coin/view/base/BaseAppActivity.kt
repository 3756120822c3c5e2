/*
 * Base activity that remembers whether it was recreated from saved state and, on each resume,
 * sends a recreated screen to the splash screen when DeviceUtils.isNeedGotoSplash() returns true.
 * Subclasses put their setup in initAct, not init.
 */
package com.hb.coin.view.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.hb.coin.ui.SplashActivity
import com.hb.coin.utils.DeviceUtils
import com.module.common.base.BaseActivity
import com.module.common.mvvm.BaseViewModel

abstract class BaseAppActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    private var isReStart = false

    override fun init(savedInstanceState: Bundle?) {
        if (null != savedInstanceState) {
            isReStart = true
        }
        initAct(savedInstanceState)
    }

    abstract fun initAct(savedInstanceState: Bundle?)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("lastStart", 1)
    }

    override fun onResume() {
        super.onResume()
        // isReStart is never reset, so a recreated activity repeats this check on every later
        // resume.
        if (isReStart && DeviceUtils.isNeedGotoSplash()) SplashActivity.launchToo(this)
    }
}
