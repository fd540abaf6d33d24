// Minified names the recovered sources use, aliased to media3.
package checks

typealias Checks = androidx.media3.common.util.Assertions
