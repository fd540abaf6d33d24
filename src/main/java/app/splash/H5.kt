// Minified names the recovered sources use, aliased to androidx.core's splash screen.
package app.splash

typealias SplashScreenImpl = androidx.core.splashscreen.SplashScreen
