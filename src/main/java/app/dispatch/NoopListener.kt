package app.dispatch

/** A callback that does nothing, for results nobody acts on. */
class NoopListener(val caseIndex: Int) : () -> Unit {
    /**
     * Does nothing, so calling it any number of times has no effect.
     */
    override fun invoke() {}
}
