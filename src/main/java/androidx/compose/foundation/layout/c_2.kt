// Minified names the recovered sources use, aliased to foundation-layout's size modifiers (SizeKt).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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

    /** fillMaxWidth() (SizeKt's FillWholeMaxWidth). */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** height([height] dp). */
    @JvmStatic
    fun a(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size([size] dp). */
    @JvmStatic
    fun c(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** widthIn(max = [maxWidth] dp). */
    @JvmStatic
    fun f(modifier: Modifier, maxWidth: Float): Modifier = modifier.widthIn(max = maxWidth.dp)
}
