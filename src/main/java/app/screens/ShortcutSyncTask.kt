package app.screens

import android.os.Build

import app.dispatch2.CallbackHolder
import app.web.StatusBarUpdater
import app.webview.ObserverAdapter
import app.webview.WebViewController

import com.web2native.MainActivity
import app.theme.SystemBars

/**
 * Applies [color] to both system bars of the activity and observes the view model's events with
 * the callback matching the chosen path.
 */
class ShortcutSyncTask(
  private val viewModel: WebViewController,
  private val color: String,
  private val activity: MainActivity,
) {
  fun run() {
    // True only when the config sets disableEdgeToEdge. A missing config or flag counts as false.
    val edgeToEdgeDisabled = viewModel.appConfigData?.disableEdgeToEdge == true
    // Below API 30 this branch is always taken.
    if (edgeToEdgeDisabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      SystemBars.setWindowColors(activity, color, color, true)

      // Nothing is observed when eventHub or its events are null.
      viewModel.configStore?.configUpdates?.observe(
        viewModel.activity,
        ObserverAdapter(CallbackHolder(11, activity, color), 1),
      )
    } else {
      SystemBars.setEdgeToEdge(color, color, viewModel.activity)

      viewModel.configStore?.configUpdates?.observe(
        viewModel.activity,
        ObserverAdapter(StatusBarUpdater(viewModel, color, 1), 3),
      )
    }
  }
}
