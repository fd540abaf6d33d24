package app.callbacks

import androidx.compose.runtime.snapshots.Snapshot

/** The name the recovered sources use for a Compose snapshot apply observer. */
typealias ChangeObserver = (Set<Any>, Snapshot) -> Unit
