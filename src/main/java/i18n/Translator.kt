package i18n

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.web.nav.invokeComposable

/** Translates label keys ("@string/name") into the app's localized string resources; an unknown key stays as it is. */
object Translator {
    /** Stability bits of [translate]'s key: a String, stable. */
    @JvmField
    val stability = 0

    @JvmStatic
    fun translate(key: String, composer: Composer, changed: Int): String = composer.invokeComposable {
        val context = LocalContext.current
        // A bare name without the prefix resolves as well, and getIdentifier returns 0 when no
        // such string exists.
        val id = context.resources.getIdentifier(key.removePrefix("@string/"), "string", context.packageName)
        if (id != 0) stringResource(id) else key
    }
}
