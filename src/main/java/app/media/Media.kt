// Invented names the recovered sources use, aliased to media3-common.
package app.media

import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

typealias FrameSize = androidx.media3.common.VideoSize
typealias PlaybackSettings = PlaybackParameters
typealias PlayerObserver = Player.Listener
typealias StreamFormat = androidx.media3.common.Format
typealias TrackMetadata = Metadata

fun Player.Listener.onMetadataChanged(metadata: Metadata) = onMetadata(metadata)

fun Player.Listener.onMetadataChanged(metadata: MediaMetadata) = onMediaMetadataChanged(metadata)

fun Player.Listener.onCaptionsChanged(cueGroup: CueGroup) = onCues(cueGroup)

fun Player.Listener.onSettingsChanged(parameters: PlaybackParameters) = onPlaybackParametersChanged(parameters)

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun Player.Listener.onCaptionList(cues: List<*>) = onCues(cues as List<Cue>)
