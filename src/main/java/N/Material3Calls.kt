@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")
// material3's Icon, Text, Surface and colour scheme, under the names its callers use.

package N

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.web.nav.invokeComposable

typealias i_2 = ColorScheme

/** The scheme's background colour. */
val ColorScheme.n: Color
    get() = background

/**
 * material3 components read their colour scheme from this local. Providing another scheme under it
 * restyles everything below.
 */
object k {
    /** LocalColorScheme. */
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}

/**
 * changed is not passed on to Icon.
 */
object x_2 {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int) =
        composer.invokeComposable { Icon(painter, contentDescription, modifier, tint) }
}

/**
 * Only overflow code 2 maps to Ellipsis; every other code, 1 included, gives Clip. composer's flag
 * words are not passed on.
 */
object N0_2 {
    /** Text with a colour, size, weight and overflow (2: ellipsis); the other arguments are left at Text's own. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.invokeComposable {
        // A null modifier becomes the empty Modifier, so callers may pass null for "no modifier".
        Text(
            text, modifier ?: Modifier, color = color, fontSize = fontSize, fontWeight = fontWeight,
            overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip
        )
    }
}

object L0_2 {
    /** Surface(color) around [content]; the other arguments are left at Surface's own. */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int
    ) = composer.invokeComposable {
        // content is called with the current composer and 0 as its changed flags, so it learns
        // nothing about its parameters from the caller.
        Surface(modifier ?: Modifier, color = color) { content(currentComposer, 0) }
    }
}
