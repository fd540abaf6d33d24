// compose-ui's pointer velocity tracker as its inlined code reads it, under the names its callers use.
package x0

/** A pointer velocity tracker: its x ([a]) and y ([b]) samples and the time of the last move ([c]). */
@Suppress("ClassName")
class d_2 {
    @JvmField
    val a = AxisSamples()
    @JvmField
    val b = AxisSamples()
    @JvmField
    var c = 0L
}

/** One axis's ring of the last 20 timed samples ([d]), [e] the newest's index. */
class AxisSamples {
    @JvmField
    val d = arrayOfNulls<Pair<Long, Float>>(20)
    @JvmField
    var e = 0

    /** Adds [value] at [time]. */
    fun a(time: Long, value: Float) {
        // The index advances before the write, so e always points at the newest sample and the
        // first sample lands at 1. For example, 19 wraps to 0 and overwrites the oldest of the 20.
        e = (e + 1) % d.size
        d[e] = time to value
    }
}
