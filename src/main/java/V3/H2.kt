// Minified names the recovered sources use, for coil's ImageRequest.Builder and default options.
package V3

import android.content.Context
import coil.request.DefaultRequestOptions
import coil.request.ImageRequest

object f_2 {
    /** The default request options. */
    @JvmField
    val o: DefaultRequestOptions = DefaultRequestOptions()
}

/** An image request's settings as its inlined builder fills them: the data [c]. */
@Suppress("ClassName")
class e_2(val context: Context) {
    @JvmField
    var c: Any? = null

    /** ImageRequest.Builder(context).data(c).build(). */
    fun a(): ImageRequest = ImageRequest.Builder(context).data(c).build()
}

object j {
    /** The builder's reset of its resolved lifecycle, size and scale; this builder resolves them when it builds. */
    @JvmStatic
    fun a(builder: e_2) {}
}
