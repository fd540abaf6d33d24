// Minified names the recovered sources use, aliased to iconics.
package U5

typealias a_2 = com.mikepenz.iconics.typeface.IIcon
