// Minified names the recovered sources use, aliased to iconics.
package Q5

typealias d_2 = com.mikepenz.iconics.IconicsDrawable
