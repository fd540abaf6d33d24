/*
 * Runs one of several back-press or builder actions chosen by caseId, and each case reads a
 * different kind of value from the shared state. Cases 0 and 3 step the held WebView back through
 * its history and fall back to navigating up in the host's navController once that history is used
 * up. Cases 1 and 2 treat the state as a ChildBuilder and build it against the host. Case 4 and
 * every other id close the activity, either at once or, when allowDoubleBack is set, only on a
 * second press: the first press sets the state to true, shows a toast and posts a DelayedReset two
 * seconds later.
 */
package app.web

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.webview.ChildBuilder
import app.webview.WebViewController

class BackPressHandler(val state: MutableState<Any?>, val host: WebViewController, val caseId: Int) : Function0<Any> {

    /**
     * Takes host and state in swapped order and only forwards them to the primary constructor.
     */
    constructor(host: WebViewController, state: MutableState<Any?>, caseId: Int) : this(state, host, caseId)

    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                // Go back in the WebView, else navigate back
                val _webview = state.value as WebView?
                if (_webview != null) {
                    // A null WebView in the state makes the press do nothing: neither the history
                    // nor navigateUp is touched.
                    if (_webview.canGoBack()) {
                        _webview.goBack()
                    } else {
                        // A null navController means the press is consumed with no navigation.
                        host.navController?.navigateUp()
                    }
                }
            }
            1 -> {
                // The state must hold a non-null ChildBuilder, otherwise the cast throws.
                val _childbuilder = state.value as ChildBuilder
                _childbuilder.build(host)
            }
            2 -> {
                val _childbuilder = state.value as ChildBuilder
                _childbuilder.build(host)
            }
            3 -> {
                // Go back in the WebView, else navigate back
                val _webview = state.value as WebView?
                if (_webview != null) {
                    if (_webview.canGoBack()) {
                        _webview.goBack()
                    } else {
                        host.navController?.navigateUp()
                    }
                }
            }
            4 -> {
                // Exit, optionally only on a second back press within two seconds
                val _appConfig = host.appConfigData!!
                val _currentactivity: Activity = host.activity

                // appConfigData is asserted non-null above, so a missing config throws before any
                // exit; a null or false allowDoubleBack takes the immediate-exit branch.
                if (_appConfig.allowDoubleBack == true) {
                    // The state must hold a Boolean here and acts as the armed flag, which is set
                    // to true by a first press.
                    if (state.value as Boolean) {
                        // A second press in the window finishes the task.
                        _currentactivity.finishAndRemoveTask()
                        _currentactivity.finish()
                        return Unit
                    }
                    state.value = true
                    Toast.makeText(host.hostContext, host.appConfigData?.doubleBackText, Toast.LENGTH_SHORT).show()
                    // The Runnable runs on the main looper after 2000 ms, which matches the
                    // two-second window; the argument 2 is the only difference from the else
                    // branch, which passes 3.
                    Handler(Looper.getMainLooper()).postDelayed(
                        DelayedReset(state, 2)
                        , 2000)
                } else {
                    _currentactivity.finishAndRemoveTask()
                    _currentactivity.finish()
                }
            }
            else -> {
                // Exit, optionally only on a second back press within two seconds
                val _appConfig = host.appConfigData!!
                val _currentactivity: Activity = host.activity

                if (_appConfig.allowDoubleBack == true) {
                    // The same as case 4 apart from the DelayedReset argument.
                    if (state.value as Boolean) {
                        _currentactivity.finishAndRemoveTask()
                        _currentactivity.finish()
                        return Unit
                    }
                    state.value = true
                    Toast.makeText(host.hostContext, host.appConfigData?.doubleBackText, Toast.LENGTH_SHORT).show()
                    Handler(Looper.getMainLooper()).postDelayed(
                        DelayedReset(state, 3)
                        , 2000)
                } else {
                    _currentactivity.finishAndRemoveTask()
                    _currentactivity.finish()
                }
            }
        }
        return Unit
    }
}
