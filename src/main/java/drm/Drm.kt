package drm

import android.os.Looper
import androidx.media3.common.Format
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionEventListener

/** A reference to a DRM session acquired ahead of playback. */
class SessionReference(val manager: SessionManager, val dispatcher: DrmSessionEventListener.EventDispatcher?) {
    /**
     * Null until the manager hands out a session, and acquireSession may itself return null.
     */
    var session: DrmSession? = null
    /**
     * Starts false and records that this reference has been let go.
     */
    var isReleased = false
}

/** The DRM session manager a [SessionReference] acquires its session from. */
interface SessionManager {
    val referenceCount: Int
    val playbackLooper: Looper?
    val references: MutableSet<SessionReference>

    fun acquireSession(
        looper: Looper,
        dispatcher: DrmSessionEventListener.EventDispatcher?,
        format: Format,
        shouldReleasePreacquiredSessionsBeforeRetrying: Boolean,
    ): DrmSession?
}
