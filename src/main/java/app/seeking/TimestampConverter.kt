package app.seeking

/** Converts a time in microseconds to the target value a binary-search seeker compares. */
interface TimestampConverter {
    fun adjustPresentationTime(timeUs: Long): Long
}
