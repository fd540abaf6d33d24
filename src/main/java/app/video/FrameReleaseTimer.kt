package app.video

/** The video frame release timing: the display's vsync duration and the offset frames are released at. */
class FrameReleaseTimer {
    /**
     * Both start at Long.MIN_VALUE + 1, which a real duration or offset in nanoseconds can never
     * equal.
     */
    var vsyncDurationNs = -9223372036854775807L
    var vsyncOffsetNs = -9223372036854775807L
}
