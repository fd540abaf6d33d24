package app.compat

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** An activity with the coroutine scope of the work a dialog started for it; cancelling the dialog cancels that work. */
class ScopeHolder(@JvmField val activity: Activity, private val scope: CoroutineScope) {
    /**
     * Cancels the whole scope, so no further work can start in it after this.
     */
    fun handleCancel() = scope.cancel()
}
