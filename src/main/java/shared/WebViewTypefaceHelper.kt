/*
 * Supplies typeface loading and font matching, and holds a companion of static helpers for a web
 * view host screen. Font members either load a typeface through a temporary file or pick the
 * closest font by weight and italic style. The companion routes custom-scheme and contact links,
 * builds a certificate pin, renders the web view screen inside a Compose composer, and handles
 * back navigation. It also holds small checks for indices, constraints and bundle reads. Most
 * helpers take a WebViewController as their shared state: they read its web view, config and
 * navigator, and write its pending screen name and path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import android.widget.Toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import app.web.nav.invokeComposable

import runtime.end
import androidx.coordinatorlayout.widget.CoordinatorLayout

import apiclient.ClientHolder
import apiclient.ConnectionCallback
import apiclient.ConnectionFailureListener

import apiimpl.ClientOptions

import bundles.BundleReader

import bytes.Base64Maps
import bytes.ByteData

import cache.PlatformCacheHolder

import clientconfig.ClientParams

import com.web2native.R

import common.CommonUtils

import compat.SdkVersionHolder

import app.config.AppConfig

import androidx.appcompat.widget.ResourceManagerInternal

import effects.StatusBarEffect
import effects.ThemeEffect

import androidx.core.content.res.FontResourcesParserCompat

import androidx.core.provider.FontsContractCompat.FontInfo

import foundation.InsetsAccess
import foundation.InsetsHolder

import androidx.compose.foundation.gestures.Orientation

import logging.Logger

import node.NodeSetters

import outlined.OutlinedCalls

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

import reflection.SuppressedMethodHolder

import runtime.EffectHolder
import runtime.ValueHolder

import screens.BackHandlerFactory
import screens.ScreenFrame
import screens.WebViewFactory

import sqlite.DatabaseHolder
import sqlite.DatabaseRefHolder

import androidx.compose.ui.Alignment

import androidx.compose.ui.unit.Constraints

import webview.ScreenRendererBlock
import app.webview.WebViewController

import java.io.InputStream
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap

abstract class WebViewTypefaceHelper {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(unused: Int)

    /**
     * Subclasses decide how the start and end values are applied to the given margin parameters.
     */
    abstract fun applyMargins(view: ViewGroup.MarginLayoutParams, start: Int, end: Int)
    open fun buildClient(
        client: Context,
        scope: Looper,
        cacheKey: ClientParams,
        context: Any?,
        listener: ClientOptions,
        listener2: ClientOptions
    ): ClientHolder{
        throw UnsupportedOperationException("buildClient must be implemented")
    }
    
    /**
     * Passes straight to buildClient by casting both listeners to ClientOptions, so each listener
     * must also be a ClientOptions or the cast throws ClassCastException.
     */
    open fun createClient(
        client: Context,
        scope: Looper,
        cacheKey: ClientParams,
        context: Any?,
        listener: ConnectionCallback,
        listener2: ConnectionFailureListener
    ): ClientHolder { return buildClient(client, scope, cacheKey, context, listener as ClientOptions, listener2 as ClientOptions) }

    /**
     * The base version always throws. Only subclasses that override it can build a typeface from a
     * fallback list.
     */
    open fun createTypefaceWithFallback(context: Context, fontInfos: List<*>, style: Int): Typeface {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    abstract fun createTypefaceFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface?
    abstract fun createTypefaceFromFamily(context: Context, family: FontResourcesParserCompat.FontFamilyFilesResourceEntry, resources: Resources, style: Int): Typeface?
    abstract fun getDefaultWeight(): Int
    abstract fun getMaxWeight(): Int
    abstract fun getMinWeight(): Int
    abstract fun getStyleCount(): Int
    /**
     * Copies the stream into a temporary file and loads a typeface from that path. It returns null
     * when no temporary file is available, when the copy reports failure, or when loading throws a
     * RuntimeException. The finally block deletes the file on every path, including the successful
     * one, once the typeface has been created.
     */
    open fun createTypefaceFromStream(context: Context, stream: InputStream): Typeface? {
        val tempFile = DescriptorKind.getTempFile(context)?: return null;
        return try {
            if (DescriptorKind.copyToFile(tempFile, stream)) Typeface.createFromFile(tempFile.path) else null;
        } catch (e: RuntimeException) {
            null;
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Works the same way as createTypefaceFromStream, but fills the temporary file from the
     * resource id. The exception and style parameters are not read here.
     */
    open fun createTypefaceFromResource(context: Context, resources: Resources, id: Int, exception: String, style: Int): Typeface? {
        val tempFile = DescriptorKind.getTempFile(context)?: return null;
        return try {
            if (DescriptorKind.copyResourceToFile(tempFile, resources, id)) Typeface.createFromFile(tempFile.path) else null;
        } catch (e: RuntimeException) {
            null;
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Returns the font with the lowest score, or null for an empty array. Because the comparison
     * is strict, the first of several equally scored fonts wins.
     */
    open fun findBestFont(fonts: Array<FontInfo>, style: Int): FontInfo? {
        val list = PlatformCacheHolder(10);
        // Bit 1 of style asks for bold (weight 700) and bit 2 asks for italic. For example, style
        // 3 targets weight 700 italic. A 600 upright font then scores 100*2+1 = 201, while a 700
        // italic font scores 0.
        val weight = if ((style and 1) == 0) 400 else 700;
        val italic = (style and 2) != 0;
        var best: FontInfo? = null;
        var bestScore = Int.MAX_VALUE;
        for (font in fonts) {
            // Weight distance counts double; a style mismatch adds one
            val score = Math.abs(font.weight - weight) * 2 + (if (font.isItalic == italic) 0 else 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }

        return best
    }

    abstract fun getScrollOffset(view: CoordinatorLayout): Int
    abstract fun getSupportedFlags(): Int;
    abstract fun isPointInside(x: Float, y: Float): Boolean;
    abstract fun isValidFraction(fraction: Float): Boolean;
    abstract fun isViewSupported(view: View): Boolean;
    abstract fun getViewState(view: View): Int;
    abstract fun getMarginStart(view: ViewGroup.MarginLayoutParams): Int;
    abstract fun shouldAnimate(view: View, v: Float): Boolean;
    abstract fun toDensityPixels(dp: Int): Float;
    companion object {
        @JvmStatic
        fun mapKeyAction(keyEvent: KeyEvent): Int {
            return when(keyEvent.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun getDatabaseHolder(ref: DatabaseRefHolder, db: SQLiteDatabase): DatabaseHolder {
            val cached = ref.holder;
            if (cached != null && cached.db == db) {
                return cached;
            } else {
                val r = DatabaseHolder(db);
                ref.holder = r;
                return r;
            }
        }

        @JvmStatic
        fun handleUrlNavigation(dataObject: WebViewController, url: String?): Boolean {
            // Null URLs, and any URL that neither starts with the custom scheme prefix nor is a
            // tel, mailto or sms link, pass through untouched.
            if (url == null || !(url.startsWith("w2n") || url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("sms:"))) {
                return true
            }
            Log.e("LIVE_PREVIEW_LOG_W2N", url)
            // Contact links are always consumed, even when starting the activity fails. A dial or
            // send failure is only logged or shown as a toast, and never reaches the web view.
            if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("sms:")) {
                if (!url.startsWith("http") && !url.startsWith("w2n://")) {
                    val context = dataObject.hostContext
                    when {
                        url.startsWith("tel:") -> {
                            try {
                                context.startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(url) })
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        url.startsWith("sms:") -> {
                            try {
                                val fileUri = Uri.parse(url)
                                val viewIntent = Intent(Intent.ACTION_VIEW, fileUri)
                                // SMS links open through a chooser instead of going straight to a
                                // default app.
                                context.startActivity(Intent.createChooser(viewIntent, "Share"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        url.startsWith("mailto:") -> {
                            try {
                                context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                            } catch (e: Exception) {
                                Toast.makeText(context, "No apps available to handle mails", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
                return false
            }
            // The sidebar link is consumed here with no further action in this method.
            if (url.startsWith("w2n://open-sidebar")) {
                return false
            }
            // The connect link is consumed whether or not the feature is enabled in config. The
            // conversation opens only when the feature is enabled and a handler is present.
            if (url.startsWith("w2n://orufy-connect")) {
                val appConfigData = dataObject.appConfigData
                if (appConfigData?.connectData?.data?.enabled == true) {
                    val orufyConnectHandler = dataObject.orufyConnectHandler
                    if (orufyConnectHandler != null) {
                        orufyConnectHandler.showConversation(dataObject.activity)
                    }
                    return false
                }
                return false
            }
            // Only custom-scheme URLs reach this point, so in practice this returns true for those
            // containing the live-preview marker and lets the web view load them.
            if (url.startsWith("https") || url.startsWith("http") || url.contains("w2n://live-preview-app")) {
                return true
            }
            if (url.contains("w2n://jsFunction:")) {
                // Everything after the marker is treated as script text, and the link is consumed
                // whether or not the script runs.
                val jsFunction = url.substringAfter("w2n://jsFunction:")
                // The script runs only in the app's own site, not in a page of another origin.
                fun siteHost(link: String?) = Uri.parse(link ?: "").host?.removePrefix("www.")
                val pageHost = siteHost(dataObject.webView?.url)
                if (!jsFunction.equals("") && pageHost != null && pageHost == siteHost(dataObject.baseUrl)) {
                    dataObject.webView?.evaluateJavascript(jsFunction, null)
                    return false
                }
                return false
            }
            if (url.contains("w2n://notification-screen")) {
                // Encodes the whole URL so it forms a single route segment: ':' becomes %3A and
                // '/' becomes %2F.
                val encodedUrl = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
                val navigator = dataObject.navController
                // With no navigator yet, the target is stored on the controller as a screen name
                // and path instead. The second read below navigates at once when a navigator
                // exists.
                if (navigator == null) {
                    dataObject.screenName = "notificationScreen"
                    dataObject.screenPath = "/$encodedUrl"
                }
                val navigator2 = dataObject.navController
                if (navigator2 != null) {
                    navigator2.navigate("notificationScreen/$encodedUrl")
                }
                return false
            }
            if (url.contains("w2n://download-screen")) {
                val appConfigData2 = dataObject.appConfigData
                // The download screen opens only when the download manager setting is enabled.
                // Otherwise the link is swallowed.
                if (appConfigData2?.downloadManager?.setting?.enabled == true) {
                    val encodedUrl2 = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
                    if (dataObject.navController == null) {
                        dataObject.screenName = "downloadScreen"
                        dataObject.screenPath = "/$encodedUrl2"
                    }
                    val navigator3 = dataObject.navController
                    if (navigator3 != null) {
                        navigator3.navigate("downloadScreen/$encodedUrl2")
                        return false
                    }
                    return false
                }
                return false
            }
            // Both the top-bar and the plain form of the back link end in the same navigateBack
            // call and are consumed.
            if (url.contains("w2n://go_back")) {
                if (url.contains("topBar")) {
                    navigateBack(dataObject)
                    return false
                }
                navigateBack(dataObject)
                return false
            }
            // Any remaining custom-scheme URL that is not a permission request is left to the web
            // view.
            if (!url.contains("w2n://permission")) {
                return true
            }
            // Permission links are passed in full to the controller's permission handler with
            // false as the second argument.
            dataObject.permissionHandler.handle(url, false)
            return false
        }

        @JvmStatic
        fun typeToIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> {
                    throw IllegalArgumentException(OutlinedCalls.concat(type, "type needs to be >= FIRST and <= LAST, type="))
                }
            }
        }

        @JvmStatic
        fun findEditorParent(inputConnection: InputConnection?, wrappedEditor: EditorInfo, compatInputConnection: TextView) {
            // The walk runs only when there is an input connection and the editor has no hint
            // text.
            if (inputConnection != null && wrappedEditor.hintText == null) {
                // Walks up the view hierarchy without acting on any ancestor
                var temp: ViewParent? = compatInputConnection.parent
                while (temp is View) {
                    temp = temp.parent
                }
            }
        }

        // Builds a "sha256/<base64>" pin from the SHA-256 hash of the certificate's public key
        @JvmStatic
        fun sha256Pin(certificate: X509Certificate): String {
            // The output starts with the "sha256/" prefix, and the Base64 text of the hash is
            // appended at the end.
            val builder = StringBuilder("sha256/")
            val empty = ByteData.EMPTY
            val encoded = certificate.publicKey.encoded
            val length = encoded.size
            val size = encoded.size.toLong()
            var readIndex = 0
            // Checks that the range 0..length fits the encoded key before the key bytes are copied
            // and hashed with SHA-256.
            CommonUtils.checkOffsetAndCount(size, 0L, length.toLong())
            val hash = ByteData(encoded.copyOfRange(0, length)).digest("SHA-256").data
            val map = Base64Maps.BASE64
            // Base64 output is four characters for every three input bytes, rounded up. A 32-byte
            // SHA-256 hash needs (32+2)/3*4 = 44 bytes.
            val out = ByteArray((hash.size + 2) / 3 * 4)
            // end is the largest multiple of three within the hash, so the loop encodes only full
            // triples. For 32 bytes, end is 30 and two bytes remain for the tail.
            val end = hash.size - hash.size % 3
            var writeIndex = 0
            while (readIndex < end) {
                val b1 = hash[readIndex]
                val b2 = hash[readIndex + 1]
                val b3 = hash[readIndex + 2]
                readIndex += 3
                // Each triple's 24 bits are split into four 6-bit indices into the map. The masks
                // with 0xff stop sign extension of negative bytes from corrupting the shifted
                // values.
                out[writeIndex] = map[(b1.toInt() and 0xff) shr 2]
                out[writeIndex + 1] = map[((b1.toInt() and 3) shl 4) or ((b2.toInt() and 0xff) shr 4)]
                out[writeIndex + 2] = map[((b2.toInt() and 0xf) shl 2) or ((b3.toInt() and 0xff) shr 6)]
                out[writeIndex + 3] = map[b3.toInt() and 0x3f]
                writeIndex += 4
            }
            // The one or two leftover bytes are zero-padded to 6-bit groups and the quad is filled
            // out with '=' (byte 61). A 32-byte hash therefore ends in exactly one '='.
            when (hash.size - end) {
                1 -> {
                    val b1 = hash[readIndex]
                    out[writeIndex] = map[(b1.toInt() and 0xff) shr 2]
                    out[writeIndex + 1] = map[(b1.toInt() and 3) shl 4]
                    out[writeIndex + 2] = 61
                    out[writeIndex + 3] = 61
                }
                2 -> {
                    val b1 = hash[readIndex]
                    val b2 = hash[readIndex + 1]
                    out[writeIndex] = map[(b1.toInt() and 0xff) shr 2]
                    out[writeIndex + 1] = map[((b1.toInt() and 3) shl 4) or ((b2.toInt() and 0xff) shr 4)]
                    out[writeIndex + 2] = map[(b2.toInt() and 0xf) shl 2]
                    out[writeIndex + 3] = 61
                }
            }
            return builder.append(String(out, Charsets.UTF_8)).toString()
        }

        // Compiled form of the web view screen: remembered state, effects, then a box holding a column node
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun renderContent(dataObject: WebViewController, composer: Composer, changed: Int) {
            val context = dataObject.activity
            composer.startRestartGroup(366071017)
            // Sets the dirty bits for dataObject: 4 if the composer reports it changed and 2 if
            // not. When the low bits equal 2 and the composer is skipping, the whole body is
            // skipped.
            val dirty = changed or if (composer.changed(dataObject)) 4 else 2
            if ((dirty and 3) != 2 || !composer.skipping) {
                // Each remembered slot is read in a fixed order on every pass. Reordering, adding
                // or removing any rememberedValue call shifts which stored value each slot
                // receives.
                var configSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (configSlot === empty) {
                    configSlot = EffectHolder.stateOf(dataObject.appConfigData)
                    composer.updateRememberedValue(configSlot)
                }
                val appConfigState = configSlot as ValueHolder<*>
                var webViewSlot = composer.rememberedValue()
                if (webViewSlot === empty) {
                    webViewSlot = EffectHolder.stateOf(null)
                    composer.updateRememberedValue(webViewSlot)
                }
                val webViewState = webViewSlot as ValueHolder<*>
                val launcher = composer.consume(LocalContext) as Context
                var viewSlot = composer.rememberedValue()
                if (viewSlot === empty) {
                    // The web view layout is inflated once, on first composition, and the same
                    // view is then reused across recompositions.
                    viewSlot = EffectHolder.stateOf(LayoutInflater.from(launcher).inflate(R.layout.layout_web_view, null))
                    composer.updateRememberedValue(viewSlot)
                }
                val inflatedView = viewSlot as ValueHolder<*>
                var visibleSlot = composer.rememberedValue()
                if (visibleSlot === empty) {
                    visibleSlot = EffectHolder.stateOf(false)
                    composer.updateRememberedValue(visibleSlot)
                }
                val isVisible = visibleSlot as ValueHolder<*>
                var edgeSlot = composer.rememberedValue()
                if (edgeSlot === empty) {
                    // Edge-to-edge drawing of the inset bars is chosen once, from whether the
                    // device runs API 35 or newer.
                    edgeSlot = EffectHolder.stateOf(Build.VERSION.SDK_INT >= 35)
                    composer.updateRememberedValue(edgeSlot)
                }
                val edgeToEdge = edgeSlot as ValueHolder<*>
                val density = composer.consume(LocalDensity)
                val bottomInset: Int
                // In full-screen mode all three system-bar insets are zero, so no bar space is
                // reserved. The different replace-group keys keep the two branches apart in the
                // slot table.
                if ((appConfigState.value as AppConfig).enableFullScreen != true) {
                    composer.startReplaceGroup(-393048112)
                    val insetsViews = InsetsHolder.viewMap
                    bottomInset = InsetsAccess.current(composer).systemBars.insets().bottom
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(700423126)
                    composer.end(false)
                    bottomInset = 0
                }

                val layoutDirection = composer.consume(LocalLayoutDirection)
                val rightInset: Int
                if ((appConfigState.value as AppConfig).enableFullScreen != true) {
                    composer.startReplaceGroup(-393041616)
                    val insetsViews = InsetsHolder.viewMap
                    rightInset = InsetsAccess.current(composer).systemBars.insets().right
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(700624502)
                    composer.end(false)
                    rightInset = 0
                }

                val leftInset: Int
                if ((appConfigState.value as AppConfig).enableFullScreen != true) {
                    composer.startReplaceGroup(-393036880)
                    val insetsViews = InsetsHolder.viewMap
                    leftInset = InsetsAccess.current(composer).systemBars.insets().left
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(700771318)
                    composer.end(false)
                    leftInset = 0
                }

                val configChanged = composer.changed(dataObject)
                var themeSlot = composer.rememberedValue()
                // The theme effect is rebuilt when dataObject changes. It is launched keyed on the
                // constant true, so its key never changes between passes.
                if (configChanged || themeSlot === empty) {
                    themeSlot = ThemeEffect(dataObject, appConfigState, null)
                    composer.updateRememberedValue(themeSlot)
                }
                EffectHolder.launchedEffect(themeSlot as Function2<Any?, Any?, Any?>, composer, true)
                val statusChanged = composer.changed(dataObject)
                var statusSlot = composer.rememberedValue()
                if (statusChanged || statusSlot === empty) {
                    // The status bar effect gets the inflated view and the web view and visibility
                    // holders, and is launched keyed on Unit.
                    statusSlot = StatusBarEffect(dataObject, inflatedView, webViewState, isVisible, null)
                    composer.updateRememberedValue(statusSlot)
                }

                EffectHolder.launchedEffect(statusSlot as Function2<Any?, Any?, Any?>, composer, Unit)
                // The box, column and web view exist only while the visible holder is true.
                // Otherwise an empty replace group is recorded.
                if (isVisible.value as Boolean) {
                    composer.startReplaceGroup(702888620)
                    val fillModifier = Modifier.fillMaxSize()
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(fillModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // The box node is created on first insertion and reused afterwards. Its
                    // measure policy, locals, key hash and modifier are then set, with the key
                    // hash written only when it is new or differs.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    EffectHolder.setNodeValue(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    EffectHolder.setNodeValue(setLocalMap, composer, boxLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        OutlinedCalls.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }

                    val setModifier = NodeSetters.setModifier
                    EffectHolder.setNodeValue(setModifier, composer, boxModifier)
                    val columnModifier = ScreenFrame.framePadding(Modifier)
                    val columnPolicy = composer.invokeComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContent = composer.materialize(columnModifier)
                    // The column node inside the box is set up with the same node setters as the
                    // box, using the column's measure policy and the frame padding modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }

                    EffectHolder.setNodeValue(setMeasurePolicy, composer, columnPolicy)
                    EffectHolder.setNodeValue(setLocalMap, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        OutlinedCalls.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }

                    EffectHolder.setNodeValue(setModifier, composer, columnContent)
                    var factorySlot = composer.rememberedValue()
                    if (factorySlot === empty) {
                        // The AndroidView factory is remembered once, so it always hands back the
                        // same inflated view instead of inflating again.
                        factorySlot = WebViewFactory(inflatedView, 5)
                        composer.updateRememberedValue(factorySlot)
                    }

                    composer.invokeComposable { AndroidView(factorySlot as (Context) -> View, fillModifier) }
                    composer.end(true)
                    if (edgeToEdge.value as Boolean) {
                        composer.startReplaceGroup(538679832)
                        ScreenFrame.topBarSpacer(0, null, false, composer, 0, 7)
                        val bottomColor = (appConfigState.value as AppConfig).systemNavBarColor ?: "#FFFFFF"
                        // Pixel insets are divided by display density to get dp, for example 63 px
                        // / 2.625 = 24 dp. Every bar uses the config's navigation bar color, or
                        // white when none is set.
                        ScreenFrame.insetBar(bottomColor, false, "BOTTOM", bottomInset / context.resources.displayMetrics.density, composer, 3078)
                        val startColor = (appConfigState.value as AppConfig).systemNavBarColor ?: "#FFFFFF"
                        ScreenFrame.insetBar(startColor, false, "START", leftInset / context.resources.displayMetrics.density, composer, 3078)
                        val endColor = (appConfigState.value as AppConfig).systemNavBarColor ?: "#FFFFFF"
                        ScreenFrame.insetBar(endColor, false, "END", rightInset / context.resources.displayMetrics.density, composer, 3078)
                    } else {
                        composer.startReplaceGroup(533582874)
                    }

                    // The first end closes the edge replace group. The next two close the column
                    // node and the box node, and must stay paired with the two startReusableNode
                    // calls.
                    composer.end(false)
                    composer.end(true)
                    val backChanged = composer.changed(dataObject)
                    var backSlot = composer.rememberedValue()
                    if (backChanged || backSlot === empty) {
                        // The back handler is remembered and is rebuilt only when dataObject
                        // changes.
                        backSlot = BackHandlerFactory(webViewState, dataObject, 3)
                        composer.updateRememberedValue(backSlot)
                    }

                    CommonUtils.backHandler(false, backSlot as () -> Unit, composer, 0)
                } else {
                    composer.startReplaceGroup(698125625)
                }

                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }

            // The restart scope re-invokes this screen with the same controller and changed flags
            // whenever a recomposition is needed.
            val scope = composer.endRestartGroup()
            scope?.updateScope(ScreenRendererBlock(dataObject, changed, 13))
        }

        @JvmStatic
        fun addSuppressedSafely(firstException: Throwable, secondException: Throwable) {
            if (firstException !== secondException) {
                val apiLevel = SdkVersionHolder.apiLevel
                if (apiLevel != null && apiLevel < 19) {
                    // Below API 19 the reflective holder is used instead. If it has no method, the
                    // secondary exception is silently dropped.
                    SuppressedMethodHolder.addSuppressed?.invoke(firstException, secondException)
                    return
                }

                firstException.addSuppressed(secondException)
            }
        }

        @JvmStatic
        fun navigateBack(dataObject: WebViewController) {
            val webView = dataObject.webView
            val backNavigationListener = dataObject.backNavigationListener
            if (webView?.url != dataObject.appConfigData!!.websiteLink) {
                val webView2 = dataObject.webView
                if (webView2!!.canGoBack()) {
                    val appConfigData = dataObject.appConfigData
                    // With custom back handling enabled, the listener decides what to do.
                    // Otherwise the listener is told to prepare and the web view goes back.
                    if (appConfigData?.enableCustomBackHandling?.enabled == true) {
                        if (backNavigationListener != null) {
                            backNavigationListener.handleBack(dataObject)
                        }
                    } else {
                        if (backNavigationListener != null) {
                            backNavigationListener.prepareGoBack()
                        }
                        if (dataObject.webView!!.canGoBack()) {
                            val webView3 = dataObject.webView
                            if (webView3 != null) {
                                webView3.goBack()
                            }
                        }
                    }
                } else if (backNavigationListener != null) {
                    backNavigationListener.handleBack(dataObject)
                }
            }
        }
        @JvmStatic
        fun buildSerialDescriptor(serialName: String, kind: DescriptorKind, typeParameters: Array<DescriptorAnnotation>): SerialDescriptorImpl {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited");
            }
            if (kind == ClassStructureKind.INSTANCE) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            }
            val builder = DescriptorBuilder(serialName);
            return SerialDescriptorImpl(
                serialName,
                kind,
                builder.elementNames.size,
                typeParameters.toList(),
                builder
            );
        }
        @JvmStatic
        fun checkNonNegative(name: String, value: Long) {
            if (value < 0) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }
        @JvmStatic
        fun checkScrollConstraints(constraints: Long, orientation: Orientation) {
            if (orientation == Orientation.Vertical) {
                if (Constraints(constraints).maxHeight == Int.MAX_VALUE) {
                    error("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                }
            } else if (Constraints(constraints).maxWidth == Int.MAX_VALUE) {
                error("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        }
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).");
            }
        }
        @JvmStatic
        fun getDrawableCompat(context: Context, drawable: Int): Drawable? {
            return ResourceManagerInternal.get().getDrawable(context, drawable);
        }
        @JvmStatic
        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return BundleReader.readParcelable(key, bundle);
            }
            val type = Parcelable::class.java
            val parcelable = bundle.getParcelable<Parcelable>(key)
            return if (type.isInstance(parcelable)) parcelable else null;
        }
    }
}

