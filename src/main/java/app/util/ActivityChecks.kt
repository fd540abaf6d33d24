package app.util

import android.app.Activity

/** Checks on an activity's lifecycle. */
object ActivityChecks {
    @JvmStatic
    fun isInactive(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}
