/*
 * Writes a message at error level, then the exception's stack trace when one is given.
 */
package logging

import android.util.Log

internal object Logger {
    fun log(tag: String, msg: String, exception: ReflectiveOperationException?) {
        Log.println(Log.ERROR, tag, msg)
        if (exception != null) {
            Log.println(Log.ERROR, tag, Log.getStackTraceString(exception))
        }
    }
}
