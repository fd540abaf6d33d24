package app.graphics

import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Gradient colors and stops for the platform shaders. Before API 26 a transparent color blends through black, so
 * each transparent color is replaced by the transparent versions of its neighbours.
 */
object ColorUtils {
    /**
     * Without stops the colors are spread evenly, which needs at least two; with stops, each color
     * needs exactly one stop.
     */
    fun validateStops(colors: List<Color>, stops: List<Float>?) {
        if (stops == null) {
            require(colors.size >= 2) { "colors must have length of at least 2 if colorStops is omitted." }
        } else {
            require(colors.size == stops.size) { "colors and colorStops arguments must have equal length." }
        }
    }

    /** The extra colors needed: one for each transparent color between the ends, none from API 26. */
    fun colorCount(colors: List<Color>): Int {
        // From API 26 the shader handles transparent colors itself, so no extra colors are needed.
        if (Build.VERSION.SDK_INT >= 26) return 0
        // The two ends are never counted: an end has only one neighbour and keeps a single slot.
        return (1 until colors.lastIndex).count { colors[it].alpha == 0f }
    }

    fun colorArray(extra: Int, colors: List<Color>): IntArray {
        // With no extras, this is a plain one-to-one conversion.
        if (extra == 0) return IntArray(colors.size) { colors[it].toArgb() }
        // Example: [red, transparent, blue] gives [red, transparent red, transparent blue, blue],
        // which is 3 + 1 entries.
        val result = IntArray(colors.size + extra)
        var next = 0
        for (i in colors.indices) {
            val color = colors[i]
            if (color.alpha != 0f) {
                result[next++] = color.toArgb()
                continue
            }
            if (i > 0) result[next++] = colors[i - 1].copy(alpha = 0f).toArgb()
            if (i < colors.lastIndex) result[next++] = colors[i + 1].copy(alpha = 0f).toArgb()
        }
        return result
    }

    fun stopArray(stops: List<Float>?, colors: List<Color>, extra: Int): FloatArray? {
        // Null stops stay null, and the shader then spaces the colors evenly.
        if (extra == 0) return stops?.toFloatArray()
        val result = FloatArray(colors.size + extra)
        result[0] = stops?.get(0) ?: 0f
        var next = 1
        for (i in 1 until colors.lastIndex) {
            // Without stops, stop i is i / lastIndex. For three colors with the middle one
            // transparent this gives [0, 0.5, 0.5, 1].
            val stop = stops?.get(i) ?: (i.toFloat() / colors.lastIndex)
            result[next++] = stop
            // A transparent color takes two slots in colorArray, so its stop is repeated to match.
            if (colors[i].alpha == 0f) result[next++] = stop
        }
        result[next] = stops?.get(colors.lastIndex) ?: 1f
        return result
    }
}
