// Invented names the recovered sources use, aliased to media3's AudioSink.Listener.
package app.compat

import androidx.media3.exoplayer.audio.AudioSink

interface AudioListener : AudioSink.Listener
