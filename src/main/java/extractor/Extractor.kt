// Invented names the recovered sources use, aliased to media3-extractor.
package extractor

import androidx.media3.extractor.SeekMap

typealias SeekIndex = SeekMap
typealias UnseekableIndex = SeekMap.Unseekable

fun SeekMap.durationUs(): Long = getDurationUs()
