// Minified names the recovered sources use, aliased to coil-svg.
package X3

typealias c_2 = coil.decode.SvgDecoder.Factory
