package app.seeking

import androidx.media3.extractor.BinarySearchSeeker

/** A seek timestamp converter under the name the recovered sources implement. */
interface TimestampConverter : BinarySearchSeeker.SeekTimestampConverter {
    fun adjustPresentationTime(timeUs: Long): Long

    override fun timeUsToTargetTime(timeUs: Long): Long = adjustPresentationTime(timeUs)
}
