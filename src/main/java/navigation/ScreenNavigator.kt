// Invented names the recovered sources use, aliased to navigation's NavController.
package navigation

import androidx.navigation.NavController

object ScreenNavigator {
    @JvmStatic
    fun navigateTo(navController: NavController, route: String) = navController.navigate(route)
}
