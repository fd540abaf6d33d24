package physics

import android.hardware.SensorManager
import android.view.ViewConfiguration

/** The platform's scroll friction. */
object BaseFriction {
    /**
     * Read from the platform once, when the object is first used.
     */
    val value = ViewConfiguration.getScrollFriction()
}

/** Earth's gravity in metres per second squared. */
object Gravity {
    /**
     * A compile-time constant copied from SensorManager, 9.80665.
     */
    const val value = SensorManager.GRAVITY_EARTH
}
