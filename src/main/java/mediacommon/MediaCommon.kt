// Invented names the recovered sources use, aliased to media3-common.
package mediacommon

typealias MediaFormat = androidx.media3.common.Format
typealias VideoDimensions = androidx.media3.common.VideoSize
