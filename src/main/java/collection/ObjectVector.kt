package collection

/** A growable array of objects: its backing [content] and the count in use. */
class ObjectVector<T>(var content: Array<T?>) {
    var size = 0

    fun clear() {
        // Only the used slots are nulled, so their objects can be collected. The array's capacity
        // stays the same.
        content.fill(null, 0, size)
        size = 0
    }
}
