/*
 * Implements ContentBuilder by forwarding the link URI and extras to a ContentInfoCompat builder
 * made from the clip and source, then returns the content info it builds.
 */
package app.content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat
import app.views.ContentBuilder

/** The payload builder from API 31, over the platform's content info. */
class PlatformContentBuilder(clip: ClipData, source: Int) : ContentBuilder {
    /**
     * Every setter writes into this one builder, so build reflects all earlier calls.
     */
    private val builder = ContentInfoCompat.Builder(clip, source)

    override fun setLinkUri(linkUri: Uri?) {
        builder.setLinkUri(linkUri)
    }

    override fun setExtras(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun build(): ContentInfoCompat = builder.build()
}
