package app.handlers

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** A screen's back action (activity-compose's BackHandler), active when [enabled]. */
@Composable
fun ActionHandler(enabled: Boolean, onBack: () -> Unit) {
    BackHandler(enabled, onBack)
}
