package scrolling

import kotlinx.coroutines.CancellableContinuation

/** A pending bring-into-view request, resumed or cancelled through its continuation. */
class Request(val continuation: CancellableContinuation<Unit>)
