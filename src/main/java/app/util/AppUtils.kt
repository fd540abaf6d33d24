/*
 * Groups standalone static helpers with an abstract media3 metadata decoder base, whose decode
 * checks the input buffer before handing it to a subclass hook. The companion drives WebView setup
 * from the app configuration (splash slot reset and global CSS injection), an onboarding and trial
 * gate that keeps its state in SharedPreferences, HTTP header checks that buildHeaders runs on
 * each name and value, ASCII case helpers, an app-op permission check, theme attribute lookups and
 * small view and layout utilities. packFloats and getMainAxisStart use the same layout of two
 * floats in one Long. The only shared mutable state is reflectionFallbackEnabled, which
 * setSuppressLayout can switch off for every later call.
 */
package app.util

import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.foundation.gestures.Orientation
import androidx.media3.common.Metadata
import androidx.media3.common.util.Assertions
import androidx.media3.extractor.metadata.MetadataDecoder
import androidx.media3.extractor.metadata.MetadataInputBuffer
import builders.BuiltSet
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import compat.ContextUtils
import shared.WebViewTypefaceHelper
import http.HeaderSet
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import model.StringPair
import scroll.ScrollState
import shape.ShapeDrawable
import transition.SuppressLayoutApi
import app.webview.SlotContent
import app.webview.WebViewController
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Base for metadata decoders: subclasses implement decodeWithBuffer, and the inherited decode runs
 * its buffer checks before calling it.
 */
abstract class AppUtils : MetadataDecoder {

    /**
     * Subclass hook that takes a first type plus the full type list and returns a list of strings.
     */
    abstract fun resolveList(firstType: String, allTypes: List<String>): List<String>

    /**
     * Receives the same ByteBuffer that decode pulled from inputBuffer, already checked to start
     * at position 0 and to be backed by an array with offset 0.
     */
    abstract fun decodeWithBuffer(inputBuffer: MetadataInputBuffer, output: ByteBuffer): Metadata

    override fun decode(inputBuffer: MetadataInputBuffer): Metadata {
        // The !! throws a NullPointerException when the input buffer carries no data.
        val buffer: ByteBuffer = inputBuffer.data!!
        // A failed check throws IllegalArgumentException. When it passes, positions in the buffer
        // are the same as indices into its backing array, so the subclass can read the array
        // directly from index 0.
        Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeWithBuffer(inputBuffer, buffer)
    }

    companion object {

        /**
         * Shared by every caller. It starts true, and setSuppressLayout sets it to false the first
         * time the suppressLayout call fails on an API level below 29.
         */
        @JvmField
        var reflectionFallbackEnabled: Boolean = true

        @JvmStatic
        fun attachNewHandler(dataObject: WebViewController) {
            // The slot content is replaced only when splashFullScreen is true.
            if (dataObject.getAppConfig().splashFullScreen == true && dataObject.getAppConfig().splashFullScreen != null) {
                val config = dataObject.getAppConfig()
                val splashSettings = config?.splash

                // Installs a fresh SlotContent in place of whatever the controller held before.
                dataObject.slotContent = SlotContent()
            }
        }

        @JvmStatic
        fun injectCssIntoWebView(webView: WebView, dataObject: WebViewController) {
            try {
                // A null globalCssString also passes this check, because null is not equal to "",
                // so the null-safe calls below matter.
                if (dataObject.getAppConfig().globalCssString != "") {
                    val cssString: String?
                    cssString = dataObject.getAppConfig().globalCssString
                    // Flag 2 is Base64.NO_WRAP, so the encoded CSS has no line breaks that would
                    // split the single-quoted JavaScript string. The script decodes it with atob
                    // and appends it to the head as a style element. Base64 also keeps quotes and
                    // newlines in the CSS from breaking the script.
                    val cssBytes: ByteArray? = cssString?.toByteArray(Charsets.UTF_8)
                    webView.loadUrl(
                        "javascript:(function() {" +
                                "var parent = document.getElementsByTagName('head').item(0);" +
                                "var style = document.createElement('style');" +
                                "style.type = 'text/css';" +
                                "style.innerHTML = window.atob('" + Base64.encodeToString(cssBytes, 2) + "');" +
                                "parent.appendChild(style)" +
                                "})()"
                    )
                } else if (dataObject.getAppConfig()?.globalCssString != "") {
                    val fallbackCss: String?
                    fallbackCss = dataObject.getAppConfig()?.globalCssString
                    val fallbackBytes: ByteArray = fallbackCss!!.toByteArray(Charsets.UTF_8)
                    webView.loadUrl(
                        "javascript:(function() {" +
                                "var parent = document.getElementsByTagName('head').item(0);" +
                                "var style = document.createElement('style');" +
                                "style.type = 'text/css';" +
                                "style.innerHTML = window.atob('" + Base64.encodeToString(fallbackBytes, 2) + "');" +
                                "parent.appendChild(style)" +
                                "})()"
                    )
                }
            } catch (ex: Exception) {
                // Any failure, including a missing head element on the JavaScript side not being
                // reported here, only prints a stack trace. The page simply stays without the
                // injected CSS.
                ex.printStackTrace()
            }
        }

        // Raw bits of the first float in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packFloats(a: Float, b: Float): Long {
            // The mask 4294967295L (0xFFFFFFFF) keeps b's sign extension from overwriting a's
            // half. For example, a negative b gives an int such as 0xBF800000, which would
            // otherwise widen to 0xFFFFFFFFBF800000.
            return (java.lang.Float.floatToRawIntBits(a).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(b).toLong() and 4294967295L)
        }

        @JvmStatic
        fun shouldShowOnboarding(dataObjects: WebViewController): Boolean {
            // Both flags live in "onboarding_prefs": appLoadedFirstTime marks that the first
            // launch has been handled, and appStartingDay stores the trial start time in
            // milliseconds, with 0 meaning not started.
            val prefs: SharedPreferences = dataObjects.context.getSharedPreferences("onboarding_prefs", 0)
            val appLoaded: Boolean = prefs.getBoolean("appLoadedFirstTime", false)
            val firstLaunch: Boolean = !appLoaded &&
                    dataObjects.getAppConfig()?.iapLaunchActivity?.launchConfig?.enabled == true &&
                    dataObjects.getAppConfig()?.iapLaunchActivity?.launchConfig?.showOnFirstLaunch == true
            // The flag is written only once, so only that launch counts as the first.
            if (firstLaunch) {
                prefs.edit().putBoolean("appLoadedFirstTime", true).apply()
            }
            var inTrialPeriod: Boolean = false
            if (dataObjects.getAppConfig()?.iapLaunchActivity?.launchConfig != null) {
                // The !! throws when launchConfig exists but durationDays is null.
                val durationDays: Int = dataObjects.getAppConfig()?.iapLaunchActivity?.launchConfig?.durationDays!!
                val startingDay: Long = prefs.getLong("appStartingDay", 0L)
                // The period is active until the configured number of days has passed since the first start.
                val periodActive: Boolean = if (startingDay != 0L) {
                    val elapsedDays: Long = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - startingDay)
                    val remainingDays: Long = durationDays.toLong() - elapsedDays
                    // With durationDays 7 and a start 3 days ago, remainingDays is 4, which lies
                    // in 1..7, so the period is active. From day 7 on, remainingDays is 0 or less
                    // and the period ends. A start time in the future makes elapsedDays negative,
                    // so remainingDays exceeds 7 and also counts as inactive.
                    remainingDays in 1L..durationDays.toLong()
                } else {
                    true
                }
                inTrialPeriod = periodActive &&
                        dataObjects.getAppConfig()?.iapLaunchActivity?.launchConfig?.enabled == true &&
                        dataObjects.getAppConfig()?.iapLaunchActivity?.launchConfig?.durationDays != 0
            }
            // The start time is recorded only on the first call that finds an active period, so
            // later calls measure elapsed days from that moment.
            if (inTrialPeriod && prefs.getLong("appStartingDay", 0L) == 0L) {
                val currentTimeMillis: Long = System.currentTimeMillis()
                prefs.edit().putLong("appStartingDay", currentTimeMillis).apply()
            }
            if (dataObjects.getAppConfig()?.iapLaunchActivity?.launchConfig?.enabled == true &&
                (firstLaunch || !inTrialPeriod)
            ) {
                // Fails if the purchase helper has not been initialized yet.
                dataObjects.inAppPurchaseUtil
            }
            // The result is true only when launching is enabled and this is the first launch
            // (with showOnFirstLaunch) or is outside the trial period.
            return dataObjects.getAppConfig()?.iapLaunchActivity?.launchConfig?.enabled == true && (firstLaunch || !inTrialPeriod)
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            // Empty names are rejected up front, so the loop below always has at least one
            // character to check.
            if (name.length <= 0) {
                throw IllegalArgumentException("name is empty")
            }
            val length: Int = name.length - 1
            if (length < 0) {
                return
            }
            var i: Int = 0
            while (true) {
                val charAt: Char = name[i]
                // Only characters from '!' (0x21) to '~' (0x7e) are allowed. This rejects
                // controls, space and anything at 0x7f or above. For example, "Content Type" stops
                // at index 7 and reports 0x20.
                if ('!' > charAt || charAt >= '\u007f') {
                    break
                }
                if (i == length) {
                    return
                } else {
                    i++
                }
            }
            val message: String =
                format("Unexpected char %#04x at %d in header name: %s", name[i].code, i, name)
            throw IllegalArgumentException(message.toString())
        }

        /**
         * Returns 0 when the permission and its app op are both allowed, -1 when the permission
         * itself is denied or the uid has no packages, and -2 when the app op mode is anything but
         * allowed.
         */
        @JvmStatic
        fun checkAppOpPermission(
            context: Context,
            permission: String,
            pid: Int,
            uid: Int,
            packageName: String?
        ): Int {
            var packageName: String? = packageName
            if (context.checkPermission(permission, pid, uid) == -1) {
                return -1
            }
            val op: String? = AppOpsManager.permissionToOp(permission)
            if (op == null) {
                // A permission with no associated app op is granted as soon as the plain
                // permission check passes.
                return 0
            }
            if (packageName == null) {
                val packagesForUid: Array<String>? = context.packageManager.getPackagesForUid(uid)
                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return -1
                }
                // Without an explicit package name, the first package registered for the uid is
                // used for the app-op check.
                packageName = packagesForUid[0]
            }
            val systemService: AppOpsManager? = context.getSystemService(AppOpsManager::class.java)
            val noteProxyOpNoThrow: Int
            // When the checked uid and package are this app itself, on API 29 and above, the op is
            // checked instead of noted: first for the Binder calling uid, then again for this
            // app's own op package name.
            if (Process.myUid() == uid && Objects.equals(
                    context.packageName,
                    packageName
                )
            ) {
                if (Build.VERSION.SDK_INT >= 29) {
                    var callingUid: Int = systemService?.checkOpNoThrow(
                        op,
                        Binder.getCallingUid(),
                        packageName
                    ) ?: AppOpsManager.MODE_IGNORED
                    // Mode 0 is AppOpsManager.MODE_ALLOWED. The second check runs only when the
                    // caller is allowed, so both checks must pass for the result to stay 0.
                    if (callingUid == 0) {
                        val opPackageName = ContextUtils.getOpPackageName(context)
                        callingUid = systemService?.checkOpNoThrow(
                            op,
                            uid,
                            opPackageName
                        ) ?: AppOpsManager.MODE_IGNORED
                    }
                    noteProxyOpNoThrow = callingUid
                } else {
                    // Below API 29, and for any other uid or package, the op is noted as a proxy
                    // operation for packageName. A missing AppOpsManager throws here through !!.
                    noteProxyOpNoThrow = systemService!!.noteProxyOpNoThrow(op, packageName)
                }
            } else {
                noteProxyOpNoThrow = systemService!!.noteProxyOpNoThrow(op, packageName)
            }
            return if (noteProxyOpNoThrow == 0) {
                0
            } else {
                -2
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            val iterator: IntIterator = value.indices.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    return
                }
                val intValue: Int = iterator.nextInt()
                val char: Char = value.get(intValue)
                // Tab is the only control character allowed. Everything else must be in ' ' (0x20)
                // to '~' (0x7e), so a value containing "\n" fails at the newline's index.
                if (char != '\t' && (' ' > char || char >= '\u007f')) {
                    // The value is appended to the message only when isSensitiveHeader reports the
                    // header as not sensitive. This keeps values such as credentials out of the
                    // error text.
                    throw IllegalArgumentException(
                        (format("Unexpected char %#04x at %d in %s value", char.code, intValue, name) + if (isSensitiveHeader(
                                name
                            )
                        ) "" else ": $value").toString()
                    )
                }
            }
        }

        @JvmStatic
        fun createStrategy(type: Int): CornerTreatment {
            // Type 0 maps to a rounded corner and 1 to a cut corner. Any other number falls back
            // to rounded instead of failing.
            return when (type) {
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        @JvmStatic
        fun getMainAxisStart(container: ScrollState): Float {
            // viewportSize packs two floats the way packFloats does. The high 32 bits hold the
            // horizontal extent and the low 32 bits the vertical extent, and the layout
            // orientation picks the half to unpack.
            return if (container.layoutInfo().orientation == Orientation.Horizontal) {
                java.lang.Float.intBitsToFloat((container.viewportSize() shr 32).toInt())
            } else {
                java.lang.Float.intBitsToFloat((container.viewportSize() and 4294967295L).toInt())
            }
        }

        // XOR with 0x20 switches the case of an ASCII letter.
        @JvmStatic
        fun toLowerAscii(string: String): String {
            // Strings without 'A'..'Z' are returned as the same instance with no copy. Otherwise
            // the copy is converted only from the first uppercase letter onward, so "aBc" becomes
            // "abc". Non-ASCII letters such as 'Ä' are left unchanged.
            val length = string.length
            for (i in 0 until length) {
                val c = string[i]
                if (c in 'A'..'Z') {
                    val chars = string.toCharArray()
                    for (j in i until length) {
                        val c2 = chars[j]
                        if (c2 in 'A'..'Z') {
                            chars[j] = (c2.code xor 0x20).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return string
        }

        @JvmStatic
        fun toUpperAscii(string: String): String {
            // Mirrors toLowerAscii: the input is returned untouched unless it contains 'a'..'z',
            // so "Ab1" becomes "AB1" and "É" stays as it is.
            val length = string.length
            for (i in 0 until length) {
                val c = string[i]
                if (c in 'a'..'z') {
                    val chars = string.toCharArray()
                    for (j in i until length) {
                        val c2 = chars[j]
                        if (c2 in 'a'..'z') {
                            chars[j] = (c2.code xor 0x20).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return string
        }

        @JvmStatic
        fun equalsIgnoreCaseAscii(first: CharSequence, second: String): Boolean {
            val length = first.length
            // An identical reference matches at once, and a difference in length rules out a match
            // before any characters are compared.
            if (first === second) return true
            if (length != second.length) return false
            for (index in 0 until length) {
                val c1 = first[index]
                val c2 = second[index]
                if (c1 == c2) continue
                // Offset of the lower-cased char from 'a'; anything but a letter wraps to 26 or more.
                val delta = ((c1.code or 0x20) - 'a'.code).toChar()
                if (delta >= '\u001a' || delta != ((c2.code or 0x20) - 'a'.code).toChar()) return false
            }
            return true
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, array: TypedArray, id: Int): Drawable? {
            // Lookup through the resource id via WebViewTypefaceHelper comes first. The
            // TypedArray's own getDrawable is used when the attribute is missing, is not a
            // resource reference, or the helper returns null.
            if (array.hasValue(id)) {
                val resourceId = array.getResourceId(id, 0)
                if (resourceId != 0) {
                    val drawable: Drawable? = WebViewTypefaceHelper.getDrawableCompat(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(id)
        }

        @JvmStatic
        fun getColorStateListCompat(context: Context, array: TypedArray, id: Int): ColorStateList? {
            // AppCompatResources resolves the color list from the resource id first. If there is
            // no usable id or no result, the value is read straight from the TypedArray.
            if (array.hasValue(id)) {
                val resourceId = array.getResourceId(id, 0)
                if (resourceId != 0) {
                    val stateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (stateList != null) {
                        return stateList
                    }
                }
            }
            @Suppress("DEPRECATION")
            return array.getColorStateList(id)
        }

        @JvmStatic
        fun getColorStateListFromAttributes(context: Context, attributes: TintTypedArray, id: Int): ColorStateList? {
            // Same lookup order as getColorStateListCompat, but the id is read from the wrapped
            // TypedArray and the fallback goes through the TintTypedArray.
            val array = attributes.wrappedTypeArray as TypedArray
            if (array.hasValue(id)) {
                val resourceId = array.getResourceId(id, 0)
                if (resourceId != 0) {
                    val stateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (stateList != null) {
                        return stateList
                    }
                }
            }
            return attributes.getColorStateList(id)
        }

        @JvmStatic
        fun hashLong(value: Long): Int {
            // Folds the high half into the low half, the same formula as Long.hashCode. For
            // example, 0x0000000100000002 hashes to 1 xor 2 = 3.
            return (value xor (value ushr 32)).toInt()
        }

        @JvmStatic
        fun getColorStateListFromDrawable(drawable: Drawable): ColorStateList? {
            if (drawable is ColorDrawable) {
                // A plain ColorDrawable becomes a color list with a single color for every state.
                // ColorStateListDrawable exists only from API 29, hence the version check. Any
                // other drawable gives null.
                return ColorStateList.valueOf(drawable.color)
            }
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        @JvmStatic
        fun pickNonEmpty(query: BuiltSet): BuiltSet {
            // The backing is built before its size is read. The result is the query itself when it
            // has entries, otherwise the shared BuiltSet.EMPTY.
            query.backing.build()
            if (query.backing.size > 0) {
                return query
            }
            return BuiltSet.EMPTY
        }

        @JvmStatic
        fun buildHeaders(vararg inputNamesAndValues: String): HeaderSet {
            // Arguments must alternate name, value, name, value. For example, ("Accept",
            // "text/html", "X-Id") has an odd count and is rejected.
            if (inputNamesAndValues.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }

            // Trimming works on a copy, so the caller's vararg array is never changed.
            val namesAndValues = inputNamesAndValues.clone() as Array<String>

            val size = namesAndValues.size
            for (i in 0 until size) {
                require(namesAndValues[i] != null) { "Headers cannot be null" }
                // Surrounding whitespace is trimmed before validation, so " text/html " is stored
                // and checked as "text/html".
                namesAndValues[i] = namesAndValues[i].trim()
            }

            // Even indices hold names and the next index holds the matching value. The first
            // invalid pair throws, and no HeaderSet is created.
            for (i in namesAndValues.indices step 2) {
                val name = namesAndValues[i]
                val value = namesAndValues[i + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }

            return HeaderSet(namesAndValues)
        }

        @JvmStatic
        fun updateElevationShadow(view: View, shapeAppearance: ShapeDrawable) {
            val overlay = shapeAppearance.drawableState.elevationOverlay
            if (overlay != null && overlay.overlayEnabled) {
                var elevation = 0.0f
                var parent = view.parent
                // Adds up the elevation of every View ancestor. The walk stops at the first parent
                // that is not a View, such as the view root.
                while (parent is View) {
                    elevation += parent.elevation
                    parent = parent.parent
                }
                val state = shapeAppearance.drawableState
                // updateZ runs only when the summed elevation has changed, so repeated calls with
                // an unchanged hierarchy do no redraw work.
                if (state.parentAbsoluteElevation != elevation) {
                    state.parentAbsoluteElevation = elevation
                    shapeAppearance.updateZ()
                }
            }
        }

        @JvmStatic
        fun setSuppressLayout(viewGroup: ViewGroup, suppress: Boolean) {
            // From API 29 the call is made directly. Below that it is attempted only while
            // reflectionFallbackEnabled is true, and the first NoSuchMethodError turns it off for
            // all later calls. Until then the call is a no-op, and any other error still
            // propagates.
            if (Build.VERSION.SDK_INT >= 29) {
                SuppressLayoutApi.suppressLayout(viewGroup, suppress)
            } else if (reflectionFallbackEnabled) {
                try {
                    SuppressLayoutApi.suppressLayout(viewGroup, suppress)
                } catch (error: NoSuchMethodError) {
                    reflectionFallbackEnabled = false
                }
            }
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // 1.3 is the cut-off: a font scale of 1.3 or more counts as large, while the default
            // 1.0 and a scale of 1.15 do not.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun hasInputType(editText: EditText): Boolean {
            // An inputType of 0 is InputType.TYPE_NULL, which means the field has no input type
            // set.
            return editText.inputType != 0
        }

        @JvmStatic
        fun isWithinLimit(container: ScrollState, y: Float): Boolean {
            // In reversed layouts the negated y is tested. Otherwise the test uses the main-axis
            // viewport value from getMainAxisStart and ignores y.
            val value: Float = if (container.isReversed()) -y else getMainAxisStart(container)
            // Written as !(value > 0) rather than value <= 0, so NaN also yields true. For
            // example, reversed with y = 5 gives -5, which is within the limit.
            return !(value > 0.0f)
        }

        @JvmStatic
        fun createPair(firstValue: String, secondValue: String): StringPair {
            return StringPair(firstValue, secondValue)
        }
    }
}
