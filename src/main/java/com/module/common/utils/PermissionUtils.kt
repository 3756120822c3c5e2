package com.module.common.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.module.common.data.callback.Callback

/**
 * The camera and storage permissions the scan, record, upload and save-picture features need
 * (storage only below Android 10, where saving a picture still asks for it).
 */
object PermissionUtils {
    private val permissions: Array<String>
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            arrayOf(Manifest.permission.CAMERA)
        }

    /**
     * Whether the permissions are granted; when not, asks for them and returns false, so the user
     * repeats the action after answering.
     */
    fun isGrandPermission(activity: FragmentActivity): Boolean {
        val granted = permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            isGrandPermission(activity, object : Callback {
                override fun onResult(result: Boolean) {}
            })
        }
        return granted
    }

    fun isGrandPermission(fragment: Fragment): Boolean = isGrandPermission(fragment.requireActivity())

    /**
     * Asks for the permissions that are not granted yet and tells callback whether all are granted.
     */
    fun isGrandPermission(activity: FragmentActivity, callback: Callback) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            callback.onResult(true)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            callback.onResult(result.isNotEmpty() && result.values.all { it })
        }
        launcher.launch(missing.toTypedArray())
    }
}
