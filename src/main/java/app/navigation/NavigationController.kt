// Invented name the recovered sources use for navigating the nav controller.
package app.navigation

import androidx.navigation.NavHostController

object NavigationController {
    @JvmStatic
    fun showScreen(navController: NavHostController, route: String) = navController.navigate(route)
}
