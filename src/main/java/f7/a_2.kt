// kotlinx.serialization, under the names its callers use.
package f7

import kotlinx.serialization.KSerializer

/**
 * It adds nothing to KSerializer, so any implementer serializes T as usual.
 */
interface a_2<T> : KSerializer<T>
