package app.dispatch2

import android.app.Activity
import app.theme.SystemBars
import androidx.compose.runtime.MutableState

/** An observed value's callback over two held values, chosen by mode: 11 recolours the bars the legacy way, the others store the value in the held state. */
class CallbackHolder(val mode: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    /**
     * Every mode returns Unit. Modes other than 11 need [second] to be a MutableState, or the cast
     * throws.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            11 -> SystemBars.setWindowColors(first as Activity, second as String, second, true)
            else -> (second as MutableState<Any?>).value = value
        }
        return Unit
    }
}
