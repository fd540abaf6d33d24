package app.callbacks

import androidx.compose.runtime.snapshots.Snapshot

/** A Compose snapshot apply observer. */
typealias ChangeObserver = (Set<Any>, Snapshot) -> Unit
