// RecyclerView's ItemDecoration, under the names its callers use.
package d3

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

abstract class E_2 : RecyclerView.ItemDecoration() {
    /**
     * Overlays draw after the items. b draws nothing unless it is overridden.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) = b(c, parent)

    open fun b(canvas: Canvas, recyclerView: RecyclerView) {}
}
