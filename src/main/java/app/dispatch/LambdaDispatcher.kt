/*
 * Bundles many unrelated one-argument callbacks into one function type. `invoke` switches on
 * `caseId`, casts the stored `payload` and the incoming argument to the types that case expects,
 * and forwards them to a private handler. The largest path is `onProgressChanged`: when a page
 * finishes loading, it loads ad rules from the cached config if none are held yet, matches them
 * against the current URL, and schedules fullscreen and reward ads on the manager's handler. The
 * other cases set flags, complete a deferred, rebuild navigation state, or format map, entry and
 * descriptor text. `caseId` and `payload` are fixed at construction, so an instance always runs
 * the same case.
 */
package app.dispatch

import navigation.RouteNavigator

import app.config.AdPlacement
import app.config.AdRule
import app.config.AppConfig
import app.webview.BridgeActionTask
import app.webview.ScrollAwareLayout
import app.webview.ShowAdTask
import app.webview.WebBridge
import app.webview.StartupTasks

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.InputEvent

import androidx.lifecycle.I_2
import androidx.navigation.NavBackStackEntry
import androidx.work.impl.utils.PreferenceUtils

import cache.ConfigCache
import disk.JournalStore
import json.JsonSetup
import navhost.NavControllers
import util.Utils

import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import androidx.lifecycle.l
import app.util.context
import app.util.controller

/**
 * 按 caseId 分发的单参数函数对象
 */
class LambdaDispatcher(val caseId: Int, val payload: Any?) : (Any?) -> Any? {

    // 第三个参数不参与分发
    constructor(caseId: Int, payload: Any?, extra: Any?) : this(caseId, payload)

    /**
     * Each case hard-casts both values, so a payload or argument of the wrong type throws
     * `ClassCastException`. Any `caseId` outside 0 to 14 falls to the `else` branch, which treats
     * the payload as a `JournalStore`.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> markJournalErrors(payload as JournalCache, p1 as IOException?)
        1 -> groupAt(payload as MatchGroupCollection, p1 as Int)
        2 -> lacksKey(payload as Ref.ObjectRef<*>, p1 as String)
        3 -> resolveEntry(payload as RouteNavigator, p1 as NavBackStackEntry)
        4 -> onProgressChanged(payload as StartupTasks, p1 as Int?)
        5 -> onUrlFound(payload as StartupTasks, p1 as String)
        6 -> postConsoleLog(payload as WebBridge, p1 as JSONObject)
        7 -> restoreController(payload as Context, p1 as Bundle?)
        8 -> updateValue(payload as I_2, p1 as Long?)
        9 -> readOrientation(payload as Configuration, p1 as ScrollAwareLayout)
        10 -> finish(payload as CompletableDeferred<Any?>, p1 as Throwable?)
        11 -> enable(payload as AtomicBoolean, p1 as InputEvent?)
        12 -> describeElement(payload as SerialDescriptor, p1 as Int)
        // 集合 toString 时对自身引用的处理
        13 -> if (p1 === payload as AbstractCollection<*>) "(this Collection)" else p1.toString()
        14 -> describeEntry(payload as AbstractMap<*, *>, p1 as Map.Entry<*, *>)
        else -> markJournalErrors(payload as JournalStore, p1 as IOException?)
    }

    private fun groupAt(groups: MatchGroupCollection, index: Int): Any? =
        groups.get(index)

    /**
     * Returns true when the ref holds no bundle at all, or when the bundle it holds lacks the key.
     */
    private fun lacksKey(ref: Ref.ObjectRef<*>, key: String): Boolean {
        val bundle = ref.element
        return bundle == null || !(bundle as Bundle).containsKey(key)
    }

    /**
     * There are three outcomes. If `navigate` returns the same destination, the original entry is
     * reused. If it returns a different destination, a new entry is built from that destination,
     * with its default arguments merged into the entry's arguments. If the entry has no
     * destination or `navigate` returns null, the result is null.
     */
    private fun resolveEntry(navigator: RouteNavigator, entry: NavBackStackEntry): Any? {
        val state = entry
        val destination = entry.destination

        if (destination != null) {
            state.arguments
            val result = navigator.navigate(destination, state.arguments, null, null)
            if (result != null) {
                return if (result == destination) {
                    entry
                } else {
                    navigator.state().createBackStackEntry(result, result.addInDefaultArgs(state.arguments))
                }
            }
        }
        return null
    }

    private fun onProgressChanged(callbacks: StartupTasks, progress: Int?): Unit {
        val controller = callbacks.controller
        // Only a progress of exactly 100 (page fully loaded) proceeds; null and every partial
        // value return at once.
        if (progress == null || progress != 100) {
            return
        }
        // With no web view or no URL, matching runs against an empty string.
        val url = controller.webView?.url ?: ""
        val tracker = controller.pageTracker
        val manager = controller.adManager
        val rules: List<AdRule?>
        if (manager != null) {
            val owner = manager.controller
            // Both ad containers are cleared before the ads for the new page are worked out.
            owner.primaryAdContainer?.removeAllViews()
            owner.secondaryAdContainer?.removeAllViews()
            // Rules are loaded from the cached config only while none are held. If the config is
            // missing, has no rules, or fails to decode (the error is printed), the rules stay
            // null and the load is tried again on the next full load.
            if (manager.rules == null) {
                try {
                    val json = ConfigCache.read(manager.controller.context)
                    if (json != null) {
                        val config = Json(builderAction = JsonSetup(16))
                            .decodeFromString(AppConfig.serializer().nullable, json) as AppConfig?
                        manager.rules = config?.adSettings?.rules
                    }
                    val loaded = manager.rules
                    if (loaded != null) {
                        for (rule in loaded) {
                            // `toString` on a null field or rule stores the text "null" in these
                            // lists.
                            manager.pageModes.add(rule?.pageMode.toString())
                            manager.urlPatterns.add(rule?.urlPattern.toString())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val matched = ArrayList<AdRule?>()
            val loaded = manager.rules
            if (loaded != null) {
                for (rule in loaded) {
                    if (rule == null) continue
                    val patternText = rule.urlPattern ?: continue
                    // 66 = CASE_INSENSITIVE | UNICODE_CASE
                    val pattern = Pattern.compile(patternText, 66)
                    // `&&` binds tighter than `||`. A MULTIPLE_PAGE rule matches if its pattern
                    // occurs anywhere in the URL, while every rule matches if the pattern covers
                    // the whole URL. For example, the pattern "shop" against "/shop/item" gives
                    // find true and matches false, so only a MULTIPLE_PAGE rule is kept.
                    if (rule.pageMode == "MULTIPLE_PAGE" && pattern.matcher(url).find()
                        || pattern.matcher(url).matches()
                    ) {
                        matched.add(rule)
                    }
                }
            }
            rules = matched
        } else {
            rules = emptyList()
        }

        val placements = ArrayList<AdPlacement>()
        val positions = placements.map { it.position ?: "BOTTOM" }.toSet()

        // 横幅只在其位置未被占用时展示，全屏和激励广告总是展示
        val selected = rules.filter { rule ->
            when (rule?.adType) {
                "BANNER" -> !positions.contains(rule?.position ?: "BOTTOM")
                "FULLSCREEN", "REWARD" -> true
                else -> false
            }
        }

        val adManager = controller.adManager
        if (adManager != null) {
            val handler = adManager.handler
            // Nothing is scheduled when no rule survives the filter.
            if (selected.isEmpty()) {
                return
            }
            selected.forEachIndexed { _, rule ->
                if (rule != null) {
                    val adId = rule.adId
                    // Rules without an ad id are skipped. A BANNER rule only records its position
                    // and posts nothing.
                    if (adId != null) {
                        val type = rule.adType ?: "BANNER"
                        val position = rule.position ?: "BOTTOM"
                        val delay = rule.delaySeconds ?: 0
                        val data = JSONObject().put("adId", adId).toString()
                        when (type) {
                            "BANNER" -> adManager.bannerPosition = position
                            "FULLSCREEN" -> {
                                // Fullscreen and reward ads fill in a BOTTOM banner position if
                                // none was set yet.
                                if (adManager.bannerPosition == null) {
                                    adManager.bannerPosition = "BOTTOM"
                                }
                                // The delay is given in seconds and posted in milliseconds, so
                                // delaySeconds 3 becomes 3000 ms. The third argument is 0 here and
                                // 1 for rewards.
                                handler.postDelayed(ShowAdTask(adManager, data, 0), (delay * 1000).toLong())
                            }
                            "REWARD" -> {
                                if (adManager.bannerPosition == null) {
                                    adManager.bannerPosition = "BOTTOM"
                                }
                                handler.postDelayed(ShowAdTask(adManager, data, 1), (delay * 1000).toLong())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onUrlFound(p: StartupTasks, value: String): Unit {
        // The URL is stored on the controller before it is handed to `Utils.onUrlFound`.
        p.controller.foundUrl = value
        Utils.onUrlFound(p.controller, value)
    }

    private fun postConsoleLog(p: WebBridge, a: JSONObject): Unit {
        // The object is dispatched whether or not a web view exists. Only the console echo needs
        // one.
        p.dispatch(a)
        // The JSON text is embedded as a script. For example, {"a":1} becomes
        // javascript:console.log({"a":1});
        val data = "javascript:console.log($a);"
        if (p.controller.webView != null) {
            p.activity.runOnUiThread(BridgeActionTask(p, data, 14))
        }
    }

    /**
     * Builds a fresh controller for the context, then restores it from the saved bundle, which may
     * be null.
     */
    private fun restoreController(context: Context, bundle: Bundle?): Any {
        val controller = NavControllers.create(context)
        controller.restoreState(bundle)
        return controller
    }

    private fun updateValue(p: I_2, time: Long?): Unit {
        p.l(time ?: 0L)
    }

    private fun readOrientation(configuration: Configuration, view: ScrollAwareLayout): Unit {
        val orientation = configuration.orientation
    }

    private fun finish(handle: CompletableDeferred<Any?>, e: Throwable?): Unit {
        // The deferred completes with null whatever throwable is passed in.
        handle.complete(null)
    }

    private fun enable(state: AtomicBoolean, event: InputEvent?): Unit {
        // Any event, including null, turns the flag on.
        state.set(true)
    }

    /**
     * Joins the element's name and its descriptor's serial name. For example, element "id" with
     * serial name "kotlin.Int" gives "id: kotlin.Int".
     */
    private fun describeElement(p: SerialDescriptor, index: Int): String =
        "${p.getElementName(index)}${": "}${p.getElementDescriptor(index).serialName}"

    private fun describeEntry(map: AbstractMap<*, *>, entry: Map.Entry<*, *>): String {
        val builder = StringBuilder()
        val key = entry.key
        // A key or value that is the map itself prints as "(this Map)", so a map holding itself
        // under "k" renders "k=(this Map)" instead of recursing.
        val withKey = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
        val value = entry.value
        return withKey.append(if (value !== map) value.toString() else "(this Map)").toString()
    }

    private fun markJournalErrors(p: JournalCache, e: IOException?): Unit {
        return Unit.also {
            // Any I/O failure, with or without an exception, only sets the error flag.
            p.journalErrors = true
        }
    }

    private fun markJournalErrors(p: JournalStore, e: IOException?): Unit {
        return Unit.also {
            p.journalErrors = true
        }
    }
}
