// The name the recovered sources use for the app's LiveData observer.
package app.viewmodel

typealias ObserverAdapter = app.webview.ObserverAdapter
