package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.config.ActionConfig
import app.web.ActionInvoker
import app.web.restartable

/** Action items, in compiled (explicit composer) form. */
object ActionViews {
    /** A tappable item handing its [action] to [onClick]. */
    @JvmStatic
    fun actionItem(action: ActionConfig, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composer.restartable(-1650431052, ActionInvoker(action, onClick, changed, 2)) {
            // A click passes [action] itself to onClick, so one callback can serve every item.
            Box(Modifier.clickable { onClick(action) })
        }
}
