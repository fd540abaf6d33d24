/*
 * Wraps a composable lambda in MaterialTheme, choosing the default dark or light color scheme from
 * the system dark-theme setting. The whole block runs through the composer's restartable helper,
 * keyed by the given number.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.web.ParamInvoker
import app.web.restartable

/** The app's Material theme, light or dark after the system setting. */
object AppTheme {
    @JvmStatic
    fun wrap(content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        composer.restartable(-1129402431, ParamInvoker(content, changed, defaults)) {
            MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
                // The content is called with changed flags 0, so this caller passes on no
                // stability information.
                content(currentComposer, 0)
            }
        }
}
