// The holder of the current controller.
package splash

/**
 * Only an alias: both names denote the same class.
 */
typealias SplashScreenState = app.state.ControllerHolder
