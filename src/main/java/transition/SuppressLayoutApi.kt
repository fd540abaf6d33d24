package transition

import android.view.ViewGroup

/** Suppresses or resumes a view group's layout passes (androidx.transition's package-private helper). */
object SuppressLayoutApi {
    fun suppressLayout(group: ViewGroup, suppress: Boolean) {
        // ViewGroup.suppressLayout is a public framework method only from API 29.
        group.suppressLayout(suppress)
    }
}
