package app.theme

import android.app.Activity
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/** The system bar colours, set edge to edge or the legacy way, with icons that stay readable on them. */
object SystemBars {

    /** Sets both bar colours edge to edge; the navigation bar keeps its default style unless [applyNavigationBar] and a colour are given. */
    @JvmStatic
    fun setEdgeToEdge(navigationBarColor: String?, statusBarColor: String?, activity: ComponentActivity, applyNavigationBar: Boolean) {
        // With no navigation colour, or when not applying it, the navigation bar keeps
        // enableEdgeToEdge's default style.
        if (applyNavigationBar && navigationBarColor != null) {
            activity.enableEdgeToEdge(barStyle(statusBarColor), barStyle(navigationBarColor))
        } else {
            activity.enableEdgeToEdge(barStyle(statusBarColor))
        }
    }

    @JvmStatic
    fun setEdgeToEdge(navigationBarColor: String? = null, statusBarColor: String?, activity: ComponentActivity) =
        setEdgeToEdge(navigationBarColor, statusBarColor, activity, true)

    /** The legacy way: window colours and icon appearance, the navigation bar only when [applyNavigationBar]. */
    @JvmStatic
    fun setWindowColors(activity: Activity, statusBarColor: String?, navigationBarColor: String?, applyNavigationBar: Boolean) {
        // parseColor throws IllegalArgumentException on a string it can't read, for example
        // anything that isn't "#RRGGBB", "#AARRGGBB" or a named colour.
        activity.window.statusBarColor = Color.parseColor(statusBarColor)
        setStatusBarIcons(activity, statusBarColor)
        // When false, the navigation bar's colour and icons are left untouched.
        if (applyNavigationBar) {
            activity.window.navigationBarColor = Color.parseColor(navigationBarColor)
            setNavigationBarIcons(activity, navigationBarColor)
        }
    }

    /** Dark navigation bar icons on a light colour, light ones on a dark colour. */
    @JvmStatic
    fun setNavigationBarIcons(activity: Activity, color: String?) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = isLight(color)
    }

    /** Dark status bar icons on a light colour, light ones on a dark colour. */
    @JvmStatic
    fun setStatusBarIcons(activity: Activity, color: String?) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = isLight(color)
    }

    /**
     * Luminance runs from 0 to 1. White is 1.0 and counts as light; #808080 is about 0.216 and
     * counts as dark.
     */
    private fun isLight(color: String?) = ColorUtils.calculateLuminance(Color.parseColor(color)) > 0.5

    private fun barStyle(color: String?): SystemBarStyle {
        val c = Color.parseColor(color)
        // The light style uses the same colour for both the light and the dark scrim, so the bar
        // keeps it in dark mode too. The dark style gets light icons.
        return if (isLight(color)) SystemBarStyle.light(c, c) else SystemBarStyle.dark(c)
    }
}
