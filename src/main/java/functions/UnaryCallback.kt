package functions

/** The name the recovered sources use for a callback taking one float. */
typealias UnaryCallback = (Float) -> Unit
