/*
 * Asks the input method service to show the soft keyboard for the given view when run with kind 1;
 * other kinds do nothing.
 */
package focus

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows the soft keyboard for [view] (kind 1). */
class FocusRunnable(val view: View, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }
    }
}
