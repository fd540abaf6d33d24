// Package-private members of CoordinatorLayout that the app calls, exposed from its own package.
package androidx.coordinatorlayout.widget

import android.view.ViewGroup

val CoordinatorLayout.mOnHierarchyChangeListener: ViewGroup.OnHierarchyChangeListener?
    get() = this.mOnHierarchyChangeListener

/**
 * The member call inside wins over this extension, so it does not recurse.
 */
fun CoordinatorLayout.onChildViewsChanged(type: Int) {
    this.onChildViewsChanged(type)
}
