package app.extractor

/** The name the recovered sources use for media3's FLAC stream metadata. */
typealias StreamInfo = androidx.media3.extractor.FlacStreamMetadata

/** Maps one value to another. */
interface FrameTransform {
    fun apply(arg: Any?): Any?
}
