// Minified names the recovered sources use, aliased to media3.
package media

typealias DecoderResult = androidx.media3.common.Metadata
