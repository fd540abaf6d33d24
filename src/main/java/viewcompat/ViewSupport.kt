package viewcompat

import android.view.View
import java.util.WeakHashMap

/** The views' tag map. */
object ViewSupport {
    /**
     * Keys are weak, so a view that is no longer referenced elsewhere drops its entry.
     */
    val tagMap = WeakHashMap<View, Any>()
}
