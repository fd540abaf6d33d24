// The name the recovered sources use for the status bar updater.
package app.components

typealias ShortcutCallback = app.web.StatusBarUpdater
