// Invented names the recovered sources use, aliased to media3's ConditionVariable.
package app.sync

import androidx.media3.common.util.ConditionVariable

class ReleaseSignal : ConditionVariable() {
    fun signal(): Boolean = open()
}
