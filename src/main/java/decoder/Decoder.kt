// Minified names the recovered sources use, aliased to media3's metadata decoder.
package decoder

import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.MetadataInputBuffer

interface Decoder : MetadataDecoder {
    fun decodeBuffer(inputBuffer: MetadataInputBuffer): Metadata?

    override fun decode(inputBuffer: MetadataInputBuffer): Metadata? = decodeBuffer(inputBuffer)
}
