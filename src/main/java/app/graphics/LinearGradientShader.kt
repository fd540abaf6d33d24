/*
 * Adapts Compose's ShaderBrush to a platform LinearGradient that Compose asks for through
 * createShader with the size of the drawn area. The brush stores colors, optional stops and two
 * end points. Those end points are resolved against that size each time a shader is built. The
 * gradient always clamps at its ends. equals, hashCode and toString all work from the same four
 * properties.
 */
package app.graphics

import android.graphics.LinearGradient
import android.graphics.Shader

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

class LinearGradientShader(
  val colors: List<Color>,
  val stops: List<Float>?,
  val start: Offset,
  val end: Offset
) : ShaderBrush() {
  override fun createShader(size: Size): Shader {
    // An infinite coordinate means that edge of the area. For example, start (0,0) and end (∞,∞)
    // on a 100×50 size gives a gradient from (0,0) to (100,50).
    val startOffsetX = if (start.x == Float.POSITIVE_INFINITY) size.width else start.x
    val startOffsetY = if (start.y == Float.POSITIVE_INFINITY) size.height else start.y
    val endOffsetX = if (end.x == Float.POSITIVE_INFINITY) size.width else end.x
    val endOffsetY = if (end.y == Float.POSITIVE_INFINITY) size.height else end.y
    val offsetFrom = Offset(startOffsetX, startOffsetY)
    val offsetTo = Offset(endOffsetX, endOffsetY)
    ColorUtils.validateStops(colors, stops)

    // From here on, size is the color count and no longer the Size parameter.
    val size = ColorUtils.colorCount(colors)
    return LinearGradient(
      offsetFrom.x,
      offsetFrom.y,
      offsetTo.x,
      offsetTo.y,
      ColorUtils.colorArray(size, colors),
      ColorUtils.stopArray(stops, colors, size),
      Shader.TileMode.CLAMP
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LinearGradientShader) return false
    return colors == other.colors &&
      stops == other.stops &&
      start == other.start &&
      end == other.end
  }

  /**
   * Built from the same four fields equals compares, so equal brushes get equal hashes.
   */
  override fun hashCode(): Int {
    var result = colors.hashCode()
    result = 31 * result + (stops?.hashCode() ?: 0)
    result = 31 * result + start.hashCode()
    result = 31 * result + end.hashCode()
    // The tile mode is always clamp, whose hash is 0
    result = 31 * result + 0.hashCode()
    return result
  }

  override fun toString(): String {
    // A start or end with a non-finite coordinate, such as an infinite one, is left out of the
    // text.
    val startValue = if (start.x.isFinite() && start.y.isFinite()) "start=${start}, " else ""
    val endValue = if (end.x.isFinite() && end.y.isFinite()) "end=${end}, " else ""
    return "LinearGradient(" +
      "colors=$colors, " +
      "stops=$stops, " +
      startValue +
      endValue +
      "tileMode=Clamp" +
      ")"
  }
}
