package app.dispatch

import app.webview.WebViewController

/** Links the controller to the dispatcher callbacks that act on it. */
class DispatchBridge(val controller: WebViewController)
