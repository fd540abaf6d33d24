package video

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList
import player.PlayerListener

/** A video view that renders through its own SurfaceTexture and hands its surface to listeners. */
class SurfaceHost {
    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null
    /**
     * Copy-on-write, so listeners can be added or removed while others are being notified.
     */
    val listeners = CopyOnWriteArrayList<PlayerListener>()
}
