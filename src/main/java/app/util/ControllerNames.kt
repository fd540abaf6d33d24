// Other names for members of the controller and its startup tasks, as the code here reads them.
package app.util

import android.content.Context
import app.config.AppConfig
import app.webview.StartupTasks
import app.webview.WebViewController

/**
 * Throws NullPointerException when the config hasn't been loaded.
 */
fun WebViewController.getAppConfig(): AppConfig = appConfigData!!

val WebViewController.context: Context get() = hostContext

val StartupTasks.controller: WebViewController get() = owner
