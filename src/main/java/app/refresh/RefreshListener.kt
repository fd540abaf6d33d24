package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A refresh listener under the name the recovered sources implement. */
interface RefreshListener : SwipeRefreshLayout.OnRefreshListener {
    fun startSessionRefresh()

    override fun onRefresh() = startSessionRefresh()
}
