// Minified names the recovered sources use: the bottom navigation's SVG icon load, in the package the minifier chose.
package androidx.work.impl

import android.app.Activity
import coil.ImageLoader
import coil.executeBlocking
import coil.request.ImageRequest
import kotlin.jvm.internal.Ref

/** Loads an SVG icon through [imageLoader] and hands the drawable to [iconRef]; mode is the merged Runnable's case. */
fun c_2(imageLoader: ImageLoader, request: ImageRequest, activity: Activity, iconRef: Ref.ObjectRef<Any?>, mode: Int) = Runnable {
    iconRef.element = imageLoader.executeBlocking(request).drawable
}
