package collection

/** Takes texts keyed by a virtual view id. */
interface LongArrayMap {
    fun put(key: Long, text: String)
}
