package app.codec

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

/** The name the recovered sources use for media3's codec info. */
typealias CodecInfo = MediaCodecInfo

/** Codec lookups under the names the recovered sources call. */
object CodecLookup {
    fun alternativeMimeType(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}

/** Scores a codec for sorting. */
interface CodecScorer {
    fun validatePrefs(arg: Any?): Int
}

/** Whether the codec supports [format], checking its performance only when asked. */
fun MediaCodecInfo.isFormatSupported(format: Format, checkPerformanceCapabilities: Boolean): Boolean =
    if (checkPerformanceCapabilities) isFormatSupported(format) else isFormatFunctionallySupported(format)
