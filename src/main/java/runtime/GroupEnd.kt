// Composer.endNode and endReplaceGroup under the one call its callers make.
package runtime

import androidx.compose.runtime.Composer

/** Ends a node (endNode) or a replace group (endReplaceGroup). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
