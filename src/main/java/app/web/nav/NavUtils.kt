/*
 * Collects view, input and math helpers around a Compose bottom navigation bar for a web view
 * screen. Instance methods read and write a view's alpha and its private view flags. The
 * companion's static fields cache reflective lookups, so each lookup used here is tried once per
 * process and then shared by every caller. bottomNavBar keeps the selected bar index and
 * background color in remembered state, starts NavBarEffect, and calls bottomNavItems only once
 * that index is no longer -1; bottomNavItems matches the web view's URL to each item, loads its
 * icon and draws icon and label. popupDialog and mainScreen build the popup and the main scaffold
 * around the same WebViewController, and the remaining functions are independent utilities.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.web.nav

import android.app.Activity
import Q.H
import Q.K
import Q.N
import Q.O
import Q.P
import Q.S
import Q.U
import Q.W
import Q.d0
import Q.e
import Q.g
import Q.g0
import Q.i
import Q.k
import Q.l
import Q.m
import Q.p
import Q.r
import N.n
import L2.i
import L2.g
import L2.p
import Y1.F
import Y1.G
import Y1.a
import Y1.b
import Y1.c
import Y1.g
import Y1.u
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import n7.b
import n7.c
import w0.a
import w0.b
import w0.c
import w0.k
import w0.l
import y1.c
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.ImageView
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.internal.throwIllegalArgumentException
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.dispatch.LambdaDispatcher
import coil.decode.SvgDecoder
import coil.request.DefaultRequestOptions
import coil.request.ImageRequest
import coil.size.Scale
import coil.util.toImmutableList
import com.google.android.material.internal.CheckableImageButton
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.google.android.material.textfield.TextInputLayout
import com.web2native.MainActivity
import com.web2native.R
import config.NavBar
import config.NavItem
import config.PopupConfig
import fontawesome.FontAwesomeBrand
import fontawesome.FontAwesomeRegular
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.EmptyPainter
import controller.ControllerLambda
import controller.ObserverLambda
import controller.RestartLambda
import app.webview.WebViewController
import i18n.Translator
import icons.IconLoader
import icons.MaterialIconIndex
import navhost.NavControllers
import popup.PopupContent
import popup.PopupLoadEffect
import screen.MainContent
import text.TextKeys
import theme.AppTheme
import ui.NavItemsRestart
import ui.PopupRestart
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import java.util.zip.Inflater
import kotlinx.coroutines.CoroutineScope

/**
 * Subclasses supply onNavigate and onFontChanged. The alpha and view-flag helpers depend only on
 * the companion's static caches, so a failed lookup seen through one instance changes behavior for
 * all instances.
 */
abstract class NavUtils {
    /**
     * Returns transitionAlpha while the companion flag allows it. The first NoSuchMethodError
     * clears useTransitionAlpha, and from then on every call on any instance goes straight to
     * getAlpha.
     */
    open fun readAlpha(view: View): Float {
        if (useTransitionAlpha) {
            try {
                return view.transitionAlpha
            } catch (noSuchMethod: NoSuchMethodError) {
                // Nothing in this class sets the flag back to true, so the fallback is permanent
                // for the process.
                useTransitionAlpha = false
            }
        }

        return view.getAlpha()
    }

    /**
     * Mirrors readAlpha. A successful transitionAlpha write returns at once, so the alpha is
     * written through only one of the two properties.
     */
    open fun writeAlpha(view: View, alpha: Float) {
        if (useTransitionAlpha) {
            try {
                // If this property is missing, the catch below clears the shared flag and control
                // falls through to setAlpha, so the value is still applied on this call.
                view.transitionAlpha = alpha
                return
            } catch (noSuchMethod: NoSuchMethodError) {
                useTransitionAlpha = false
            }
        }

        view.setAlpha(alpha)
    }

    /**
     * Looks up View's private mViewFlags field reflectively, but only on the first call. When the
     * field cannot be found, the call only logs, and every later call does nothing.
     */
    open fun setViewFlags(view: View, value: Int) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }

            // Set even when the lookup failed, so a missing field is not searched for again on
            // each call.
            viewFlagsFetched = true
        }

        // An IllegalAccessException from the read or write is swallowed, and the view is left as
        // it was.
        if (viewFlagsField != null) {
            try {
                // The and -13 keeps every bit except 2 and 3 (mask 0xc), and value is then ORed in
                // unmasked. For example, current 0x1C with value 0x4 gives 0x1C and -13 = 0x10,
                // then 0x10 or 0x4 = 0x14. Any bits of value outside 0xc are also set.
                val currentVisibility = viewFlagsField!!.getInt(view)
                // Replace the visibility bits (0xc) with the new value
                viewFlagsField!!.setInt(view, value or (currentVisibility and -13))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    abstract fun onNavigate(index: Int)

    abstract fun onFontChanged(typefaceData: Typeface, isBold: Boolean)

    companion object {
        @JvmField
        var fieldLookupDone = false

        @JvmField
        var decorFlagsField: Field? = null
        @JvmField
        var reflectionPending = false
        @JvmField
        var cachedField: Field? = null
        @JvmField
        var cachedClass: Class<*>? = null
        // Set after the first getMethod attempt in dispatchKeyEvent, whatever its outcome.
        @JvmField
        var actionBarLookedUp = false
        // Null when the action bar class has no public onMenuKeyEvent(KeyEvent); the menu key is
        // then not offered to the action bar.
        @JvmField
        var onMenuKeyEventMethod: Method? = null
        // Guards the one-time lookup of Dialog's private mOnKeyListener in dispatchKeyEvent.
        @JvmField
        var dialogFieldLookedUp = false
        @JvmField
        var onKeyListenerField: Field? = null
        // Together with viewFlagsField, this makes setViewFlags look up mViewFlags at most once.
        @JvmField
        var viewFlagsFetched = false
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsChecked = false
        @JvmField
        var tagField: Field? = null
        @JvmField
        var listenerChecked = false
        // Starts true and is cleared by readAlpha or writeAlpha on their first NoSuchMethodError.
        @JvmField
        var useTransitionAlpha: Boolean = true

        // Converts the value read as unsigned 64 bits to a double
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // ushr 11 leaves a non-negative value below 2^53, which converts to double exactly. It
            // is scaled back by 2048 and the low 11 bits are added. For -1L this gives
            // (2^53-1)*2048 + 2047 = 2^64-1, which prints as about 1.8446744073709552E19 after
            // rounding.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        // Formats the value as an unsigned 64 bit number in the given radix
        @JvmStatic
        fun unsignedToString(radix: Int, value: Long): String {
            // Values with the sign bit clear mean the same signed or unsigned and are formatted
            // directly.
            if (value >= 0L) {
                return value.toString(radix)
            }
            // For values at or above 2^63 unsigned, the value is halved with ushr so signed
            // division works, and the quotient is doubled. That quotient is at most one short,
            // which the check below corrects. Radix 10 with -1L gives quotient 1844674407370955160
            // and remainder 15, which becomes 1844674407370955161 and 5, so the result is
            // "18446744073709551615".
            val divisor = radix.toLong()
            var quotient = (value ushr 1) / divisor shl 1
            var remainder = value - quotient * divisor
            if (remainder >= divisor) {
                remainder -= divisor
                quotient += 1L
            }
            // After the correction the remainder is below the radix, so it always adds exactly one
            // digit.
            return quotient.toString(radix) + remainder.toString(radix)
        }

        /** The default bottom navigation: [bottomNavBar] under the caller's composer. */
        @JvmStatic
        @Composable
        fun DefaultNavigation(dataObject: WebViewController) = bottomNavBar(dataObject, currentComposer, 0)

        // Draws the bar only when navBarVisible is true, selectedIndex is not -1 and the config
        // has at least one bar. dataObject adds 4 to dirty when i reports it, else 2. With
        // changedInvalid 0 and i false, dirty is 2, so the second argument to K is false. When K
        // returns false, the body is skipped and N is called.
        @JvmStatic
        fun bottomNavBar(dataObject: WebViewController, mutable: Composer, changedInvalid: Int) {
            mutable.U(-203034047)
            val dirty = (if (mutable.i(dataObject)) 4 else 2) or changedInvalid
            if (mutable.K(dirty and 1, (dirty and 3) != 2)) {
                // navBarVisible is the collected state, and it is cast to Boolean where the bar's
                // visibility is decided.
                val navBarVisible = mutable.invokeComposable { dataObject.uiState.navBarVisible.collectAsState() }
                var selectedIndexSlot = mutable.H()
                // Each slot below is built once. A new value is created and stored with d0 only
                // when H returns the Composer.Empty marker; later passes reuse the stored one.
                val empty = Composer.Empty
                if (selectedIndexSlot === empty) {
                    // -1 keeps the bar hidden. NavBarEffect receives this state and is the code
                    // here that can move it off -1.
                    selectedIndexSlot = mutableIntStateOf(-1)
                    mutable.d0(selectedIndexSlot)
                }
                val selectedIndex = selectedIndexSlot as MutableIntState
                var backgroundColorSlot = mutable.H()
                if (backgroundColorSlot === empty) {
                    // Used as the bar background through Color.parseColor, so anything stored here
                    // must be a string parseColor accepts. Otherwise parseColor throws
                    // IllegalArgumentException.
                    backgroundColorSlot = mutableStateOf("#ffffff")
                    mutable.d0(backgroundColorSlot)
                }
                val backgroundColor = backgroundColorSlot as MutableState<Any?>
                val navigationEvent = dataObject.navigationEvent
                // With no navigationEvent, only the S group is emitted and nothing is observed.
                if (navigationEvent == null) {
                    mutable.S(-1273020434)
                } else {
                    mutable.S(-1842180493)
                    val owner = dataObject.activity
                    val controllerChanged = mutable.i(dataObject)
                    var observer = mutable.H()
                    // A new ObserverLambda is built only when dataObject changed or the slot is
                    // Composer.Empty; otherwise the remembered one is passed to observe again.
                    if (controllerChanged || observer === empty) {
                        observer = ObserverLambda(ControllerLambda(dataObject, 7), 4)
                        mutable.d0(observer)
                    }
                    // observe is called again on every pass that runs this body, with the same
                    // observer object unless dataObject changed, and with the activity as
                    // lifecycle owner.
                    navigationEvent.observe(owner, observer as Observer<Any?>)
                }
                mutable.p(false)
                val config = dataObject.appConfigData
                val navBarConfig = config?.navBarConfig
                val bars = navBarConfig?.bars
                val controllerChanged = mutable.i(dataObject)
                var effect = mutable.H()
                // Same rule as the observer: a new dataObject gets a new NavBarEffect. bars is
                // passed to LaunchedEffect alongside it.
                if (controllerChanged || effect === empty) {
                    effect = NavBarEffect(dataObject, selectedIndex, backgroundColor, null)
                    mutable.d0(effect)
                }
                // LaunchedEffect restarts only when its key, bars, changes. A NavBarEffect rebuilt
                // for a new dataObject does not restart a running effect while bars stays equal.
                mutable.invokeComposable { LaunchedEffect(bars, effect as suspend CoroutineScope.() -> Unit) }
                // Example: visible true with selectedIndex 0 draws the bar. Visible true with
                // selectedIndex -1, or visible false with any index, takes the empty S branch.
                if ((navBarVisible.value as Boolean) && selectedIndex.intValue != -1) {
                    // Re-read from appConfigData rather than reusing bars from above, so a missing
                    // config or empty list counts as zero bars.
                    val barCount = dataObject.appConfigData?.navBarConfig?.bars?.size ?: 0
                    if (barCount > 0) {
                        mutable.S(-1270537488)
                        // The bar is 55dp high, fills the width, and is painted with the
                        // remembered background color on a rectangle.
                        val barModifier = Modifier.height(55.dp)
                            .then(Modifier.fillMaxWidth())
                            .background(androidx.compose.ui.graphics.Color(Color.parseColor(backgroundColor.value as String)), RectangleShape)
                        // The statements through C0.j.c follow one node emission pattern, also
                        // used for the item row and each item box: measure policy, composition
                        // locals, composite key when needed, then the materialized modifier.
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val boxKey = mutable.P
                        val boxLocals = mutable.m()
                        val boxMaterialized = mutable.materialize(barModifier)
                        val nodeFactory = C0.j.b
                        mutable.W()
                        if (mutable.O) {
                            mutable.l(nodeFactory)
                        } else {
                            mutable.g0()
                        }
                        Q.b_2.v(C0.j.e, mutable, boxPolicy)
                        Q.b_2.v(C0.j.d, mutable, boxLocals)
                        val setCompositeKey = C0.j.f
                        if (mutable.O || mutable.H() != boxKey) {
                            f1.d_2.o(boxKey, mutable, boxKey, setCompositeKey)
                        }
                        Q.b_2.v(C0.j.c, mutable, boxMaterialized)
                        // dirty and 0xe keeps bits 1 to 3, which carry the dataObject 4/2 marker,
                        // and drops bit 0. bottomNavItems then ORs in its own index bits.
                        bottomNavItems(selectedIndex.intValue, dirty and 0xe, mutable, dataObject)
                        mutable.p(true)
                    } else {
                        mutable.S(-1275663679)
                    }
                } else {
                    mutable.S(-1275663679)
                }
                mutable.p(false)
            } else {
                mutable.N()
            }
            // When r returns a scope, its d is given a RestartLambda holding the same dataObject
            // and the original changedInvalid.
            val scope = mutable.r()
            if (scope != null) {
                scope.d = RestartLambda(dataObject, changedInvalid, 12)
            }
        }

        // Draws the row of items for bars[index], or nothing when index is -1 or not below the
        // number of bars. dataObject contributes 4 or 2 and index 32 or 16. With both unchanged
        // and changedInvalid 0, dirty is 18, (18 and 0x13) equals 18, and the body is skipped.
        @JvmStatic
        fun bottomNavItems(index: Int, changedInvalid: Int, mutable: Composer, dataObject: WebViewController) {
            mutable.U(1897121978)
            val dirty = changedInvalid or (if (mutable.i(dataObject)) 4 else 2) or (if (mutable.e(index)) 32 else 16)
            if (mutable.K(dirty and 1, (dirty and 0x13) != 18)) {
                if (index != -1) {
                    val barCount = dataObject.appConfigData?.navBarConfig?.bars?.size ?: 0
                    // Example: with two bars, index 1 draws and index 2 takes the empty S branch,
                    // as does -1.
                    if (barCount > index) {
                        mutable.S(2068096810)
                        val navBarConfig = dataObject.appConfigData?.navBarConfig
                        val bars = navBarConfig?.bars
                        if (bars == null) {
                            mutable.S(-313455691)
                            mutable.p(false)
                        } else {
                            mutable.S(-313455690)
                            // The interaction source is remembered once and shared by every item's
                            // clickable.
                            var interactionSlot = mutable.H()
                            val empty = Composer.Empty
                            if (interactionSlot === empty) {
                                interactionSlot = MutableInteractionSource()
                                mutable.d0(interactionSlot)
                            }
                            val interactionSource = interactionSlot as MutableInteractionSource
                            // A null entry gives null items below, so no item boxes are drawn.
                            val navBar = bars[index] as NavBar?
                            var selectedSlot = mutable.H()
                            if (selectedSlot === empty) {
                                // This selection state is separate from the bar index in
                                // bottomNavBar. It starts at -1, changes on a URL match below, and
                                // is also handed to NavItemClick.
                                selectedSlot = mutableStateOf(-1)
                                mutable.d0(selectedSlot)
                            }
                            val selected = selectedSlot as MutableState<Any?>
                            val base: Modifier = Modifier
                            // The row is capped at 560dp wide with 5dp padding, and its items are
                            // spread evenly and centered vertically.
                            val rowModifier = base.widthIn(max = 560.dp).padding(5.dp)
                            val rowPolicy = mutable.invokeComposable { rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.CenterVertically) }
                            val rowKey = mutable.P
                            val rowLocals = mutable.m()
                            val rowMaterialized = mutable.materialize(rowModifier)
                            val rowFactory = C0.j.b
                            mutable.W()
                            if (mutable.O) {
                                mutable.l(rowFactory)
                            } else {
                                mutable.g0()
                            }
                            Q.b_2.v(C0.j.e, mutable, rowPolicy)
                            Q.b_2.v(C0.j.d, mutable, rowLocals)
                            val rowSetCompositeKey = C0.j.f
                            if (mutable.O || mutable.H() != rowKey) {
                                f1.d_2.o(rowKey, mutable, rowKey, rowSetCompositeKey)
                            }
                            Q.b_2.v(C0.j.c, mutable, rowMaterialized)
                            val items = navBar?.items
                            if (items == null) {
                                mutable.S(-1099709706)
                                mutable.p(false)
                            } else {
                                mutable.S(-1099709705)
                                // Null items emit an empty S group and take no space, so the
                                // remaining items split the row between them.
                                items.forEachIndexed { itemIndex, element ->
                                    val item = element as NavItem?
                                    if (item == null) {
                                        mutable.S(15564955)
                                        mutable.p(false)
                                    } else {
                                        var itemUrl = item.url
                                        val label = item.label
                                        mutable.S(15564956)
                                        // Items without a URL still draw, but they are never
                                        // marked from the page URL; only a tap can select them.
                                        if (itemUrl != null && itemUrl.length != 0) {
                                            val webView = dataObject.webView
                                            // Read as state so the mark follows each page load, not only a tap.
                                            dataObject.isPageLoading.value
                                            // A null web view or URL means no item matches on this
                                            // pass.
                                            var currentUrl = webView?.url
                                            // Compare the page URL with the item URL, ignoring a trailing slash, "www." and the scheme
                                            val matches: Boolean
                                            if (currentUrl == null) {
                                                matches = false
                                            } else {
                                                // Both sides lose one trailing slash. itemUrl is
                                                // non-empty at this point, so its substring is
                                                // always in range.
                                                if (currentUrl.substring(currentUrl.length - 1) == "/") {
                                                    currentUrl = currentUrl.substring(0, currentUrl.length - 1)
                                                }
                                                if (itemUrl.substring(itemUrl.length - 1) == "/") {
                                                    itemUrl = itemUrl.substring(0, itemUrl.length - 1)
                                                }
                                                matches = if (currentUrl == itemUrl) {
                                                    true
                                                } else if (currentUrl.startsWith("https://www.") && !itemUrl.startsWith("https://")) {
                                                    currentUrl.substring(12) == itemUrl
                                                } else if (currentUrl.startsWith("http://www.") && !itemUrl.startsWith("http://")) {
                                                    currentUrl.substring(11) == itemUrl
                                                } else if (currentUrl.startsWith("https://www.") && currentUrl.replace("www.", "") == itemUrl
                                                    || currentUrl.startsWith("http://www.") && currentUrl.replace("www.", "") == itemUrl
                                                ) {
                                                    true
                                                } else if (currentUrl.startsWith("https://")) {
                                                    val stripScheme = itemUrl.startsWith("http")
                                                    val withoutScheme = currentUrl.substring(8)
                                                    if (stripScheme) {
                                                        itemUrl = itemUrl.substring(7)
                                                    }
                                                    withoutScheme == itemUrl
                                                } else if (currentUrl.startsWith("http://")) {
                                                    currentUrl.substring(7) == itemUrl.substringAfter("://")
                                                } else {
                                                    false
                                                }
                                            }
                                            if (matches) {
                                                // There is no reset to -1 when nothing matches, so
                                                // the last mark stays. If several items match, the
                                                // one latest in list order wins.
                                                selected.value = itemIndex
                                            }
                                        }
                                        // Each item box takes weight 1f, so the row width is
                                        // shared equally among the items that are drawn.
                                        val boxModifier = with(RowScopeInstance) { base.weight(1f) }
                                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                                        val boxKey = mutable.P
                                        val boxLocals = mutable.m()
                                        val boxMaterialized = mutable.materialize(boxModifier)
                                        val nodeFactory = C0.j.b
                                        mutable.W()
                                        if (mutable.O) {
                                            mutable.l(nodeFactory)
                                        } else {
                                            mutable.g0()
                                        }
                                        val setPolicy = C0.j.e
                                        Q.b_2.v(setPolicy, mutable, boxPolicy)
                                        val setLocals = C0.j.d
                                        Q.b_2.v(setLocals, mutable, boxLocals)
                                        val setCompositeKey = C0.j.f
                                        if (mutable.O || mutable.H() != boxKey) {
                                            f1.d_2.o(boxKey, mutable, boxKey, setCompositeKey)
                                        }
                                        val setModifier = C0.j.c
                                        Q.b_2.v(setModifier, mutable, boxMaterialized)
                                        val fillSize: Modifier = Modifier.fillMaxHeight()
                                        val clickChanged = mutable.i(dataObject) or mutable.i(item) or mutable.i(item) or mutable.e(itemIndex)
                                        var onItemClick = mutable.H()
                                        // The click handler is rebuilt when dataObject, the item
                                        // or its position changes, or when the slot is
                                        // Composer.Empty.
                                        if (clickChanged || onItemClick === empty) {
                                            onItemClick = NavItemClick(dataObject, item, item, itemIndex, selected)
                                            mutable.d0(onItemClick)
                                        }
                                        // A null indication draws no press effect. Every click
                                        // reports through the shared interaction source.
                                        val clickModifier = fillSize.clickable(
                                            interactionSource, null,
                                            onClick = onItemClick as () -> Unit
                                        )
                                        // The icon and label sit in a column 2dp apart, centered,
                                        // and the column fills the clickable, full-height area.
                                        val columnPolicy = mutable.invokeComposable { columnMeasurePolicy(Arrangement.spacedBy(2.dp), Alignment.CenterHorizontally) }
                                        val columnKey = mutable.P
                                        val columnLocals = mutable.m()
                                        val columnMaterialized = mutable.materialize(clickModifier)
                                        mutable.W()
                                        if (mutable.O) {
                                            mutable.l(nodeFactory)
                                        } else {
                                            mutable.g0()
                                        }
                                        Q.b_2.v(setPolicy, mutable, columnPolicy)
                                        Q.b_2.v(setLocals, mutable, columnLocals)
                                        if (mutable.O || mutable.H() != columnKey) {
                                            f1.d_2.o(columnKey, mutable, columnKey, setCompositeKey)
                                        }
                                        Q.b_2.v(setModifier, mutable, columnMaterialized)
                                        // The selected item's icon is 24dp and the others are
                                        // 22dp, using the local selection state rather than the
                                        // bar index.
                                        val iconModifier = base.size(
                                            if ((selected.value as Number).toInt() == itemIndex) 24.dp else 22.dp
                                        )
                                        val iconName = item.icon
                                        val activity = dataObject.activity
                                        // The ref holds whichever drawable a branch produces.
                                        // SvgIconLoad receives the same ref, so the SVG path sets
                                        // it from that runnable rather than inline.
                                        val iconRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                                        // Icon names carry a prefix telling where the icon comes from
                                        if (iconName != null) {
                                            try {
                                                // Branches are tried in order, and several use
                                                // contains rather than a prefix. For example,
                                                // "img-ph-home" is handled as an asset because the
                                                // img- test comes first.
                                                if (iconName.startsWith("img-")) {
                                                    // A null asset path leaves the ref empty, and the
                                                    // fallback drawable is used.
                                                    val assetPath = IconLoader.resolveAssetPath(activity, iconName)
                                                    if (assetPath != null) {
                                                        // Paths containing ".svg" anywhere go through the
                                                        // image loader built below. Other assets are decoded
                                                        // with Drawable.createFromStream, and use closes the
                                                        // stream.
                                                        if (assetPath.contains(".svg")) {
                                                            // A new loader is built for every SVG icon on each
                                                            // pass that reaches here. The SVG decoder factory,
                                                            // wrapped by J3.c_2, is the only entry added to any
                                                            // of the five lists.
                                                            val builder = A5.k()
                                                            builder.l = activity.getApplicationContext()
                                                            builder.m = DefaultRequestOptions()
                                                            builder.n = null
                                                            builder.o = J3.j()
                                                            val interceptors = ArrayList<Any?>()
                                                            val mappers = ArrayList<Any?>()
                                                            val keyers = ArrayList<Any?>()
                                                            val fetchers = ArrayList<Any?>()
                                                            val decoders = ArrayList<Any?>()
                                                            val svgFactory = SvgDecoder.Factory()
                                                            decoders.add(J3.c_2(svgFactory, 0))
                                                            val interceptorList = interceptors.toImmutableList()
                                                            val mapperList = mappers.toImmutableList()
                                                            val keyerList = keyers.toImmutableList()
                                                            val fetcherList = fetchers.toImmutableList()
                                                            val decoderList = decoders.toImmutableList()
                                                            builder.n = J3.f_2(interceptorList, mapperList, keyerList, fetcherList, decoderList)
                                                            val imageLoader = builder.m()
                                                            val requestBuilder = ImageRequest.Builder(activity)
                                                            requestBuilder.data("file:///android_asset/" + assetPath)
                                                            val request = requestBuilder.build()
                                                            activity.runOnUiThread(
                                                                SvgIconLoad(imageLoader, request, activity, iconRef, 1)
                                                            )
                                                        } else {
                                                            iconRef.l = activity.getAssets().open(assetPath).use { Drawable.createFromStream(it, null) }
                                                        }
                                                    }
                                                } else if (iconName.contains("ph-")) {
                                                    try {
                                                        // Expects the style and the glyph as two
                                                        // space-separated words. "ph-bold ph-house" gives
                                                        // style "bold" and glyph "house", which selects
                                                        // PhosphorBoldIconMap.json and
                                                        // fonts/phosphor_bold.ttf. A first word without a
                                                        // dash gives "regular".
                                                        val parts = iconName.split(" ")
                                                        val style = if (parts[0].contains("-")) {
                                                            parts[0].split("-")[1]
                                                        } else {
                                                            "regular"
                                                        }
                                                        val glyphName = parts[1].replace("ph-", "")
                                                        // An unlisted style such as "duotone" reads the
                                                        // default map but still asks for
                                                        // fonts/phosphor_duotone.ttf.
                                                        val mapFile = when (style) {
                                                            "bold" -> "PhosphorBoldIconMap.json"
                                                            "fill" -> "PhosphorFillIconMap.json"
                                                            "thin" -> "PhosphorThinIconMap.json"
                                                            "light" -> "PhosphorLightIconMap.json"
                                                            else -> "PhosphorIconMap.json"
                                                        }
                                                        // A name missing from the map gives a null glyph,
                                                        // which is still passed to glyphDrawable.
                                                        val glyphCode = IconLoader.loadIconMap(activity, mapFile)[glyphName] as Int?
                                                        val glyph = if (glyphCode != null) glyphCode.toChar().toString() else null
                                                        iconRef.l = IconLoader.glyphDrawable(activity, glyph, "fonts/phosphor_" + style + ".ttf")
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                } else if (iconName.contains("fas fa-") || (iconName.contains("fab fa-") || iconName.contains("far fa-"))) {
                                                    // The class word picks the enum family: fas uses the
                                                    // FontAwesome Icon enum with faw_, far uses
                                                    // FontAwesomeRegular and fab uses FontAwesomeBrand.
                                                    val prefix = if (iconName.contains("fas fa-")) {
                                                        "faw_"
                                                    } else if (iconName.contains("fab fa-")) {
                                                        "fab_"
                                                    } else if (iconName.contains("far fa-")) {
                                                        "far_"
                                                    } else {
                                                        ""
                                                    }
                                                    // Takes everything after the first dash in the whole
                                                    // string. "fas fa-arrow-left" gives "arrow-left",
                                                    // then the enum name "faw_arrow_left".
                                                    val suffix = iconName.substring(iconName.indexOf("-") + 1)
                                                    val enumName = prefix + suffix.replace("-", "_")
                                                    try {
                                                        val faIcon: IIcon = if (prefix.startsWith("faw_")) {
                                                            FontAwesome.Icon.valueOf(enumName)
                                                        } else if (prefix.startsWith("far_")) {
                                                            FontAwesomeRegular.valueOf(enumName)
                                                        } else {
                                                            FontAwesomeBrand.valueOf(enumName)
                                                        }
                                                        iconRef.l = IconicsDrawable(activity, faIcon)
                                                    } catch (e: IllegalArgumentException) {
                                                        e.printStackTrace()
                                                    }
                                                } else if (iconName.startsWith("md") || iconName.startsWith("gmd")) {
                                                    try {
                                                        // replace removes every "md" and "mi-", then maps
                                                        // dashes and drops spaces, so "md mi-home" becomes
                                                        // "home". gmd names keep their prefix, so "gmd-home"
                                                        // becomes "gmd_home".
                                                        val key = if (iconName.startsWith("md")) {
                                                            iconName.replace("md", "").replace("mi-", "").replace("-", "_").replace(" ", "")
                                                        } else {
                                                            iconName.replace("-", "_").replace(" ", "_")
                                                        }
                                                        // A key missing from the index makes !! throw, which
                                                        // the catch logs, and the fallback drawable is used.
                                                        val fileName = (MaterialIconIndex.iconFiles.value as HashMap<*, *>)[key]!!
                                                        val bitmap = IconLoader.loadBitmap(activity, fileName as String)
                                                        val resources = activity.getResources()
                                                        iconRef.l = BitmapDrawable(resources, bitmap)
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                } else if (iconName.startsWith("lu")) {
                                                    try {
                                                        // "lu-house" looks up "house" in the Lucide map.
                                                        // Every "lu-" in the name is removed, not only the
                                                        // leading one.
                                                        val glyphName = iconName.replace("lu-", "")
                                                        val glyphCode = IconLoader.loadIconMap(activity, "LucideIconMap.json")[glyphName] as Int?
                                                        val glyph = if (glyphCode != null) glyphCode.toChar().toString() else null
                                                        iconRef.l = IconLoader.glyphDrawable(activity, glyph, "fonts/lucide_icon.ttf")
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                } else if (iconName.startsWith("ri")) {
                                                    try {
                                                        // "ri-home-line" looks up "home-line" in the Remix
                                                        // map and renders it with the bundled remix font.
                                                        val glyphName = iconName.replace("ri-", "")
                                                        val glyphCode = IconLoader.loadIconMap(activity, "RemixIconMap.json")[glyphName] as Int?
                                                        val glyph = if (glyphCode != null) glyphCode.toChar().toString() else null
                                                        iconRef.l = IconLoader.glyphDrawable(activity, glyph, "fonts/remix_icon.ttf")
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                } else {
                                                    try {
                                                        val assets = activity.getAssets()
                                                        // Any other name is opened as an asset with ".png"
                                                        // appended, so "logo" reads logo.png.
                                                        iconRef.l = assets.open(iconName + ".png").use { Drawable.createFromStream(it, null) }
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                // Catches failures outside the inner tries, such as
                                                // opening an img- asset. The item still renders with
                                                // the fallback.
                                                e.printStackTrace()
                                            }
                                        }
                                        try {
                                            if (iconRef.l == null) {
                                                // Used whenever no branch produced a drawable,
                                                // including an item with no icon name.
                                                iconRef.l = activity.getDrawable(2131231067)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        val iconDrawable = iconRef.l as Drawable?
                                        mutable.S(1756822313)
                                        mutable.S(289266787)
                                        val drawableChanged = mutable.g(iconDrawable)
                                        var painter = mutable.H()
                                        // The painter is rebuilt only when g reports a new
                                        // drawable or the slot is Composer.Empty. A null drawable
                                        // gives EmptyPainter, and a ColorDrawable becomes a
                                        // ColorPainter of its color. Other drawables are wrapped
                                        // after mutate, so state changes made through the painter
                                        // stay off other drawables created from the same source.
                                        if (drawableChanged || painter === empty) {
                                            painter = if (iconDrawable == null) {
                                                EmptyPainter
                                            } else if (iconDrawable is ColorDrawable) {
                                                ColorPainter(androidx.compose.ui.graphics.Color(iconDrawable.getColor()))
                                            } else {
                                                DrawablePainter(iconDrawable.mutate())
                                            }
                                            mutable.d0(painter)
                                        }
                                        val iconPainter = painter as Painter
                                        mutable.p(false)
                                        mutable.p(false)
                                        val iconColor: String?
                                        if ((selected.value as Number).toInt() == itemIndex) {
                                            val activeIconColor = navBar!!.activeIconColor
                                            iconColor = if (activeIconColor != null && activeIconColor.length != 0) {
                                                navBar.activeIconColor
                                            } else {
                                                navBar.iconColor
                                            }
                                        } else {
                                            iconColor = navBar!!.iconColor
                                        }
                                        N.x_2.a(iconPainter, "bottom nav icon", iconModifier, androidx.compose.ui.graphics.Color(Color.parseColor(iconColor)), mutable, 48)
                                        val labelText: String
                                        // Translation keys are resolved through Translator inside
                                        // their own S group. Other labels are shown as they are,
                                        // and a null label shows as an empty string.
                                        if (TextKeys.isTranslationKey(label)) {
                                            mutable.S(-419897533)
                                            labelText = Translator.translate(label!!, mutable, Translator.stability shl 3)
                                            mutable.p(false)
                                        } else {
                                            mutable.S(-131874792)
                                            mutable.p(false)
                                            labelText = label ?: ""
                                        }
                                        // The selected item gets bold 13sp text and the others
                                        // medium 12sp.
                                        val weight = if ((selected.value as Number).toInt() == itemIndex) FontWeight.Bold else FontWeight.Medium
                                        val labelColor: String?
                                        if ((selected.value as Number).toInt() == itemIndex) {
                                            // navBar needs no !! here because it was already
                                            // asserted non-null on both paths of the icon color
                                            // choice.
                                            val activeLabelColor = navBar.activeLabelColor
                                            labelColor = if (activeLabelColor != null && activeLabelColor.length != 0) {
                                                navBar.activeLabelColor
                                            } else {
                                                navBar.labelColor
                                            }
                                        } else {
                                            labelColor = navBar.labelColor
                                        }
                                        N.N0_2.b(
                                            labelText, null, androidx.compose.ui.graphics.Color(Color.parseColor(labelColor)),
                                            if ((selected.value as Number).toInt() == itemIndex) 13.sp else 12.sp, weight,
                                            0L, null, 0L, 2, false, 0, 0, null, mutable, 0, 48, 128978
                                        )
                                        // These close the column, the item box and the item's S
                                        // group, in that order of opening.
                                        mutable.p(true)
                                        mutable.p(true)
                                        mutable.p(false)
                                    }
                                }
                                mutable.p(false)
                            }
                            mutable.p(true)
                            mutable.p(false)
                        }
                    } else {
                        mutable.S(-319255480)
                    }
                } else {
                    mutable.S(-319255480)
                }
                mutable.p(false)
            } else {
                mutable.N()
            }
            // When r returns a scope, its d is set to NavItemsRestart with the same index,
            // dataObject and changedInvalid.
            val scope = mutable.r()
            if (scope != null) {
                scope.d = NavItemsRestart(dataObject, index, changedInvalid)
            }
        }

        // Bits per argument are dataObject 4/2, popupConfig 32/16, activityInstance 256/128 and
        // onClick 2048/1024. When all four report 2+16+128+1024 = 1170 and bit 0 is clear, masking
        // with 0x493 (1171) still gives 1170, so the body is skipped.
        @JvmStatic
        fun popupDialog(
            dataObject: WebViewController,
            popupConfig: PopupConfig?,
            activityInstance: MainActivity,
            onClick: (Any?) -> Any?,
            mutable: Composer,
            changedInvalid: Int
        ) {
            mutable.U(-693251603)
            val dirty =
                changedInvalid or (if (mutable.i(dataObject)) 4 else 2) or (if (mutable.i(
                        popupConfig
                    )
                ) 32 else 16) or (if (mutable.i(activityInstance)) 256 else 128) or (if (mutable.i(
                        onClick
                    )
                ) 2048 else 1024)
            if (mutable.K(dirty and 1, (dirty and 0x493) != 1170)) {
                var visibleSlot = mutable.H()
                val empty = Composer.Empty
                if (visibleSlot === empty) {
                    // The visibility state starts false and is handed to PopupContent, which holds
                    // the only reference shown to it.
                    visibleSlot = mutableStateOf(false)
                    mutable.d0(visibleSlot)
                }
                val visible = visibleSlot as MutableState<Any?>
                // A null popupConfig draws nothing and starts no load.
                if (popupConfig == null) {
                    mutable.S(1839569126)
                } else {
                    mutable.S(1839569127)
                    // A non-null config must carry content, or !! throws here.
                    val content = popupConfig.content!!
                    // The constant key makes LaunchedEffect run once while this stays in
                    // composition. A PopupLoadEffect rebuilt for new content or a new activity
                    // does not restart it.
                    val effectKey = true
                    val changed = mutable.i(dataObject) or mutable.g(content) or mutable.i(activityInstance)
                    var effect = mutable.H()
                    if (changed || effect === empty) {
                        effect = PopupLoadEffect(dataObject, content, activityInstance, null)
                        mutable.d0(effect)
                    }
                    mutable.invokeComposable { LaunchedEffect(effectKey, effect as suspend CoroutineScope.() -> Unit) }
                    // PopupContent receives the content, controller, config, click callback and
                    // visibility state, and AppTheme.wrap draws it.
                    AppTheme.wrap(
                        composableLambda(mutable, -1047208931, true, PopupContent(content, dataObject, popupConfig, onClick, visible)),
                        mutable, 384, 3
                    )
                }
                mutable.p(false)
            } else {
                mutable.N()
            }
            val scope = mutable.r()
            if (scope != null) {
                scope.d = PopupRestart(dataObject, popupConfig, activityInstance, onClick, changedInvalid, 1)
            }
        }

        // Remembers a NavHostController that is saved and restored through a custom Saver, records
        // it on dataObject, and passes it with the drawer width and popup state into MainContent.
        @JvmStatic
        fun mainScreen(dataObject: WebViewController, mutable: Composer, changedInvalid: Int) {
            mutable.U(434109381)
            val dirty = (if (mutable.i(dataObject)) 4 else 2) or changedInvalid
            var drawerWidth = 0
            if (mutable.K(dirty and 1, (dirty and 3) != 2)) {
                val navigators = arrayOfNulls<Navigator<*>>(0)
                val context = mutable.k(LocalContext) as Context
                // The input array is empty, so rememberSaveable has no keys, and only the Saver
                // and init decide the controller.
                val inputs = Arrays.copyOf(navigators, 0)
                val save = NavControllers.saveLambda(3, 0.toByte())
                val restore = LambdaDispatcher(7, context)
                val saver = Saver<Any, Any>(save, restore)
                val contextChanged = mutable.i(context)
                var factory = mutable.H()
                val empty = Composer.Empty
                // The factory lambda is rebuilt when the context changes.
                if (contextChanged || factory === empty) {
                    factory = NavControllers.factory(9, context)
                    mutable.d0(factory)
                }
                val navController = mutable.invokeComposable {
                    rememberSaveable(*inputs, saver = saver, init = factory as () -> Any)
                } as NavHostController
                // The popup config is read only when the slot is first filled. Later changes to
                // appConfigData do not reach popupState.
                var popupSlot = mutable.H()
                if (popupSlot === empty) {
                    val config = dataObject.appConfigData
                    val popupSettings = config?.popupSettings
                    val popup = popupSettings?.config
                    popupSlot = mutableStateOf(popup)
                    mutable.d0(popupSlot)
                }
                val popupState = popupSlot as MutableState<Any?>
                val themeConfig = dataObject.appConfigData?.themeConfig
                if (themeConfig != null) {
                    val drawer = themeConfig.drawer
                    if (drawer != null) {
                        val width = drawer.width
                        if (width != null) {
                            drawerWidth = width
                        }
                    }
                }
                // Drawer width is at least 300: a configured 250 becomes 300, 360 stays 360, and a
                // missing width (0) becomes 300.
                val minWidth = if (drawerWidth < 300) 300 else drawerWidth
                // Assigned on every pass that runs the body, so dataObject holds the controller of
                // the current composition.
                dataObject.navController = navController
                N.L0_2.a(
                    null, null, (mutable.k(N.k.a) as N.i_2).n, 0L, 0.0f, 0.0f,
                    composableLambda(mutable, 1756323616, true, MainContent(navController, dataObject, minWidth, popupState)),
                    mutable, 12582912, 123
                )
            } else {
                mutable.N()
            }
            val scope = mutable.r()
            if (scope != null) {
                scope.d = RestartLambda(dataObject, changedInvalid, 15)
            }
        }

        // Builds a rect from a packed offset and a packed size
        @JvmStatic
        fun toComposableSingletons(offset: Long, size: Long): Rect {
            // The high 32 bits carry x as raw float bits and the low 32 bits carry y. toInt keeps
            // only the low 32 bits, so the sign fill from shr does not matter. Offset (10f, 20f)
            // with size (30f, 40f) gives Rect(10, 20, 40, 60).
            val intBitsToFloat: Float = Float.fromBits((offset shr 32).toInt())
            val intBitsToFloat2: Float = Float.fromBits((offset and 4294967295L).toInt())
            return Rect(
                intBitsToFloat,
                intBitsToFloat2,
                Float.fromBits((size shr 32).toInt()) + intBitsToFloat,
                Float.fromBits((size and 4294967295L).toInt()) + intBitsToFloat2
            )
        }

        // Feeds pointer samples into two per-axis trackers, x in tracker.a and y in tracker.b, and
        // uses tracker.c as the last uptime. When v_2.a is true, both trackers are cleared first.
        // When v_2.c is false, samples are added. When v_2.c is true and more than 40 units passed
        // since the last uptime, both trackers are cleared.
        @JvmStatic
        fun trackPointerVelocity(tracker: x0.d_2, change: w0.l_2) {
            val yTracker = tracker.b
            val xTracker = tracker.a
            val isDown = w0.v_2.a(change)
            val uptime = change.b
            if (isDown) {
                Arrays.fill(xTracker.d, null)
                xTracker.e = 0
                Arrays.fill(yTracker.d, null)
                yTracker.e = 0
                tracker.c = 0L
            }
            if (!w0.v_2.c(change)) {
                // A null history counts as empty. Historical samples are added before the change's
                // own position, so they enter in the order listed.
                val history = change.k ?: emptyList<Any?>()

                val size = history.size

                for (i in 0 until size) {
                    val historical = history[i] as w0.b_2
                    val time = historical.a

                    val position: Long = historical.c
                    // Positions are packed like the rect offset, with x from the high 32 bits and
                    // y from the low 32 bits.
                    xTracker.a(time, Float.fromBits((position shr 32).toInt()))
                    yTracker.a(time, Float.fromBits((position and 4294967295L).toInt()))
                }

                val position: Long = change.l
                xTracker.a(uptime, Float.fromBits((position shr 32).toInt()))
                yTracker.a(uptime, Float.fromBits((position and 4294967295L).toInt()))
            }
            if (w0.v_2.c(change) && uptime - tracker.c > 40L) {
                Arrays.fill(xTracker.d, null)
                xTracker.e = 0
                Arrays.fill(yTracker.d, null)
                yTracker.e = 0
                tracker.c = 0L
            }
            // Set on every call, including after a clear, so the next gap is measured from this
            // change.
            tracker.c = uptime
        }

        // Tints the button's drawable, but only when it has one. A stateful list is reduced to the
        // single color for the combined states: layout states first, then button states. For
        // example, [focused] plus [checked] becomes [focused, checked]. A non-stateful list is
        // applied as it is, and null clears the tint.
        @JvmStatic
        fun applyIconTint(
            textInputLayout: TextInputLayout, checkableImageButton: CheckableImageButton,
            colorStateList: ColorStateList?, porterDuff: PorterDuff.Mode?
        ) {
            var drawable = checkableImageButton.getDrawable()

            if (drawable != null) {
                // Tinting the mutated drawable keeps the change off other drawables that share its
                // state.
                drawable = drawable.mutate()

                if (colorStateList != null && colorStateList.isStateful()) {
                    val drawableState: IntArray = textInputLayout.getDrawableState()
                    val drawableState2: IntArray = checkableImageButton.getDrawableState()
                    val arr = Arrays.copyOf(drawableState, drawableState.size + drawableState2.size)
                    System.arraycopy(
                        drawableState2, 0, arr, drawableState.size,
                        drawableState2.size
                    )
                    drawable.setTintList(
                        ColorStateList.valueOf(
                            colorStateList.getColorForState(
                                arr,
                                colorStateList.getDefaultColor()
                            )
                        )
                    )
                } else {
                    drawable.setTintList(colorStateList)
                }

                if (porterDuff != null) {
                    drawable.setTintMode(porterDuff)
                }
            }

            // mutate may return the same object; the drawable is set again only when it did not.
            if (checkableImageButton.getDrawable() !== drawable) {
                checkableImageButton.setImageDrawable(drawable)
            }
        }

        // Null sorts before any value, and the same reference, or two nulls, compares as 0 without
        // calling compareTo.
        @JvmStatic
        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            return if (a === b) {
                0
            } else {
                if (a == null) {
                    return -1
                }

                if (b == null) {
                    return 1
                }

                a.compareTo(b)
            }
        }

        // Ordinal 0 takes the larger ratio, so the scaled source covers the destination, and
        // ordinal 1 takes the smaller, so it fits inside. Source 100x200 into 50x50 gives ratios
        // 0.5 and 0.25, so 0.5 for ordinal 0 and 0.25 for ordinal 1. Any other ordinal throws.
        @JvmStatic
        fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
            val widthRatio = dstWidth.toDouble() / srcWidth
            val heightRatio = dstHeight.toDouble() / srcHeight
            val ordinal = scale.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw NoWhenBranchMatchedException()
                }
                return Math.min(widthRatio, heightRatio)
            }
            return Math.max(widthRatio, heightRatio)
        }

        // Index 4, negative values and anything above 6 all give CENTER through the else branch.
        @JvmStatic
        fun scaleTypeFor(index: Int): ImageView.ScaleType {
            return when (index) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        // Always returns false on API 28 and above. Below that, a manager is kept as a view tag,
        // and the same KeyEvent object, compared by identity through a weak reference, is handled
        // only on its first pass. Later passes return false.
        @JvmStatic
        fun dispatchUnhandledKey(
            view: View,
            event: KeyEvent
        ): Boolean {
            if (Build.VERSION.SDK_INT < 28) {
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as y1.I_2?
                var keyRef: Reference<*>? = null
                if (manager == null) {
                    manager = y1.I_2()
                    manager.a = null
                    manager.b = null
                    manager.c = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }

                val lastEvent = manager.c
                if (lastEvent == null || lastEvent.get() !== event) {
                    manager.c = WeakReference(event)
                    if (manager.b == null) {
                        manager.b = SparseArray<Any>()
                    }

                    val keyRefs = manager.b
                    // On key up, the stored reference for that key code is taken out of the array,
                    // so it answers only this event.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val indexOfKey = keyRefs.indexOfKey(event.keyCode)
                        if (indexOfKey >= 0) {
                            keyRef = keyRefs.valueAt(indexOfKey) as WeakReference<*>
                            keyRefs.removeAt(indexOfKey)
                        }
                    }

                    if (keyRef == null) {
                        // For other actions, or when nothing was removed, the reference is looked
                        // up without being removed.
                        keyRef = keyRefs.get(event.keyCode) as WeakReference<*>?
                    }

                    if (keyRef != null) {
                        val target = keyRef.get() as View?
                        if (target != null && target.isAttachedToWindow()) {
                            val listeners = target.getTag(R.id.after_clicked) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    listeners[last]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        // Reached when a reference was found and its view was gone, detached or
                        // had no listener list, and the event then counts as handled.
                        return true
                    }
                }
            }

            return false
        }

        // Returns false when component is null and defers to component.c on API 28 and above.
        // Below that, Activity and Dialog callbacks get a manual dispatch chain. For any other
        // callback, the view is offered the event through J_2.c, then the component.
        @JvmStatic
        fun dispatchKeyEvent(component: y1.i_2?, view: View?, windowCallback: Window.Callback?, keyEvent: KeyEvent): Boolean {
            var handledByActionBar = false
            if (component != null) {
                if (Build.VERSION.SDK_INT >= 28) {
                    return component.c(keyEvent)
                }
                var handled = true
                if (windowCallback is Activity) {
                    val activity = windowCallback
                    // onUserInteraction is called before any handling, whether or not the event is
                    // later consumed.
                    activity.onUserInteraction()
                    val window = activity.getWindow()
                    if (window.hasFeature(8)) {
                        val activityActionBar = activity.actionBar
                        if (keyEvent.keyCode == KeyEvent.KEYCODE_MENU && activityActionBar != null) {
                            if (!actionBarLookedUp) {
                                try {
                                    // The method is found once per process from the first action
                                    // bar seen, then reused on later action bars.
                                    onMenuKeyEventMethod = activityActionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                                } catch (e: NoSuchMethodException) {
                                }
                                actionBarLookedUp = true
                            }
                            val method = onMenuKeyEventMethod
                            if (method != null) {
                                try {
                                    // A non-Boolean result would fail the cast. A null result, or
                                    // an access or invocation failure, leaves the key unhandled by
                                    // the action bar.
                                    val result = method.invoke(activityActionBar, keyEvent)
                                    if (result != null) {
                                        handledByActionBar = result as Boolean
                                    }
                                } catch (e: IllegalAccessException) {
                                } catch (e: InvocationTargetException) {
                                }
                            }
                            if (handledByActionBar) {
                                // handled is still true here, so a menu key taken by the action
                                // bar ends dispatch.
                                return handled
                            }
                        }
                    }
                    // The window gets the event first. Only when it and J_2.c both decline does
                    // KeyEvent.dispatch call the activity's key callbacks, and their result
                    // becomes the return value.
                    if (!window.superDispatchKeyEvent(keyEvent)) {
                        val decorView = window.getDecorView()
                        if (!y1.J_2.c(decorView, keyEvent)) {
                            handled = keyEvent.dispatch(activity, decorView?.keyDispatcherState, activity)
                        }
                    }
                    return handled
                }
                if (windowCallback is Dialog) {
                    val dialog = windowCallback
                    if (!dialogFieldLookedUp) {
                        try {
                            // Dialog's listener is private, so it is read by reflection once and
                            // reused for every dialog.
                            onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                            onKeyListenerField!!.setAccessible(true)
                        } catch (e: NoSuchFieldException) {
                        }
                        dialogFieldLookedUp = true
                    }
                    val listenerField = onKeyListenerField
                    val onKeyListener: DialogInterface.OnKeyListener?
                    if (listenerField != null) {
                        onKeyListener = try {
                            listenerField.get(dialog) as DialogInterface.OnKeyListener?
                        } catch (e: IllegalAccessException) {
                            null
                        }
                    } else {
                        onKeyListener = null
                    }
                    // A listener that returns true from onKey ends dispatch with true; otherwise
                    // the dialog's window is tried as in the activity path.
                    if (onKeyListener == null || !onKeyListener.onKey(dialog, keyEvent.keyCode, keyEvent)) {
                        val window2 = dialog.window
                        if (!window2!!.superDispatchKeyEvent(keyEvent)) {
                            val decorView2 = window2.getDecorView()
                            if (!y1.J_2.c(decorView2, keyEvent)) {
                                handled = keyEvent.dispatch(dialog, decorView2?.keyDispatcherState, dialog)
                            }
                        }
                    }
                    return handled
                }
                // && binds tighter than ||, so component.c is tried whenever the view is null or
                // J_2.c declines.
                if (view != null && y1.J_2.c(view, keyEvent) || component.c(keyEvent)) {
                    return true
                }
            }
            return false
        }

        // Iterates over first's length, so second must be at least that long, or indexing throws.
        // [1, 2] with [3, 4] gives 11.
        @JvmStatic
        fun dot(first: FloatArray, second: FloatArray): Float {
            val length = first.size
            var sum = 0.0f
            for (i in 0 until length) {
                sum += first[i] * second[i]
            }
            return sum
        }

        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            // Two nulls are equal through the identity check, and a null first argument against a
            // non-null second returns false.
            return first === second || first != null && first.equals(second)
        }

        // The whole string must match the first pattern from its start, or
        // IllegalArgumentException is thrown. Parameters are then matched one after another, each
        // starting exactly where the last ended.
        @JvmStatic
        fun parseMediaType(mediaType: String): n7.o_2 {
            val typeSubtype = n7.o_2.b.matcher(mediaType)
            if (!typeSubtype.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"" + mediaType + "\"")
            }
            // Locale.US makes lowercasing independent of the device locale.
            val locale = Locale.US
            val type = typeSubtype.group(1).lowercase(locale)
            val subtype = typeSubtype.group(2).lowercase(locale)
            val parameterNamesAndValues = ArrayList<String?>()
            val parameter = n7.o_2.c.matcher(mediaType)
            var start = typeSubtype.end()
            while (start < mediaType.length) {
                parameter.region(start, mediaType.length)
                if (!parameter.lookingAt()) {
                    throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"" + mediaType.substring(start) + "\" for: \"" + mediaType + '"'
                    )
                }
                val name = parameter.group(1)
                // A match without a name is skipped, but start still moves past it.
                if (name == null) {
                    start = parameter.end()
                    continue
                }
                var value = parameter.group(2)
                // Group 2 is tried first and group 3 when it is empty. A group-2 value wrapped in
                // single quotes loses them only when longer than 2, so "'abc'" becomes "abc" and
                // "''" stays as it is.
                if (value == null) {
                    value = parameter.group(3)
                } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                    // Strip the single quotes around the value
                    value = value.substring(1, value.length - 1)
                }
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(value)
                start = parameter.end()
            }
            val namesAndValues = parameterNamesAndValues.toTypedArray()
            return n7.o_2(mediaType)
        }

        // Decides whether loadState starts for a key. With triggerKeys ["a"] and excludedKeys
        // ["b"], key "a" starts, "b" does not, and "c" starts through the last block. A key in
        // both lists never starts. With no triggerKeys, the two later blocks never start.
        @JvmStatic
        fun handleLoadEvent(dataObject: WebViewController, view: WebView?, key: String?) {
            val loadState = dataObject.loadState
            if (dataObject.appConfigData?.matchUrls != null) {
                // When matchUrls is set, the view and its URL must be non-null, or !! throws.
                val url = view!!.getUrl()
                val matchUrls = dataObject.appConfigData?.matchUrls!!
                // indexOfAny finds any matchUrls entry as a substring anywhere in the URL. A
                // trigger key then starts at once, without consulting excludedKeys.
                if (url!!.indexOfAny(listOf(*matchUrls)) != -1) {
                    val triggerKeys = dataObject.appConfigData?.triggerKeys!!
                    if (listOf(*triggerKeys).contains(key)) {
                        loadState.key = key
                        loadState.start()
                        return
                    }
                }
            }
            // The key is recorded even when no start follows.
            loadState.key = key
            if (dataObject.appConfigData?.triggerKeys != null) {
                val triggerKeys = dataObject.appConfigData?.triggerKeys!!
                if (listOf(*triggerKeys).contains(key)) {
                    if (dataObject.appConfigData?.excludedKeys == null) {
                        loadState.start()
                        return
                    }
                    val excludedKeys = dataObject.appConfigData?.excludedKeys!!
                    if (!listOf(*excludedKeys).contains(key)) {
                        loadState.start()
                        return
                    }
                }
            }
            // Reached for keys not in triggerKeys and for excluded trigger keys. Any key not in
            // excludedKeys starts here.
            if (dataObject.appConfigData?.triggerKeys != null) {
                if (dataObject.appConfigData?.excludedKeys != null) {
                    val excludedKeys = dataObject.appConfigData?.excludedKeys!!
                    if (listOf(*excludedKeys).contains(key)) {
                        return
                    }
                }
                loadState.start()
            }
        }

        // Reads the mesh atoms of a spherical video projection box, inflating it first when compressed
        @JvmStatic
        fun parseMeshes(input: Y1.r_2): ArrayList<n2.e_2>? {
            var data = input
            // Parsing goes on only when u returns 0. Otherwise, and for a type other than the two
            // accepted, the result is null.
            if (input.u() == 0) {
                input.G(7)
                val type = input.g()
                if (type == 1684433976) {
                    data = Y1.r_2()
                    // true means raw deflate without a zlib header. end is called on every path,
                    // including when inflating throws.
                    val inflater = Inflater(true)
                    val inflated: Boolean
                    try {
                        inflated = Y1.y_2.w(input, data, inflater)
                    } catch (e: Throwable) {
                        inflater.end()
                        throw e
                    }
                    if (!inflated) {
                        inflater.end()
                        return null
                    }
                    inflater.end()
                } else if (type != 1918990112) {
                    return null
                }
                val meshes = ArrayList<n2.e_2>()
                var position = data.b
                val limit = data.c
                // Each atom's size from g is added to its start. A size that does not move forward
                // or runs past the limit fails the whole parse, and F skips atoms of other types.
                while (position < limit) {
                    val atomEnd = data.g() + position
                    if (atomEnd <= position || atomEnd > limit) {
                        return null
                    }
                    if (data.g() == 1835365224) {
                        val mesh: n2.e_2? = run {
                            val vertexCount = data.g()
                            // Limits are 10000 vertices, 32000 coordinates and 128000 vertices per
                            // sub-mesh. Exceeding any of them fails the whole parse.
                            if (vertexCount > 10000) {
                                return@run null
                            }
                            val vertices = FloatArray(vertexCount)
                            for (i in 0 until vertexCount) {
                                vertices[i] = Float.fromBits(data.g())
                            }
                            val coordinateCount = data.g()
                            if (coordinateCount > 32000) {
                                return@run null
                            }
                            val log2 = Math.log(2.0)
                            // Each index delta takes ceil(log2(2 * count)) bits: 100 vertices give
                            // ceil(7.64) = 8 bits.
                            val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                            val bytes = data.a
                            val bits = L2.f_2(bytes.size, bytes)
                            bits.p(data.b * 8)
                            val coordinates = FloatArray(coordinateCount * 5)
                            val previousIndices = IntArray(5)
                            var coordinateIndex = 0
                            for (i in 0 until coordinateCount) {
                                for (j in 0 until 5) {
                                    val previous = previousIndices[j]
                                    val delta = bits.i(vertexIndexBits)
                                    // Indices are zigzag-encoded deltas
                                    val vertexIndex = (delta shr 1 xor -(delta and 1)) + previous
                                    if (vertexIndex >= vertexCount || vertexIndex < 0) {
                                        return@run null
                                    }
                                    coordinates[coordinateIndex] = vertices[vertexIndex]
                                    previousIndices[j] = vertexIndex
                                    coordinateIndex++
                                }
                            }
                            // The value from g is rounded up to a multiple of 8 before p, so 13
                            // becomes 16 and 16 stays 16.
                            bits.p(bits.g() + 7 and 7.inv())
                            val subMeshCount = bits.i(32)
                            val subMeshes = arrayOfNulls<Y1.w_2>(subMeshCount)
                            for (i in 0 until subMeshCount) {
                                val textureId = bits.i(8)
                                val drawMode = bits.i(8)
                                val subVertexCount = bits.i(32)
                                if (subVertexCount > 128000) {
                                    return@run null
                                }
                                val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                                val positions = FloatArray(subVertexCount * 3)
                                val textureCoords = FloatArray(subVertexCount * 2)
                                var index = 0
                                for (j in 0 until subVertexCount) {
                                    val delta = bits.i(coordinateIndexBits)
                                    // One running index covers the whole sub-mesh. Each step
                                    // copies three position floats and two texture floats from the
                                    // chosen coordinate.
                                    index = (delta shr 1 xor -(delta and 1)) + index
                                    if (index < 0 || index >= coordinateCount) {
                                        return@run null
                                    }
                                    val positionOffset = j * 3
                                    val coordinateOffset = index * 5
                                    positions[positionOffset] = coordinates[coordinateOffset]
                                    positions[positionOffset + 1] = coordinates[coordinateOffset + 1]
                                    positions[positionOffset + 2] = coordinates[coordinateOffset + 2]
                                    val textureOffset = j * 2
                                    textureCoords[textureOffset] = coordinates[coordinateOffset + 3]
                                    textureCoords[textureOffset + 1] = coordinates[coordinateOffset + 4]
                                }
                                subMeshes[i] = Y1.w_2(textureId, drawMode, positions, textureCoords)
                            }
                            n2.e_2(subMeshes)
                        }
                        // One bad mesh atom makes the whole result null, not just that mesh.
                        if (mesh == null) {
                            return null
                        }
                        meshes.add(mesh)
                    }
                    data.F(atomEnd)
                    position = atomEnd
                }
                return meshes
            }
            return null
        }

        // Least squares polynomial fit of degree up to 2 via QR decomposition
        @JvmStatic
        fun fitPolynomial(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // Zero samples throws. The degree is capped at sampleCount - 1: one point fits a
            // constant, two a line and three or more a parabola.
            if (sampleCount == 0) {
                throwIllegalArgumentException("At least one point must be provided")
            }
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val rows = degree + 1
            // powers[i][h] is x[h] raised to i.
            val powers = Array(rows) { FloatArray(sampleCount) }
            for (h in 0 until sampleCount) {
                powers[0][h] = 1.0f
                for (i in 1 until rows) {
                    powers[i][h] = powers[i - 1][h] * x[h]
                }
            }
            val q = Array(rows) { FloatArray(sampleCount) }
            val r = Array(rows) { FloatArray(rows) }
            for (j in 0 until rows) {
                val qRow = q[j]
                powers[j].copyInto(qRow, 0, 0, sampleCount)
                // Each new row has its projections onto the earlier orthonormal rows removed,
                // using its updated values (modified Gram-Schmidt).
                for (h in 0 until j) {
                    val previousRow = q[h]
                    val projection = dot(qRow, previousRow)
                    for (i in 0 until sampleCount) {
                        qRow[i] -= previousRow[i] * projection
                    }
                }
                var norm = Math.sqrt(dot(qRow, qRow).toDouble()).toFloat()
                // A near-zero norm, as with repeated x values, is floored to 1e-06 so the division
                // below stays finite.
                if (norm < 1e-06f) {
                    norm = 1e-06f
                }
                val inverseNorm = 1.0f / norm
                for (i in 0 until sampleCount) {
                    qRow[i] *= inverseNorm
                }
                val rRow = r[j]
                for (i in 0 until rows) {
                    // R is upper triangular: entries left of the diagonal are zero, and the rest
                    // are q_j dotted with power i.
                    rRow[i] = if (i < j) 0.0f else dot(qRow, powers[i])
                }
            }
            // Back substitution from the highest degree down, so each coefficient uses the higher
            // ones already solved. coefficients[i] is the coefficient of x^i, the array needs
            // degree + 1 slots, and entries above the degree are left as they were. Points (0, 1)
            // and (1, 3) give [1, 2].
            var i = degree
            while (-1 < i) {
                var value = dot(q[i], y)
                val rRow = r[i]
                val next = i + 1
                if (next <= degree) {
                    var j = degree
                    while (true) {
                        value -= rRow[j] * coefficients[j]
                        if (j == next) {
                            break
                        }
                        j--
                    }
                }
                coefficients[i] = value / rRow[i]
                i--
            }
        }

        // Acts only when the button has a drawable and the list is stateful; otherwise the icon is
        // left unchanged. It merges states like applyIconTint, but always sets the mutated
        // drawable back and never changes the tint mode.
        @JvmStatic
        fun refreshIconTint(textInputLayout: TextInputLayout, checkableImageButton: CheckableImageButton, colorStateList: ColorStateList?) {
            var colorStateList = colorStateList
            val drawable = checkableImageButton.getDrawable()
            if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
                val drawableState = textInputLayout.getDrawableState()
                val drawableState2 = checkableImageButton.getDrawableState()
                val copyOf = drawableState.copyOf(drawableState.size + drawableState2.size)
                System.arraycopy(drawableState2, 0, copyOf, drawableState.size, drawableState2.size)
                val colorForState = colorStateList.getColorForState(copyOf, colorStateList.defaultColor)
                colorStateList = ColorStateList.valueOf(colorForState)
                val mutate = drawable!!.mutate()
                mutate.setTintList(colorStateList)
                checkableImageButton.setImageDrawable(mutate)
            }
        }

        // The listener is not attached here; only its presence counts. Click listeners decide
        // clickable and pressable, while either kind makes the button focusable and important for
        // accessibility (1, else 2, meaning not important).
        @JvmStatic
        fun updateIconClickable(checkableImageButton: CheckableImageButton, listener: View.OnLongClickListener?) {
            val hasOnClickListeners = checkableImageButton.hasOnClickListeners()
            val hasLongClickListener = listener != null
            val focusable = hasOnClickListeners || hasLongClickListener
            checkableImageButton.setFocusable(focusable)
            checkableImageButton.setClickable(hasOnClickListeners)
            checkableImageButton.setPressable(hasOnClickListeners)
            checkableImageButton.setLongClickable(hasLongClickListener)
            checkableImageButton.setImportantForAccessibility(if (!focusable) 2 else 1)
        }

        // Tints the drawable as passed, without calling mutate first, unlike the two text field
        // helpers above.
        @JvmStatic
        fun applyTint(drawable: Drawable, color: Int) {
            drawable.setTint(color)
        }
    }
}
