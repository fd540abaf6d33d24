// Compose runtime, under the names its callers use.
package Q;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags, which Kotlin callers can't reach. */
final class ChangedFlags {
    /**
     * Package-private: Kotlin code in Q reaches it through b_2.y.
     */
    static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
