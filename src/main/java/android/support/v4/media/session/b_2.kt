package android.support.v4.media.session

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import org.json.JSONObject
import java.util.Collections

/** The app's static helpers the minifier merged into one class: system bar colours, text sharing, and two library helpers. */
object b_2 {

    /** Sets both bar colours edge to edge; the navigation bar keeps its default style unless [applyNavigationBar] and a colour are given. */
    @JvmStatic
    fun J(navigationBarColor: String?, statusBarColor: String?, activity: ComponentActivity, applyNavigationBar: Boolean) {
        if (applyNavigationBar && navigationBarColor != null) {
            activity.enableEdgeToEdge(barStyle(statusBarColor), barStyle(navigationBarColor))
        } else {
            activity.enableEdgeToEdge(barStyle(statusBarColor))
        }
    }

    @JvmStatic
    fun K(navigationBarColor: String? = null, statusBarColor: String?, activity: ComponentActivity) =
        J(navigationBarColor, statusBarColor, activity, true)

    /** The legacy way: window colours and icon appearance, the navigation bar only when [applyNavigationBar]. */
    @JvmStatic
    fun L(activity: Activity, statusBarColor: String?, navigationBarColor: String?, applyNavigationBar: Boolean) {
        activity.window.statusBarColor = Color.parseColor(statusBarColor)
        N(activity, statusBarColor)
        if (applyNavigationBar) {
            activity.window.navigationBarColor = Color.parseColor(navigationBarColor)
            M(activity, navigationBarColor)
        }
    }

    /** Dark navigation bar icons on a light colour, light ones on a dark colour. */
    @JvmStatic
    fun M(activity: Activity, color: String?) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = isLight(color)
    }

    /** Dark status bar icons on a light colour, light ones on a dark colour. */
    @JvmStatic
    fun N(activity: Activity, color: String?) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = isLight(color)
    }

    /** Shares the page's share data (its text and url) as plain text. */
    @JvmStatic
    fun P(activity: Activity, data: String?) {
        val json = JSONObject(data ?: "{}")
        val text = listOf(json.optString("text"), json.optString("url")).filter { it.isNotEmpty() }.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** rememberSaveable in compiled form: the value is restored from the saveable state registry or made by [init], and saved with [saver]. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun F(inputs: Array<out Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int, default: Int): Any? {
        val key = composer.compoundKeyHash.toString(36)
        val registry = composer.consume(LocalSaveableStateRegistry)
        var holder = composer.rememberedValue() as? SaveableHolder
        if (holder == null || !holder.inputs.contentEquals(inputs)) {
            val restored = registry?.consumeRestored(key)?.let { (saver as Saver<Any?, Any>).restore(it) }
            holder = SaveableHolder(saver as Saver<Any?, Any>, registry, key, restored ?: init(), inputs)
            composer.updateRememberedValue(holder)
        }
        return holder.value
    }

    /** An immutable copy of the list. */
    @JvmStatic
    fun <T> R(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }

    private fun isLight(color: String?) = ColorUtils.calculateLuminance(Color.parseColor(color)) > 0.5

    private fun barStyle(color: String?): SystemBarStyle {
        val c = Color.parseColor(color)
        return if (isLight(color)) SystemBarStyle.light(c, c) else SystemBarStyle.dark(c)
    }

    private class SaveableHolder(
        val saver: Saver<Any?, Any>,
        val registry: SaveableStateRegistry?,
        val key: String,
        val value: Any?,
        val inputs: Array<out Any?>
    ) : RememberObserver, SaverScope {
        var entry: SaveableStateRegistry.Entry? = null

        override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

        override fun onRemembered() {
            entry = registry?.registerProvider(key) { with(saver) { save(value) } }
        }

        override fun onForgotten() { entry?.unregister() }

        override fun onAbandoned() { entry?.unregister() }
    }
}
