// Minified names the recovered sources use, aliased to kotlinx.coroutines.
package tasks

import kotlinx.coroutines.CompletableDeferred

typealias CompletionHandle = CompletableDeferred<Any?>
