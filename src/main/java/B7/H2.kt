// Minified names the recovered sources use: the nav controller factory lambda.
package B7

import android.content.Context
import navhost.NavControllers

/** Creates a nav controller for [context]; mode is the merged lambda's case. */
fun g(mode: Int, context: Context): () -> Any? = { NavControllers.create(context) }
