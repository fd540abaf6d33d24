package app.webview

/** The controller's start-up coroutine, [app.web.StartupTask], before it is given a continuation. */
fun SetupTask(controller: WebViewController): app.web.StartupTask = app.web.StartupTask(controller, null)
