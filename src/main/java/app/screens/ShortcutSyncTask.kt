package app.screens

import android.os.Build

import app.callbacks.ActivityCallback
import app.components.ShortcutCallback
import app.viewmodel.MainViewModel
import app.viewmodel.ObserverAdapter

import com.web2native.MainActivity
import app.web.nav.appConfigData
import app.theme.SystemBars

/**
 * Handles [targetUrl] for the activity and observes the view model's events with
 * the callback matching the chosen path.
 */
class ShortcutSyncTask(
  private val viewModel: MainViewModel,
  private val targetUrl: String,
  private val activity: MainActivity,
) {
  fun run() {
    // True only when the config sets disableEdgeToEdge. A missing config or flag counts as false.
    val enableEdgeToEdge = viewModel.appConfigData()?.disableEdgeToEdge == true
    // Below API 30 this branch is always taken.
    if (enableEdgeToEdge || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      SystemBars.setWindowColors(activity, targetUrl, targetUrl, true)

      // Nothing is observed when eventHub or its events are null.
      viewModel.configStore?.configUpdates?.observe(
        viewModel.activity,
        ObserverAdapter(ActivityCallback(11, activity, targetUrl), 1),
      )
    } else {
      SystemBars.setEdgeToEdge(targetUrl, targetUrl, viewModel.activity)

      viewModel.configStore?.configUpdates?.observe(
        viewModel.activity,
        ObserverAdapter(ShortcutCallback(viewModel, targetUrl, 1), 3),
      )
    }
  }
}
