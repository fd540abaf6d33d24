package text

/** Label texts that name a string resource ("@string/name") instead of being shown as they are. */
object TextKeys {
    private const val PREFIX = "@string/"

    @JvmStatic
    fun isTranslationKey(text: String?): Boolean = text != null && text.length > PREFIX.length && text.startsWith(PREFIX)
}
