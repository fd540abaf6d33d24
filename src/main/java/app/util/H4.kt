// Invented names the recovered sources use: media3 aliases and a value consumer.
package app.util

import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util

typealias ListenerEvent = ListenerSet.Event<Any>

object Logs {
    fun warn(tag: String, message: String) = Log.w(tag, message)
}

object Numbers {
    fun constrain(value: Long, min: Long, max: Long): Long = Util.constrainValue(value, min, max)
}

/** Takes one value. */
interface ValueConsumer {
    fun accept(it: Any?)
}
