package app.launcher

/** The launchers the controller keeps for the activities it starts for a result. */
typealias ActivityLauncher = androidx.activity.result.ActivityResultLauncher<android.content.Intent>
