// Invented names the recovered sources use, aliased to CoordinatorLayout's Behavior.
package app.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

abstract class LayoutBehavior : CoordinatorLayout.Behavior<View>()
