// Minified names the recovered sources use, aliased to navigation.
package X2

typealias u_2 = androidx.navigation.NavHostController
typealias z_2 = androidx.navigation.Navigator<*>
