@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package webview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.webview.WebViewController
import shared.WebViewTypefaceHelper

/** Restart block of the web view screen (WebViewTypefaceHelper.renderContent); mode is the merged lambda's case. */
class ScreenRendererBlock(val controller: WebViewController, val changed: Int, val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 1 forces recomposition on restart; neither mode nor the composer's int is used.
        WebViewTypefaceHelper.renderContent(controller, composer, updateChangedFlags(changed or 1))
    }
}
