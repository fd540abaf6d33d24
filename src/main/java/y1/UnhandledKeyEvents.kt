// androidx.core's unhandled key event dispatch (package-private there), under the names its callers use.
package y1

import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.R
import androidx.core.view.KeyEventDispatcher
import androidx.core.view.ViewCompat
import java.lang.ref.WeakReference

typealias i_2 = KeyEventDispatcher.Component

fun KeyEventDispatcher.Component.c(event: KeyEvent): Boolean = superDispatchKeyEvent(event)

@Suppress("ClassName")
object J_2 {
    /**
     * Below API 28, offers [event] to the views under [root] holding unhandled key listeners, the
     * deepest first; a view that takes a key press captures that key. True when one took it.
     */
    @JvmStatic
    fun c(root: View, event: KeyEvent): Boolean {
        // From API 28 the framework dispatches unhandled key events itself, so this path does
        // nothing there.
        if (Build.VERSION.SDK_INT >= 28) return false
        val consumer = dispatchInOrder(root, event) ?: return false
        // Only presses of non-modifier keys are captured; releases and modifier keys are not
        // recorded.
        if (event.action == KeyEvent.ACTION_DOWN && !KeyEvent.isModifierKey(event.keyCode)) {
            // The manager is created on first need and kept as a tag on the root for later events.
            val manager = root.getTag(R.id.tag_unhandled_key_event_manager) as I_2? ?: I_2().also {
                root.setTag(R.id.tag_unhandled_key_event_manager, it)
            }
            val keys = manager.b ?: SparseArray<Any>().also { manager.b = it }
            // The view is held weakly so a captured key does not keep it alive, and a new press of
            // the same key replaces the entry.
            keys.put(event.keyCode, WeakReference(consumer))
        }
        return true
    }

    private fun dispatchInOrder(view: View, event: KeyEvent): View? {
        if (view is ViewGroup) {
            // Children go from last to first and every subtree comes before its group, so the
            // deepest, topmost view is asked first.
            for (i in view.childCount - 1 downTo 0) {
                dispatchInOrder(view.getChildAt(i), event)?.let { return it }
            }
        }
        val listeners = view.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>? ?: return null
        // Listeners are tried from the most recently added, and the first that returns true ends
        // the search.
        for (i in listeners.size - 1 downTo 0) {
            if ((listeners[i] as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(view, event)) return view
        }
        return null
    }
}
