/*
 * Runs one WebView action chosen by taskId: ids 0 and 1 both set the WebView's height to wrap its
 * content and queue a relayout, id 2 reloads state.lastUrl and records the time in
 * WebViewHelpers.lastRunTime, and any other id runs state.pendingAction.
 */
package app.web

import android.view.ViewGroup
import app.webview.WebViewController
import shared.PageHelpers

class WebViewTask(
    val state: WebViewController,
    val taskId: Int
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // state.webView must be set before ids 0 or 1 run, or this throws.
                val targetView = state.webView!!

                // Let the WebView wrap its content height
                val params = targetView.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                targetView.layoutParams = params

                // The relayout is posted to the view's message queue, not run inside this call.
                targetView.post { targetView.requestLayout() }
            }

            1 -> {
                val targetView = state.webView!!

                // Let the WebView wrap its content height
                val params = targetView.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                targetView.layoutParams = params

                targetView.post { targetView.requestLayout() }
            }

            2 -> {
                PageHelpers.loadUrl(
                    state,
                    state.lastUrl
                )
                WebViewHelpers.lastRunTime =
                    System.currentTimeMillis()
            }

            else -> {
                // For an unmatched id such as 5, nothing happens when pendingAction is null.
                state.pendingAction?.run()
            }
        }
    }
}
