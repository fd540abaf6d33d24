package app.seeking

/** Converts a time in microseconds to the target value a binary-search seeker compares (media3's protected BinarySearchSeeker.SeekTimestampConverter). */
interface TimestampConverter {
    /**
     * The result must grow with [timeUs], or the binary search can't narrow correctly.
     */
    fun timeUsToTargetTime(timeUs: Long): Long
}
