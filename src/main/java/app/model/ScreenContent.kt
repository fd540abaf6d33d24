package app.model

/** What the settings screen shows: its social link sections and its content items. */
data class ScreenContent(
    val socialSections: List<SocialSection>? = null,
    val contentItems: List<String>? = null
)

/** A group of social links (their URLs) with its accent colour. */
data class SocialSection(
    val links: List<String>? = null,
    val accentColor: String? = null
)
