package compat

import android.content.Context

/** The op package name app-op checks are made for (androidx.core's package-private API 29 helper). */
object ContextUtils {
    /**
     * Context.getOpPackageName exists from API 29 only.
     */
    fun getOpPackageName(context: Context): String = context.opPackageName
}
