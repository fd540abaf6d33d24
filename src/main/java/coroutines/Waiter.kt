package coroutines

/** The name the recovered sources use for a cancellable continuation. */
typealias Waiter = kotlinx.coroutines.CancellableContinuation<Unit>
