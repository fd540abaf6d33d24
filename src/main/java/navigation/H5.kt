// Minified names the recovered sources use, aliased to androidx.navigation.
package navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavigatorState

typealias BackStackEntry = NavBackStackEntry

val NavBackStackEntry.savedState: NavBackStackEntry get() = this

fun NavBackStackEntry.arguments(): Bundle? = arguments

fun NavigatorState.createEntry(destination: NavDestination, arguments: Bundle?): NavBackStackEntry =
    createBackStackEntry(destination, arguments)

fun NavDestination.withDefaultArgs(arguments: Bundle?): Bundle? = addInDefaultArgs(arguments)
