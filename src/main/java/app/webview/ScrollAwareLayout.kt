/*
 * Extends SwipeRefreshLayout so pull-to-refresh starts only when the content cannot scroll further
 * up: a set CanScrollUpCallback decides, otherwise the imported targetView is tested, using
 * canScrollList for a ListView.
 */
package app.webview

import android.widget.ListView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.refresh.targetView
import com.web2native.MainActivity

class ScrollAwareLayout(activity: MainActivity) : SwipeRefreshLayout(activity) {
    var canChildScrollUpCallback : CanScrollUpCallback? = null
    override fun canChildScrollUp(): Boolean{
        return if (canChildScrollUpCallback != null) {
            canChildScrollUpCallback!!.canScrollUp()
        } else {
            val child = targetView

            if (child is ListView) {
                return child.canScrollList(-1)
            }
            return child.canScrollVertically(-1)
        }
    }
}
