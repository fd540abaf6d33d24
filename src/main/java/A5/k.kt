// coil's ImageLoader.Builder as its inlined constructor fills it, under the names its callers use.
package A5

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.request.DefaultRequestOptions

/** An image loader's settings: context [l], default request options [m], components [n], loader options [o]. */
@Suppress("ClassName")
class k {
    /**
     * All four start null. Set l before calling m(), which throws on a null context and uses an
     * empty registry when n is null.
     */
    @JvmField
    var l: Context? = null
    @JvmField
    var m: DefaultRequestOptions? = null
    @JvmField
    var n: ComponentRegistry? = null
    @JvmField
    var o: Any? = null

    /** ImageLoader.Builder(context).components(components).build(). */
    fun m(): ImageLoader = ImageLoader.Builder(l!!).components(n ?: ComponentRegistry()).build()
}
