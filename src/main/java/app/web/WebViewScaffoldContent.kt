package app.web

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.webview.WebViewController
import app.panels.ControlPanel
import app.web.nav.NavUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Scaffold content that hosts the WebView together with its loading indicator,
 * native slots, controls and overlays.
 *
 * @property bottomPaddingRef Shared holder for the bottom padding reserved for the navigation bar.
 * @property heightDp The current height of the WebView in Density Pixels.
 * @property loadingIndicatorType The type of loader to show (e.g. "ProgressBar").
 * @property progressPercent The loading progress.
 * @property showOverlay State controlling if a translucent overlay is drawn above the content.
 */
class WebViewScaffoldContent(
    val bottomPaddingRef: Ref.FloatRef,
    val heightDp: Float,
    val fitContent: Boolean,
    val state: WebViewController,
    val minHeight: Float,
    val showOverlay: MutableState<Boolean>?,
    val context: Context,
    val webViewRef: MutableState<View?>,
    val isCollapsible: Boolean?,
    val extraPadding: Float,
    val loadingIndicatorType: MutableState<String?>,
    val progressPercent: MutableState<Any?>,
    val showDialog: MutableState<Boolean>,
    val isHidden: MutableState<Boolean>,
    val showControls: MutableState<Boolean>,
    val modifier: Modifier,
    val configuration: Configuration,
    val heightPx: MutableState<Int?>,
    val hasBanner: MutableState<Boolean>
) : ContentSlot {

    /**
     * Renders the actual WebView content.
     *
     * @param innerPadding Padding provided by the parent Scaffold.
     */
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // ==================================================================================================
        // Calculate Padding for Navigation
        // ==================================================================================================

        // While no view is attached and the WebView is in "Normal Sized" mode (height <= 50dp),
        // 'minHeight' is reserved when the 'advancedBottomNavigation' has items.
        val webView = webViewRef.value

        // Padding is reserved only while no view is attached, the height is 50dp or less,
        // fitContent is set, and the advanced navigation has at least one item. A null list counts
        // as empty, so it gives 0.
        bottomPaddingRef.element = if (webView == null && heightDp <= 50f && fitContent) {
            val tabs = state.appConfigData?.advancedBottomNavigation
            val items = tabs?.items
            if ((items?.size ?: 0) > 0) {
                minHeight
            } else {
                0f
            }
        } else {
            0f
        }

        // ==================================================================================================
        // Main Layout Stack (Z-Axis)
        // ==================================================================================================
        // This Box stacks all WebView-related visuals (Loading bars, Overlays, etc.) on top of each other.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Content Column
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                content = {
                    // ==================================================================================================
                    // Loading Indicator (ProgressBar)
                    // ==================================================================================================
                    // Only run if the loading indicator type is set to "ProgressBar"
                    if (loadingIndicatorType.value == "ProgressBar") {

                        // A null customProgressBar counts as false.
                        if (state.appConfigData?.customProgressBar == true) {
                            // progressPercent must hold a non-null Number here, or the cast
                            // throws. toInt() truncates, so 42.9 is passed as 42.
                            WebViewHelpers.LinearProgress(
                                progress = (progressPercent.value as Number).toInt(),
                                state = state
                            )
                        } else if (state.progressVisible.value == true) {
                            // The default bar: the loading progress out of 100, while the page loads.
                            LinearProgressIndicator(
                                progress = { ((progressPercent.value as? Number)?.toFloat() ?: 0f) / 100f },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }

                    // ==================================================================================================
                    // Native Screen Injection (Early)
                    // ==================================================================================================
                    if (!showDialog.value &&
                        state.nativeContent != null &&
                        !isHidden.value
                    ) {
                        // showDialog must be false here, so this injection and the late one never
                        // both run in one pass.
                        state.nativeContent?.NativeScreen(onResult = {})
                    }

                    if (showControls.value) {
                        WebViewHelpers.ControlsHeader(state)
                    }

                    // ==================================================================================================
                    // Main WebView Container
                    // ==================================================================================================
                    // This is the core `AndroidView` that embeds the WebView into the Compose hierarchy.
                    Box(
                        modifier = Modifier.weight(1f).then(Modifier.fillMaxHeight()),
                        content = {
                            // Heights above 50dp are used directly as bottom padding.
                            val webViewBottomPadding = if (heightDp > 50f) {
                                // Any height above 50dp becomes the bottom padding directly. At
                                // 50dp or less, the reserved navigation padding is used instead.
                                heightDp
                            } else {
                                bottomPaddingRef.element
                            }
                            AndroidView(
                                factory = { state.webView!! },
                                modifier = Modifier
                                    .fillMaxSize()
                                    .then(modifier)
                                    .padding(bottom = webViewBottomPadding.dp),
                                update = { it.dispatchConfigurationChanged(configuration) }
                            )

                            val controlsBottomPadding =
                                if ((heightPx.value?.toFloat() ?: 0f) > 0f && fitContent) {
                                    (heightPx.value?.toFloat() ?: 0f) / state.activity.resources.displayMetrics.density
                                } else {
                                    // Without a positive heightPx, or when fitContent is off, this
                                    // falls back to the padding reserved for navigation. Otherwise
                                    // heightPx is converted to dp, so 100 at density 2.5 gives 40.
                                    bottomPaddingRef.element
                                }
                            Box(
                                modifier = Modifier.padding(bottom = controlsBottomPadding.dp),
                                content = {
                                    if (showControls.value) {
                                        // Children of a Box stack, so each later call here draws
                                        // over the one before it.
                                        ControlPanel.Content(state)
                                        state.progressControl?.ProgressContent()
                                        WebViewHelpers.ControlButtons(state)
                                    }
                                    if (state.appConfigData?.controlsConfig?.extras?.enabled == true &&
                                        showControls.value
                                    ) {
                                        WebViewHelpers.ExtraControls(state)
                                    }
                                }
                            )

                            // ==================================================================================================
                            // Top Native Screen Injection
                            // ==================================================================================================
                            val topSlotBottomPadding =
                                if ((heightPx.value?.toFloat() ?: 0f) > 0f && fitContent) {
                                    (heightPx.value?.toFloat() ?: 0f) / state.activity.resources.displayMetrics.density
                                } else {
                                    bottomPaddingRef.element
                                }
                            Box(
                                modifier = Modifier.padding(bottom = topSlotBottomPadding.dp),
                                content = {
                                    state.topSlot?.TopContent()
                                }
                            )

                            // Bottom navigation, shown only in the compact height when it has items.
                            if (state.navigationSlot != null) {
                                val navItems = state.appConfigData?.advancedBottomNavigation?.items
                                // The same "<= 50" as bottomPaddingRef, so the navigation shows
                                // whenever minHeight is reserved for it.
                                if ((navItems?.size ?: 0) > 0 && heightDp <= 50f) {
                                    Box(
                                        modifier = Modifier.fillMaxWidth()
                                            .align(Alignment.BottomCenter),
                                        contentAlignment = Alignment.BottomCenter,
                                        content = {
                                            state.navigationSlot?.BottomNavigation()
                                        }
                                    )
                                }
                            }
                        }
                    )

                    // ==================================================================================================
                    // Custom Bottom Navigation / Controls
                    // ==================================================================================================
                    // If the webview height is small (like a widget), we render our custom controls.
                    if (heightDp < 50f &&
                        showControls.value
                    ) {
                        val config = state.appConfigData

                        // Validate if we actually have navigation items
                        val navItems = config?.advancedBottomNavigation?.items

                        // The default navigation is used only when there are no advanced items. A
                        // null config or a null list counts as none.
                        if ((navItems?.size ?: 0) == 0) {
                            NavUtils.DefaultNavigation(state)
                        }

                        // The footer is independent of the navigation check and can appear
                        // together with either navigation.
                        if (state.showFooter) {
                            WebViewHelpers.Footer(state)
                        }
                    }
                }
            )

            // ==================================================================================================
            // Cookie Persistence Logic
            // ==================================================================================================
            // Starts a coroutine with the configured title and items when both are present.
            if (state.appConfigData?.cookiePersistence?.title != null &&
                state.appConfigData?.cookiePersistence?.items != null
            ) {
                // This runs during composition, so every recomposition that reaches this point
                // while both values are set launches another restore, not just the first one.
                val cookieStore = state.cookieStore
                if (cookieStore != null) {
                    // Both values were checked for null just above, which is what these !! rely
                    // on.
                    val items = state.appConfigData?.cookiePersistence?.items!!
                    val title = state.appConfigData?.cookiePersistence?.title!!
                    cookieStore.scope.launch {
                        cookieStore.restore(title, items)
                    }
                }
            }

            // ==================================================================================================
            // Native Screen Injection (Late)
            // ==================================================================================================
            if (showDialog.value &&
                state.nativeContent != null &&
                !isHidden.value
            ) {
                // This is the counterpart of the early injection in the Column, and showDialog
                // decides which one runs. Placed here, after the Column in the Box, the screen
                // draws above the WebView content instead of flowing inside it.
                state.nativeContent?.NativeScreen(onResult = {})
            }

            // Full-size click target without ripple, shown for collapsible content.
            if (isCollapsible == true) {
                // remember keeps one interaction source across recompositions.
                val interactionSource = remember { MutableInteractionSource() }

                // Added after the content, this Box lies on top and covers the whole stack. The
                // clickable takes taps before the views beneath, and with indication set to null
                // no ripple is drawn.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { state.collapseBanner() }
                        )
                )
            }

            // ==================================================================================================
            // Bottom Controls Height Calculation
            // ==================================================================================================
            val bottomPadding = if ((heightPx.value?.toFloat() ?: 0f) > 0f && fitContent) {
                (heightPx.value?.toFloat() ?: 0f) / state.activity.resources.displayMetrics.density + extraPadding
            } else {
                // 55f is used only when a banner is shown, the bottom navigation has items, and
                // fitContent is off. Otherwise the reserved navigation padding is used.
                val basePadding = if (hasBanner.value) {
                    val bannerItems = state.appConfigData?.bottomNavigation?.items
                    if ((bannerItems?.size ?: 0) > 0 && !fitContent) {
                        55f
                    } else {
                        bottomPaddingRef.element
                    }
                } else {
                    bottomPaddingRef.element
                }
                // extraPadding, in dp, is added in both branches.
                basePadding + extraPadding
            }

            // With heightPx 40, extraPadding 8 and density 2, bottomPadding is 40 / 2 + 8 = 28,
            // which is applied as 28.dp.
            Box(
                modifier = Modifier.fillMaxHeight().padding(bottom = bottomPadding.dp),
                content = {
                    if (showControls.value) {
                        state.controlsSlot?.Controls()
                    }
                }
            )

            // Bottom Native Screen, placed inside the Scaffold's inner padding.
            if (state.bottomSlot != null) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    content = {
                        state.bottomSlot?.BottomContent()
                    }
                )
            }
        }

        if (state.overlaySlot != null) {
            state.overlaySlot?.OverlayContent()
        }

        if (state.dialogSlot != null) {
            state.dialogSlot!!.DialogContent()
        }

        // Translucent overlay above the content
        if (showOverlay != null && showOverlay.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(androidx.compose.ui.graphics.Color(Color.parseColor("#22000000")))
            ) {
            }
        }

        // The screen slot is emitted only while visibilityState reports visible, even if the slot
        // is set.
        if (state.screenSlot != null && state.visibilityState.visible.value) {
            state.screenSlot?.ScreenContent(context)
        }

        state.floatingSlot?.FloatingContent()
    }
}
