/*
 * Checks the app config decoded from JSON fragments passed to AppRun.config and read off the
 * controller's appConfigData. Values the fragments never set still come through: websiteLink,
 * bottom navigation labels, the bar colour, the print size and a null install referrer. Upper
 * snake case keys land on their matching properties. An unknown key does not stop decoding.
 */
package app.jobs

import app.AppRun
import app.config.RequestHeader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    @Test
    fun theShippedConfigDecodesWithDefaultsRenamedKeysAndHeadersIgnoringUnknownKeys() {
        val config = AppRun.start(AppRun.config(
            "\"keyOfANewerBuilder\": {\"anything\": [1, 2]}",
            "\"SECONDARY_NAVIGATION\": {\"data\": {\"items\": [{\"url\": \"https://example.com/help\", \"label\": \"Help\"}]}}",
            "\"BG_APP_AS_SERVICE\": {\"data\": {\"enabled\": true}}",
            "\"DOWNLOAD_MANAGER\": {\"setting\": {\"enabled\": true}}",
            "\"customRequestHeaders\": [{\"key\": \"App Id\", \"source\": \"appid\"}, {\"key\": \"Lang\"}]"
        ), leaveSplash = false).dataObject.appConfigData!!
        assertEquals("https://example.com/", config.websiteLink)
        assertEquals(listOf("Home", "About", "Contact"), config.bottomNavigation?.items?.map { it.label })
        assertEquals("#1E88E5", config.navBarConfig?.bars?.single()?.activeIconColor)
        assertEquals("ISO_A4", config.printSize)
        assertEquals(null, config.installReferrer)
        assertEquals("https://example.com/help", config.secondaryNavigation?.data?.items?.single()?.url)
        assertEquals(true, config.BG_APP_AS_SERVICE?.data?.enabled)
        assertEquals(true, config.downloadManager?.setting?.enabled)
        // A header entry with no "source" decodes with a null source instead of failing, and the
        // entries keep their listed order.
        assertEquals(listOf(RequestHeader("App Id", "appid"), RequestHeader("Lang", null)), config.customRequestHeaders)
    }
}
