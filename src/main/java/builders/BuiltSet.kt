package builders

/** The standard library's set builder (internal there): a set over a map builder, shared empty once built. */
class BuiltSet(val backing: BuiltMap) {
    companion object {
        /**
         * One shared empty instance, whose map is already built and so flagged read-only.
         */
        @JvmField
        val EMPTY: BuiltSet = BuiltSet(BuiltMap().also { it.build() })
    }
}

/** The map builder behind [BuiltSet]; building makes it read-only. */
class BuiltMap {
    val entries: MutableMap<Any?, Any?> = LinkedHashMap()
    var isReadOnly: Boolean = false
        private set
    val size: Int get() = entries.size

    fun build(): BuiltMap {
        // Building only sets the flag. It copies nothing and returns the same map.
        isReadOnly = true
        return this
    }
}
