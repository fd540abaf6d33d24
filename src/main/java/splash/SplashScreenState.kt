// The name the recovered sources use for the holder of the current controller.
package splash

typealias SplashScreenState = app.state.ControllerHolder
