// Other names the recovered sources use for classes of this package.
package app.webview

typealias WebPageCallbacks = StartupTasks
