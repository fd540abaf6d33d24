package app.refresh

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The refreshed child, which SwipeRefreshLayout keeps to itself: the one added after the layout's own spinner view. */
val SwipeRefreshLayout.targetView: View
    get() = getChildAt(1)
