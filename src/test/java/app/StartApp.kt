package app

import android.graphics.Bitmap
import android.os.Looper
import com.web2native.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command, not part of the test run: `mvn -B test -Dtest=StartApp [-Dapp.config=file.json]`.
 * Starts MainActivity under Robolectric with the shipped config (or the given file), lets the main looper
 * run through the splash, prints what the app shows and writes target/app-window.png, drawn under native graphics.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = activity.dataObject
        // Compose's delays run on real time: the looper is idled while the splash delay passes.
        val end = System.currentTimeMillis() + 10_000
        // The loop stops once the splash is left or after 10 s, whichever comes first.
        while (controller.navController?.currentDestination?.route == "splashScreen" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // One more second of looper time lets the first screen settle before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val config = controller.appConfigData
        println("route on screen: ${controller.navController?.currentDestination?.route}")
        println("loaded URL: ${controller.webView?.let { shadowOf(it).lastLoadedUrl }}")
        // Each colour prints as eight hex digits with alpha first, for example #FF336699.
        println("status bar: #%08X, navigation bar: #%08X".format(activity.window.statusBarColor, activity.window.navigationBarColor))
        // Takes the first nav bar's items, otherwise the bottom navigation's, and is empty when
        // neither exists.
        val items = (config?.navBarConfig?.bars?.firstOrNull()?.items ?: config?.bottomNavigation?.items).orEmpty()
        println("bottom navigation: ${items.joinToString { "${it?.label} -> ${it?.url}" }}")
        val root = activity.window.decorView
        // At least 1×1, because createBitmap throws on a zero width or height, as before layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // The path resolves against the working directory.
        File("target/app-window.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window: target/app-window.png")
    }
}
