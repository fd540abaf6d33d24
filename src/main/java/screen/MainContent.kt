/*
 * Builds the app's main screen as a composable lambda: a nav host that starts on the splash route,
 * with main, no-internet, passcode, notification and download routes. The splash route sets window
 * flags, registers a ready callback and runs the splash coroutine with the config's timing. The
 * main route wraps the web view content in a drawer and a scaffold with bottom navigation, then
 * shows the popup held in popupState. Each route reads the shared WebViewController. A null
 * appConfigData gives a normal splash window, a timing of 0 and a drawer without gestures.
 */
package screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.web.SplashScreenCoroutine
import androidx.compose.runtime.DisposableEffect
import app.web.ReadyCallback
import app.web.StatusBarInitCoroutine
import app.web.WindowFlagsCoroutine
import app.webview.ContextActions
import shared.WebViewTypefaceHelper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.material3.Button
import app.web.nav.NavUtils
import app.web.nav.invokeComposable
import app.webview.WebViewController
import config.PopupConfig

/** The main screen's content: the nav host and its routes, the drawer [drawerWidth] dp wide, the config's popup. */
class MainContent(
    val navController: NavHostController,
    val controller: WebViewController,
    val drawerWidth: Int,
    val popupState: MutableState<Any?>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.invokeComposable { Routes() }

    @Composable
    private fun Routes() {
        NavHost(navController, startDestination = "splashScreen") {
            composable("splashScreen") { Splash() }
            composable("mainScreen") { Main() }
            composable("noInternetScreen") { NoInternet() }
            composable("passcodeScreen") { Text("Passcode") }
            // The {url} segment makes these routes take an argument, which the placeholder texts
            // do not read.
            composable("notificationScreen/{url}") { Text("Notifications") }
            composable("downloadScreen/{url}") { Text("Downloads") }
        }
    }

    @Composable
    private fun Splash() {
        Box(Modifier.fillMaxSize())
        // Only an explicit true counts; a missing config or flag keeps the normal window.
        val clearView = controller.appConfigData?.splashFullScreen == true
        // Keyed on Unit, this effect and the one below start once when the splash route enters
        // composition and are cancelled when it leaves.
        LaunchedEffect(Unit) { WindowFlagsCoroutine(clearView, controller).invoke(this) }
        // ReadyCallback is the effect's result, so its dispose runs when the splash route leaves
        // composition.
        DisposableEffect(Unit) { ReadyCallback(clearView, controller) }
        LaunchedEffect(Unit) {
            // A missing config or timing passes 0L; a timing of 1500 passes 1500L.
            SplashScreenCoroutine((controller.appConfigData?.splashTiming ?: 0).toLong(), controller).invoke(this)
        }
    }

    /** The no-internet screen; its retry goes back to the website once online (ContextActions' URL case). */
    @Composable
    private fun NoInternet() {
        Column {
            Text("No internet connection")
            // Case 10 of ContextActions gets the website link, which is null when there is no
            // config.
            Button(onClick = { ContextActions(controller, 10).invoke(controller.appConfigData?.websiteLink) }) { Text("Retry") }
        }
    }

    @Composable
    private fun Main() {
        LaunchedEffect(Unit) { StatusBarInitCoroutine(controller).invoke(this) }
        // Swipe gestures open the drawer only when the config has a sidebarNavigation entry; the
        // sheet itself is empty.
        ModalNavigationDrawer(
            drawerContent = { ModalDrawerSheet(Modifier.width(drawerWidth.dp)) {} },
            gesturesEnabled = controller.appConfigData?.sidebarNavigation != null
        ) {
            // The scaffold's padding is both applied and consumed, so the web content clears the
            // bottom bar and nested inset padding does not count that space twice.
            Scaffold(bottomBar = { NavUtils.DefaultNavigation(controller) }) { padding ->
                Box(Modifier.padding(padding).consumeWindowInsets(padding)) { WebViewTypefaceHelper.renderContent(controller, currentComposer, 0) }
            }
        }
        // The popup is re-read from popupState on each recomposition; its dismiss callback sets
        // the state to null.
        NavUtils.popupDialog(controller, popupState.value as PopupConfig?, controller.activity, { popupState.value = null }, currentComposer, 0)
    }
}
