package app.web.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs source-form composable [content] under the explicit composer of compiled-form code and returns its value. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.invokeComposable(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)
