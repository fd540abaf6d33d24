/*
 * Checks the first moments after launch: the splash screen shows while the configured website link
 * is already loading, and the main screen follows with the WebView attached.
 */
package app.jobs

import app.AppRun
import app.AppRun.loadedUrl
import app.AppRun.route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsOnTheSplashThenShowsTheConfiguredSiteOnTheMainScreen() {
        val activity = AppRun.start(AppRun.config("\"websiteLink\": \"https://shop.example.org/start\""), leaveSplash = false)
        val controller = activity.dataObject
        assertEquals("splashScreen", controller.route())
        assertEquals("https://shop.example.org/start", controller.loadedUrl())
        // Waits up to 15,000 ms for the route to become mainScreen, then separately for the
        // WebView to be attached.
        assertTrue(AppRun.waitFor(15_000) { controller.route() == "mainScreen" })
        assertTrue(AppRun.waitFor { controller.webView!!.isAttachedToWindow })
    }
}
