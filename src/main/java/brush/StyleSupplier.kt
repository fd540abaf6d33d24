package brush

// Supplies either the alpha of the source or the source itself, depending on kind.
internal class StyleSupplier(private val source: BrushStyleSource, private val kind: Int) : () -> Any {
    /**
     * Kind INVOKE_ALPHA returns the alpha; any other kind returns the source itself.
     */
    override fun invoke(): Any {
        return if (kind == INVOKE_ALPHA) {
            source.alpha
        } else {
            source
        }
    }

    companion object {
        const val INVOKE_ALPHA = 0
    }
}
