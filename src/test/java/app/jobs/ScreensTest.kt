package app.jobs

import android.graphics.Color
import androidx.core.view.WindowCompat
import app.AppRun
import app.AppRun.route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    fun splashStaysForItsDelayThenLeavesForTheMainScreen() {
        val started = System.currentTimeMillis()
        val controller = AppRun.start(AppRun.config("\"splashTiming\": 4000"), leaveSplash = false).dataObject
        assertFalse(AppRun.waitFor(started + 3_500 - System.currentTimeMillis()) { controller.route() != "splashScreen" })
        assertTrue(AppRun.waitFor(10_000) { controller.route() == "mainScreen" })
        assertTrue(System.currentTimeMillis() - started >= 4_000)
    }

    @Test
    fun barsAreWhiteOnTheSplashThenTakeTheConfigColours() {
        val activity = AppRun.start(AppRun.config("\"statusBarColor\": \"#C62828\"", "\"systemNavBarColor\": \"#1565C0\""), leaveSplash = false)
        assertEquals(Color.WHITE, activity.window.statusBarColor)
        assertEquals(Color.WHITE, activity.window.navigationBarColor)
        AppRun.waitFor(15_000) { activity.dataObject.route() == "mainScreen" && activity.window.statusBarColor != Color.WHITE }
        assertEquals(Color.parseColor("#C62828"), activity.window.statusBarColor)
        assertEquals(Color.parseColor("#1565C0"), activity.window.navigationBarColor)
        assertFalse(WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars)
    }
}
