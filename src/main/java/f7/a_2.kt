// Minified names the recovered sources use, aliased to kotlinx.serialization.
package f7

import kotlinx.serialization.KSerializer

interface a_2<T> : KSerializer<T>
