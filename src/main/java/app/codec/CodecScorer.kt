package app.codec

/** Scores a codec for sorting, as media3's package-private MediaCodecUtil.ScoreProvider does. */
interface CodecScorer {
    /**
     * MediaCodecUtil sorts by descending score, so a higher score puts the codec earlier.
     */
    fun getScore(arg: Any?): Int
}
