package app.script

import app.webview.WebViewController

/** Runs the controller's scripts in its WebView. */
class ScriptHelper(val controller: WebViewController)
