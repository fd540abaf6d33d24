package app.navigation

import androidx.navigation.NavHostController

/** Shows a screen by navigating the nav controller to its route. */
object NavigationController {
    @JvmStatic
    fun showScreen(navController: NavHostController, route: String) = navController.navigate(route)
}
