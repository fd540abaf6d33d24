// Invented name the recovered sources use, aliased to SwipeRefreshLayout.
package app.refresh

import android.content.Context
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

open class BaseScrollLayout(context: Context) : SwipeRefreshLayout(context) {
    /** The refreshed child: the one added after the layout's own spinner view. */
    val targetView: View
        get() = getChildAt(1)
}
