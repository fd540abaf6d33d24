// The view model name the recovered sources use: WebViewController plays its part.
package app.viewmodel

typealias MainViewModel = app.webview.WebViewController
