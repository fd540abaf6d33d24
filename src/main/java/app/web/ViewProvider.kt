/*
 * Compose callbacks that read or write one shared state slot, chosen by caseId.
 */
package app.web

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * Callbacks over a single state: view factories and state updates.
 */
class ViewProvider(
    private val state: MutableState<Any?>,
    val caseId: Int
) : Function1<Any, Any?> {

    override fun invoke(arg: Any): Any? {
        when (caseId) {
            1 -> {
                // Case 1 stores the given Boolean in the state and returns Unit.
                val isPermanentlyDenied = arg as Boolean
                state.value = isPermanentlyDenied
                return Unit
            }
            0 -> {
                // The factory cases ignore the Context and return the view already held in the
                // state; the cast throws on a null state, except in case 3, where a null WebView
                // is returned as it is.
                val ctx = arg as Context
                return state.value as View
            }
            2 -> {
                val ctx = arg as Context
                return state.value as View
            }
            3 -> {
                val ctx = arg as Context
                return state.value as WebView?
            }
            4 -> {
                // Any Configuration change clears the state to false.
                val config = arg as Configuration
                state.value = false
                return Unit
            }
            else -> {
                // Every unlisted caseId behaves like cases 0 and 2.
                val ctx = arg as Context
                return state.value as View
            }
        }
    }
}
