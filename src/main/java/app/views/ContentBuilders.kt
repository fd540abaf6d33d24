package app.views

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** Builds the content payload a view receives. */
interface ContentBuilder {
    fun setLinkUri(linkUri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): ContentInfoCompat
}

/** The payload builder for releases before API 31, set up through its fields. */
class LegacyContentBuilder : ContentBuilder {
    /**
     * Must be set before build(), or lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var clip: ClipData
    /**
     * Defaults to 0 unless the caller sets a source.
     */
    var source = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(linkUri: Uri?) {
        this.linkUri = linkUri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    /**
     * Each call builds a new payload from the current fields.
     */
    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build()
}
