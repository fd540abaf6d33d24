package mediautil

/** Holds a value that can be read at any time. */
interface ValueHolder {
    fun currentValue(): Any?
}

/** The name the recovered sources use for media3's assertions. */
typealias Checks = androidx.media3.common.util.Assertions
