package app.player

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

/** The player's internal listener, bound to the player it reports to. */
class PlayerHandle(@JvmField val impl: PlayerImpl)

/** The player state that the skip-silence flag and its listeners live on. */
class PlayerImpl(@JvmField val listeners: ListenerSet<Player.Listener>) {
    /**
     * Starts off.
     */
    @JvmField var enabledFlag = false
}

/** Tells a player listener that skipping silence was turned on or off. */
class FlagChangedEvent(private val enabled: Boolean) : ListenerSet.Event<Player.Listener> {
    /**
     * Sent to every registered listener through the ListenerSet, which calls this once per
     * listener with the new value.
     */
    override fun invoke(listener: Player.Listener) = listener.onSkipSilenceEnabledChanged(enabled)
}
