// coil's component registry as its inlined builder fills it, under the names its callers use.
package J3

import coil.ComponentRegistry
import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.key.Keyer
import coil.map.Mapper

/** The image loader's own options: the builder keeps its defaults. */
@Suppress("ClassName")
class j

/** A decoder factory entry of the components. */
fun c_2(factory: Decoder.Factory, mode: Int): Decoder.Factory = factory

/** The components of the five lists (mappers, keyers and fetchers as pairs of the component and its data class). */
@Suppress("UNCHECKED_CAST")
fun f_2(interceptors: List<*>, mappers: List<*>, keyers: List<*>, fetchers: List<*>, decoders: List<*>): ComponentRegistry {
    // Empty lists add nothing, so all-empty input gives an empty registry. An element of the wrong
    // class throws ClassCastException, and entries keep their list order.
    val builder = ComponentRegistry.Builder()
    interceptors.forEach { builder.add(it as Interceptor) }
    // Only Pair and the component's own class are checked. Type arguments are erased, so a
    // component paired with a mismatched data class is not caught here.
    mappers.forEach { val (mapper, type) = it as Pair<Mapper<Any, *>, Class<Any>>; builder.add(mapper, type) }
    keyers.forEach { val (keyer, type) = it as Pair<Keyer<Any>, Class<Any>>; builder.add(keyer, type) }
    fetchers.forEach { val (fetcher, type) = it as Pair<Fetcher.Factory<Any>, Class<Any>>; builder.add(fetcher, type) }
    decoders.forEach { builder.add(it as Decoder.Factory) }
    return builder.build()
}
