package app.state

import app.callbacks.ChangeObserver

/** The registered snapshot apply observers and the lock that guards them. */
object StateRegistry {
    val lock = Any()
    /**
     * Hold [lock] while reading or replacing [observers].
     */
    var observers: List<ChangeObserver> = emptyList()
}
