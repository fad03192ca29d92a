/*
 * Checks and requests the external storage read and write permissions for an activity, and
 * interprets the result the activity gets back. Read requests use the fixed request code 10 and
 * write requests use 1001. Callers must pass the matching code as expectedRequestCode when
 * checking a result.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

object PermissionHelper {
    /** The one helper, as callers name it. */
    val instance: PermissionHelper get() = this


    fun hasReadStoragePermission(act: Activity): Boolean {
       return ActivityCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    fun isPermissionResultGranted(
        requestCode: Int,
        expectedRequestCode: Int,
        grantResults: IntArray
    ): Boolean {
        // Only the first grant result is checked, matching the single permission each request here
        // asks for; an empty array counts as not granted.
        return requestCode == expectedRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }

    fun requestReadStoragePermission(act: Activity) {
        ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 10)
    }

    fun requestWriteStoragePermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1001
        )
    }

    fun hasWriteStoragePermission(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
    }

}
