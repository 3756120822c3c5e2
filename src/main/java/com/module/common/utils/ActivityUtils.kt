/*
 * Keeps process-wide lists of activities, whitelisted activities and fragments. New activities go
 * to the front, so the activity getter returns the latest one added, and isWhite checks that one
 * against the whitelist. finishAllActivity finishes every registered activity, clears the activity
 * and fragment lists, then ends the process.
 */
package com.module.common.utils

import android.app.Activity
import android.os.Process
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.module.common.base.BaseFragment
import kotlin.system.exitProcess

/**
 * 类描述： Activity工具类
 */
object ActivityUtils {

    private val whiteList by lazy { ArrayList<Activity>() }
    private val mActivities by lazy { ArrayList<Activity>() }
    private val fragmentList by lazy { ArrayList<BaseFragment<*, *>>() }

    fun addFragment(index: Int, fragment: BaseFragment<*, *>) {
        fragmentList.add(index, fragment)
    }

    fun addFragmentToActivity(fragmentManager: FragmentManager,
                              fragment: Fragment, frameId: Int) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(frameId, fragment)
        transaction.commit()
    }

    fun addActivity(activity: Activity) {
        // Index 0 keeps the newest activity first, which is the element the activity getter reads.
        mActivities.add(0, activity)
    }

    fun removeActivity(activity: Activity) {
        mActivities.remove(activity)
    }

    /**
     * Null when nothing is registered; isWhite then returns false, because the whitelist only
     * holds non-null activities.
     */
    val activity: Activity?
        get() = if (mActivities.isEmpty()) null
        else mActivities[0]


    fun finishAllActivity() {
        for (activity in mActivities) {
            activity.finish()
        }
        mActivities.clear()
        fragmentList.clear()
        // Runs after the lists are cleared, so the process is terminated only once every activity
        // has been asked to finish.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    fun isWhite():Boolean{
        return whiteList.contains(activity)
    }

    fun addWhiteActivity(activity: Activity){
        // Duplicates are skipped, so one removeWhiteActivity call takes an activity off the
        // whitelist.
        if (whiteList.contains(activity)){
            return
        }
        whiteList.add(activity)
    }

    fun removeWhiteActivity(activity: Activity){
        whiteList.remove(activity)
    }

}
