package app.compat

import androidx.media3.exoplayer.audio.AudioSink

/** The audio sink listener that hears when an audio track has been released. */
interface AudioListener : AudioSink.Listener
