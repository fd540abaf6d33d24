package scrolling

import kotlinx.coroutines.CancellableContinuation

/** The name the recovered sources use for compose-foundation's scroll scope. */
typealias ScrollingScope = androidx.compose.foundation.gestures.ScrollScope

/** A pending bring-into-view request, resumed or cancelled through its continuation. */
class Request(val continuation: CancellableContinuation<Unit>)
