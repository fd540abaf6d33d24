@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navhost

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/** Creates a nav controller with the Compose navigators, as navigation-compose's private factory does for a restored one. */
object NavControllers {
    fun create(context: Context): NavHostController = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}
