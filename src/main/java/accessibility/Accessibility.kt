/*
 * Adapts the platform's AccessibilityNodeProvider to a HostAdapter. Each node lookup, action and
 * focus query is forwarded to the adapter, and the compat nodes it returns are unwrapped into
 * platform objects. From API 26 the subclass also forwards extra-data requests, wrapping the
 * platform node in a compat node first.
 */
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.view.HostAdapter

/** The platform node provider that answers through a [HostAdapter]. */
open class NodeProvider(val compat: HostAdapter) : AccessibilityNodeProvider() {
    /**
     * A null compat node gives null for that virtual view id.
     */
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.findResourceAt(virtualViewId)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.onExtraCommand(virtualViewId, action, arguments)

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.getFallbackAt(focus)?.unwrap()
}

/** The node provider from API 26, which also adds extra data to nodes. */
class NodeProviderApi26(compat: HostAdapter) : NodeProvider(compat) {
    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int, info: AccessibilityNodeInfo, extraDataKey: String, arguments: Bundle?
    ) = compat.onRouteChanged(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments)
}
