package app.audio

/** A frame handed to a [app.extractor.FrameTransform]. */
interface Frame

/** The source of the frames a [app.extractor.FrameTransform] is made for. */
interface FrameSource
