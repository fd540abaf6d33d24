package app.views

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The name the recovered sources use for androidx.core's ViewCompat. */
typealias ViewSupport = ViewCompat

/** The name the recovered sources use for androidx.core's WindowInsetsCompat. */
typealias WindowInsetsState = WindowInsetsCompat

/** An insets listener that takes the insets under the name the recovered sources implement. */
interface InsetsListener : OnApplyWindowInsetsListener {
    fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = onApplyInsets(v, insets)
}

/** Builds the content payload a view receives. */
interface ContentBuilder {
    fun setLinkUri(linkUri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): ContentInfoCompat
}

/** The payload builder for releases before API 31, set up through its fields. */
class LegacyContentBuilder : ContentBuilder {
    lateinit var clip: ClipData
    var source = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(linkUri: Uri?) {
        this.linkUri = linkUri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build()
}
