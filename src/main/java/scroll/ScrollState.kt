package scroll

import androidx.compose.foundation.gestures.Orientation

/** A scrolling container as the main-axis helpers read it: its layout, a packed pair of floats, its direction. */
interface ScrollState {
    fun layoutInfo(): ScrollLayoutInfo
    /**
     * Two floats packed into one Long, as the interface comment describes.
     */
    fun viewportSize(): Long
    fun isReversed(): Boolean
}

/** The container's scroll orientation. */
interface ScrollLayoutInfo {
    val orientation: Orientation
}
