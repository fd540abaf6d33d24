package config

import kotlinx.serialization.Serializable

/** One bar of the bottom navigation: its items, their colours and the bar's background colour. */
@Serializable
data class NavBar(
    val items: List<NavItem?>? = null,
    val iconColor: String? = null,
    val activeIconColor: String? = null,
    val labelColor: String? = null,
    val activeLabelColor: String? = null,
    val backgroundColor: String? = null
)

/** A navigation entry: the page it opens, its label and its icon name. */
@Serializable
data class NavItem(
    val url: String? = null,
    val label: String? = null,
    val icon: String? = null
)

/** A popup shown over the main screen. */
@Serializable
data class PopupConfig(
    val content: String? = null
)
