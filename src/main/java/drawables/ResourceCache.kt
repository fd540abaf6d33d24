// Invented names the recovered sources use, aliased to appcompat's ResourceManagerInternal.
package drawables

import androidx.appcompat.widget.ResourceManagerInternal

object ResourceCache {
    @JvmStatic
    fun instance(): ResourceManagerInternal = ResourceManagerInternal.get()
}
