package app.ui

import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.coordinatorlayout.widget.mOnHierarchyChangeListener
import androidx.coordinatorlayout.widget.onChildViewsChanged

import androidx.core.splashscreen.SplashScreen

import com.web2native.MainActivity

/**
 * The private constructor keeps mode and target paired, so the casts made by mode below always
 * match the target's type.
 */
class HierarchyChangeHandler private constructor(
  val mode: Int,
  val target: KeyEvent.Callback
) : ViewGroup.OnHierarchyChangeListener {
  // Mode 1: watches the activity's decor view for the splash screen view
  constructor(host: SplashScreen, m: MainActivity) : this(1, m)
  // Mode 0: forwards hierarchy changes of a CoordinatorLayout
  constructor(m: CoordinatorLayout) : this(0, m)

  private fun noop(parent: View, child: View) {}

  override fun onChildViewAdded(parent: View, child: View) {
    if (mode == 0) {
      val m = target as CoordinatorLayout
      m.mOnHierarchyChangeListener?.onChildViewAdded(parent, child)
    } else {
      // Other children are ignored, and the listener stays installed until a splash screen view
      // appears.
      if (child is SplashScreenView) {
        val insets = WindowInsets.Builder().build()
        val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
        // Inset check on the splash screen's root view; its outcome is not used
        if (insets === child.rootView.computeSystemWindowInsets(insets, rect)) {
          rect.isEmpty
        }
        // Once the splash screen view is added, remove the listener again
        ((target as MainActivity).window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
      }
      return
    }
  }

  /**
   * Removals notify the layout with 2 before forwarding, while additions are only forwarded. Mode
   * 1 ignores removals.
   */
  override fun onChildViewRemoved(parent: View, child: View) {
    if (mode == 0) {
      val m = target as CoordinatorLayout
      m.onChildViewsChanged(2)
      m.mOnHierarchyChangeListener?.onChildViewRemoved(parent, child)
    } else {
      return
    }
  }
}
