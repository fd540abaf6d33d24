package app.captions

/** The name the recovered sources use for media3's cue group. */
typealias CaptionGroup = androidx.media3.common.text.CueGroup
