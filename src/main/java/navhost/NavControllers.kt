@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navhost

import android.content.Context
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/** navigation-compose's private nav controller factory and saver halves, as rememberNavController uses them. */
object NavControllers {
    /** Creates a nav controller with the Compose navigators, as navigation-compose's private factory does for a restored one. */
    fun create(context: Context): NavHostController = NavHostController(context).apply {
        // The graph navigator gets the provider so it can reach each graph's start destination
        // through it.
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        // Without these navigators, composable and dialog destinations have nothing to run them.
        navigatorProvider.addNavigator(DialogNavigator())
    }

    /** Creates a nav controller for [context]; mode is the merged lambda's case. */
    fun factory(mode: Int, context: Context): () -> Any? = { create(context) }

    /** Saves a nav controller's state; mode is the merged lambda's case. */
    fun saveLambda(mode: Int, unused: Byte): (SaverScope, Any?) -> Any? = { _, controller -> (controller as NavHostController).saveState() }
}
