// Other names the recovered sources use for classes of this package.
package app.webview

typealias KeyEventCallback = MediaKeyCallback

typealias FileShareTask = TaskRunnable

typealias HostCallback = ContextActions

typealias CallbackObserver = ObserverAdapter
