// The name the recovered sources use for the observed-value callback holder.
package app.callbacks

typealias ActivityCallback = app.dispatch2.CallbackHolder
