package app.web.nav

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.webview.WebViewController
import config.NavItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import shared.PageHelpers

/**
 * Picks the bottom bar for the page shown, after each load: the bar one of whose items has the
 * page's URL, else the first; its background colour goes to [backgroundColor].
 */
class NavBarEffect(
    val controller: WebViewController,
    val selectedIndex: MutableIntState,
    val backgroundColor: MutableState<Any?>,
    completion: Any?
) : K6.e_2 {
    /**
     * At runtime the bound suspend function takes the scope and the continuation. The result can
     * be the suspended marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (::pick as (CoroutineScope, Continuation<Unit>) -> Any?)(scope as CoroutineScope, continuation as Continuation<Unit>)

    private suspend fun pick(scope: CoroutineScope) {
        // snapshotFlow emits the current value, then each change. So this runs at the start and
        // then each time loading starts or ends.
        snapshotFlow { controller.isPageLoading.value }.collect {
            val bars = controller.appConfigData?.navBarConfig?.bars ?: return@collect
            val page = withoutScheme(controller.webView?.url ?: controller.baseUrl)
            val index = bars.indexOfFirst { bar -> bar?.items?.any { it?.url?.let(::withoutScheme) == page } == true }
            // No match falls back to the first bar. With no bars the index stays -1.
            selectedIndex.intValue = if (index == -1 && bars.isNotEmpty()) 0 else index
            // The colour keeps its old value when the bar has none or no bar was found.
            bars.getOrNull(selectedIndex.intValue)?.backgroundColor?.let { backgroundColor.value = it }
        }
    }

    private fun withoutScheme(url: String) = url.substringAfter("://").removePrefix("www.").trimEnd('/')
}

/** A tap on a bottom navigation item ([element] is the item as the list holds it): marks it and loads its page. */
class NavItemClick(
    val controller: WebViewController,
    val item: NavItem,
    val element: Any?,
    val index: Int,
    val selected: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // Marked before loading, so the bar updates at once. An item with no url is marked and
        // nothing loads.
        selected.value = index
        item.url?.let { PageHelpers.loadPage(controller, it) }
    }
}
