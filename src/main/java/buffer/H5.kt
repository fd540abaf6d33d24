// Minified names the recovered sources use, aliased to media3.
package buffer

typealias InputBuffer = androidx.media3.extractor.metadata.MetadataInputBuffer
