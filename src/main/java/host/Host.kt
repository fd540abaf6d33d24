// Invented names the recovered sources use, aliased to androidx.activity.
package host

typealias ComponentHost = androidx.activity.ComponentActivity
