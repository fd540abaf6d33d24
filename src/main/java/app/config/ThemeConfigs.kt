/*
 * Declares serializable theme settings; the system bar colour sits two levels deep, under
 * themeColor and then color.
 */
package app.config

import kotlinx.serialization.Serializable

@Serializable
data class SystemBarTheme(
    val themeColor: ThemeColor? = null
)

/** A colour as "#RRGGBB". */
@Serializable
data class ThemeColor(
    val color: String? = null
)

@Serializable
class SplashConfig

@Serializable
class DynamicIconConfig

@Serializable
class IconConfig
