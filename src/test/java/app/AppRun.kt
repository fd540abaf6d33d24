package app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import app.webview.WebViewController
import com.web2native.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Starts the app as a user would, with a config of the test's own, and runs its main looper. */
object AppRun {
    /** The shipped config with [overrides] (top-level JSON members) put in place. */
    fun config(vararg overrides: String): String {
        // The closing brace is dropped so overrides can follow as further members; the shipped
        // file must therefore end with its object's brace.
        val shipped = File("src/main/assets/app_config.json").readText().trim().removeSuffix("}")
        // Each override gets a leading comma, so an override must not carry its own. With no
        // overrides the shipped JSON comes back unchanged.
        return shipped + overrides.joinToString("") { ",\n$it" } + "\n}"
    }

    /** Starts MainActivity with [configJson] and, unless [leaveSplash] is false, waits for the main screen. */
    fun start(configJson: String = config(), leaveSplash: Boolean = true): MainActivity {
        // Each start gets a fresh file, which is deleted when the JVM exits.
        val file = File.createTempFile("app_config", ".json").apply { writeText(configJson); deleteOnExit() }
        // Left set: the app reads its config again when a page finishes loading.
        System.setProperty("app.config", file.path)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait's result is ignored, so after 15 s the activity is returned on whatever route
        // it shows.
        if (leaveSplash) waitFor(15_000) { activity.dataObject.route() == "mainScreen" }
        return activity
    }

    /** Runs the main looper until [done] holds; Compose's and coroutines' delays run on real time. */
    fun waitFor(timeoutMillis: Long = 5_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        // Wall-clock time is used because idling alone does not let real-time delays pass, which
        // is why the thread sleeps between idles.
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Advances the paused main looper's clock by 50 ms unless told otherwise.
     */
    fun idle(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * This is null until navigation is set up.
     */
    fun WebViewController.route(): String? = navController?.currentDestination?.route

    fun WebViewController.loadedUrl(): String? = webView?.let { shadowOf(it).lastLoadedUrl }

    /**
     * Depth-first over the view tree, collecting every Compose root it contains.
     */
    fun View.composeRoots(): List<RootForTest> = when (this) {
        is RootForTest -> listOf(this)
        is ViewGroup -> children.flatMap { it.composeRoots() }.toList()
        else -> emptyList()
    }

    /** The on-screen composable showing [text]. */
    fun Activity.node(text: String): SemanticsNode? = window.decorView.composeRoots()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    fun SemanticsNode.click() {
        // Throws if the node has no click action.
        config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
