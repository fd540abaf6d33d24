package compat

import android.os.Build

/** Kotlin's JDK7 platform implementation's view of the Android API level. */
object SdkVersionHolder {
    @JvmField
    val apiLevel: Int? = Build.VERSION.SDK_INT
}
