/*
 * Registers each activity with ActivityUtils from creation to destruction and counts started
 * activities, posting true to eventViewModel.changeBackground when the app comes to the
 * foreground.
 */
package com.module.common.em

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.module.common.base.eventViewModel
import com.module.common.utils.ActivityUtils

class ActivityLifecycleCallbacksManager : Application.ActivityLifecycleCallbacks {
    var count = 0
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityUtils.addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Posts only when count goes from 0 to 1, so moving between activities does not post,
        // because the next activity starts before the previous one stops.
        if (count == 0)
            eventViewModel.changeBackground.value = true
        count++
    }

    override fun onActivityStopped(activity: Activity) {
        count--
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityUtils.removeActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
