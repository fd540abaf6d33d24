// Minified names the recovered sources use, aliased to coil.
package F3

typealias f_2 = coil.size.Scale
