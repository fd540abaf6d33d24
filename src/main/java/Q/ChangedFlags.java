// Minified names the recovered sources use, aliased to Compose runtime.
package Q;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags, which Kotlin callers can't reach. */
final class ChangedFlags {
    static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
