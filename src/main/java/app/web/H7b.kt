// Other names the recovered sources use for classes of this package.
package app.web

typealias ChangeHandler = StatusBarUpdater
