// Minified names the recovered sources use, aliased to the framework's transition alpha (androidx.transition's helper).
package r3

import android.view.View

@Suppress("ClassName")
object y_2 {
    @JvmStatic
    fun a(view: View): Float = view.transitionAlpha

    @JvmStatic
    fun b(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }
}
