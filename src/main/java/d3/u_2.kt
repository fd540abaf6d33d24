// RecyclerView's LinearSmoothScroller, under the names its callers use.
package d3

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller

abstract class u_2(context: Context) : LinearSmoothScroller(context) {
    /**
     * Each open method's default calls the superclass. Override these, since the overrides below
     * only forward to them.
     */
    open fun b(view: View, preference: Int): Int = super.calculateDxToMakeVisible(view, preference)
    open fun c(view: View, preference: Int): Int = super.calculateDyToMakeVisible(view, preference)
    open fun d(displayMetrics: DisplayMetrics): Float = super.calculateSpeedPerPixel(displayMetrics)
    /**
     * A null vector leaves the scroller with no direction to the position.
     */
    open fun f(position: Int): PointF? = super.computeScrollVectorForPosition(position)

    override fun calculateDxToMakeVisible(view: View, preference: Int) = b(view, preference)
    override fun calculateDyToMakeVisible(view: View, preference: Int) = c(view, preference)
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = d(displayMetrics)
    override fun computeScrollVectorForPosition(position: Int) = f(position)
}
