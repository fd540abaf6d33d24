// The names NavUtils gives the controller's merged lambdas: its one-argument actions and their LiveData observer.
package controller

/**
 * These are aliases only, so each name is the same type as its target.
 */
typealias ControllerLambda = app.webview.ContextActions
typealias ObserverLambda = app.webview.ObserverAdapter
