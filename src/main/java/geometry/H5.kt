// Minified names the recovered sources use, aliased to Coil's size classes.
package geometry

typealias Dimension = coil.size.Dimension

typealias DefaultDimension = coil.size.Dimension.Undefined
