package app.web.nav

import android.app.Activity
import coil.ImageLoader
import coil.executeBlocking
import coil.request.ImageRequest
import kotlin.jvm.internal.Ref

/** Loads an SVG icon through [imageLoader] and hands the drawable to [iconRef]; mode is the merged Runnable's case. */
class SvgIconLoad(
    val imageLoader: ImageLoader,
    val request: ImageRequest,
    val activity: Activity,
    val iconRef: Ref.ObjectRef<Any?>,
    val mode: Int
) : Runnable {
    override fun run() {
        // executeBlocking blocks the calling thread until the request ends, so run this off the
        // main thread. A failed load hands over the request's error drawable, or null.
        iconRef.element = imageLoader.executeBlocking(request).drawable
    }
}
