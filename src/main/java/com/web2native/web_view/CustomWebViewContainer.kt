package com.web2native.web_view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.widget.FrameLayout

/** A stack of WebViews in one frame: the last added is the one shown and used. */
class CustomWebViewContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val webViews: MutableList<WebView> = ArrayList()
    var currentWebView: WebView? = null
    var onWebViewChanged: ((WebView) -> Unit)? = null

    @JvmName("listenForWebViewChanges")
    fun setOnWebViewChanged(listener: (WebView) -> Unit) {
        onWebViewChanged = listener
    }

    /**
     * Puts [view] on top of the stack; the one beneath leaves the layout (navigating back adds it
     * again). [animate] slides the new view in from the right first.
     */
    fun addWebView(view: WebView, animate: Boolean) {
        val previous = currentWebView
        // The list keeps every view, including those taken out of the layout.
        webViews.add(view)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        currentWebView = view
        // The first view added has no previous view to remove.
        if (animate && previous != null) {
            // The view starts one container width to the right and slides in over 300 ms.
            view.translationX = width.toFloat()
            // The previous view stays in the layout until the slide ends, so both are visible
            // during it.
            view.animate().translationX(0f).setDuration(300).withEndAction { removeView(previous) }.start()
        } else if (previous != null) {
            removeView(previous)
        }
        // The listener is called at once, even while the slide is still running.
        onWebViewChanged?.invoke(view)
    }
}
