package common

import androidx.compose.runtime.internal.ComposableLambda
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Helpers from several libraries, in their compiled (explicit composer) form. */
object CommonUtils {
    private val backHandlerContent: @Composable (Boolean, () -> Unit) -> Unit = { enabled, onBack -> BackHandler(enabled, onBack) }

    /** activity-compose's BackHandler. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
        (backHandlerContent as ComposableLambda).invoke(enabled, onBack, composer, changed)
    }

    /** okio's range check. */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // offset or byteCount is negative when either value is. size - offset avoids the overflow
        // offset + byteCount could hit. For example, size 10, offset 4 and byteCount 7 throws.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}
