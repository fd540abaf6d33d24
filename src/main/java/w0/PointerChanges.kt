/*
 * Gives compose-ui pointer changes short names: aliases for the change types, extension properties
 * reading a change's uptime, history and position, and static wrappers for the library's press and
 * release checks that ignore consumption.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")
// compose-ui's pointer input changes, under the names its callers use.

package w0

import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

typealias l_2 = PointerInputChange
typealias b_2 = HistoricalChange

val PointerInputChange.b: Long
    get() = uptimeMillis
val PointerInputChange.k: List<HistoricalChange>
    get() = historical
/**
 * packedValue holds an Offset's x and y floats packed into one Long.
 */
val PointerInputChange.l: Long
    get() = position.packedValue
val HistoricalChange.a: Long
    get() = uptimeMillis
val HistoricalChange.c: Long
    get() = position.packedValue

object v_2 {
    @JvmStatic
    fun a(change: PointerInputChange): Boolean = change.changedToDownIgnoreConsumed()

    @JvmStatic
    fun c(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()
}
