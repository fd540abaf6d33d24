// Minified names the recovered sources use, aliased to foundation-layout's size modifiers (SizeKt).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

@Suppress("ClassName")
object c_2 {
    /** fillMaxHeight() (SizeKt's FillWholeMaxHeight). */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    /** fillMaxSize() (SizeKt's FillWholeMaxSize). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(). */
    @JvmStatic
    fun g(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
