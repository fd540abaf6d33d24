// Minified names the recovered sources use, aliased to java.util.concurrent.
package ui

typealias ToggleState = java.util.concurrent.atomic.AtomicBoolean
