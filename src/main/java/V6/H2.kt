// Minified names the recovered sources use: the nav controller's save lambda.
package V6

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

/** Saves a nav controller's state; mode is the merged lambda's case. */
fun r_2(mode: Int, unused: Byte): (SaverScope, Any?) -> Any? = { _, controller -> (controller as NavHostController).saveState() }
