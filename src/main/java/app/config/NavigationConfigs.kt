/*
 * Declares the serializable navigation settings: bottom, advanced bottom and secondary item lists,
 * bars, popup and drawer. All fields are nullable with null defaults, so absent keys decode to
 * null. SecondaryNavigation nests its items one level down under data, and its @JvmField
 * properties let Java callers read the fields directly, without getters.
 */
package app.config

import config.NavBar
import config.NavItem
import config.PopupConfig
import kotlinx.serialization.Serializable

@Serializable
data class BottomNavigationConfig(
    val items: List<NavItem>? = null
)

@Serializable
data class AdvancedBottomNavigationConfig(
    val items: List<NavItem>? = null
)

@Serializable
data class SecondaryNavigation(
    @JvmField val data: NavigationConfig? = null
)

/** The items of the secondary navigation. */
@Serializable
data class NavigationConfig(
    @JvmField val items: List<NavItem>? = null
)

@Serializable
data class NavBarConfig(
    val bars: List<NavBar?>? = null
)

@Serializable
data class PopupSettings(
    val config: PopupConfig? = null
)

@Serializable
data class ThemeConfig(
    val drawer: DrawerConfig? = null
)

/** The side drawer; width in dp. */
@Serializable
data class DrawerConfig(
    val width: Int? = null
)

@Serializable
class SidebarNavigationConfig

@Serializable
class NavigationLoaderConfig

@Serializable
class W2nHeaderConfig

@Serializable
class FloatingButtonConfig

@Serializable
class FloatingActionMenuConfig

@Serializable
class AppShortcutsConfig
