package navigation

import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

/** A navigator whose restored back-stack entries are re-created through its navigator state. */
abstract class RouteNavigator : Navigator<NavDestination>() {
    /**
     * This exposes the protected state, and reading it throws until the navigator is attached.
     */
    fun state(): NavigatorState = state
}
