package app.offset

import android.view.View

/** Records where a view was laid out, so a behavior can keep it there. */
class ViewOffsetHelper(@JvmField val view: View) {
    /**
     * Both start at 0 until the view's laid-out position is recorded.
     */
    @JvmField var layoutTop = 0
    @JvmField var layoutLeft = 0
}
