/*
 * Runs one of twenty-one small jobs, chosen by kind, as a Runnable that can be posted to a
 * handler, an executor or the UI thread. Every branch casts first and second to the types it
 * needs, so a kind paired with the wrong objects fails with ClassCastException when it runs. The
 * jobs include starting the background web view service, hiding parts of the web page UI, chaining
 * transaction executor tasks, notifying constraint listeners, applying queued player state,
 * swapping video surfaces and relaying media analytics events. Any kind outside 0 to 19 falls
 * through to opening a channel activity that is looked up by class name.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch2

import events.EventSink

import app.webview.WebViewService
import app.webview.WebBridge
import app.webview.WebViewController
import app.webview.UiActionTask

import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Bundle
import android.util.LongSparseArray
import android.view.Surface

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.media3.common.Format
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.extractor.SeekMap
import androidx.room.TransactionExecutor

import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker

import analytics.AnalyticsEvent

import audio.AudioRenderer
import audio.EventRelay
import audio.RelayTask

import channels.Receiver
import channels.ReceiverImpl
import channels.Token

import collection.LongArrayMap

import component.BackDispatcherObserver

import com.web2native.MainActivity

import drm.SessionReference

import androidx.core.content.res.ResourcesCompat.FontCallback

import helpers.SparseArrayHelper

import listeners.ValueListener

import mediautil.ValueHolder

import player.HolderSnapshot
import player.ListTimeline
import player.PlayerImpl
import player.PlayerListener
import player.SizeChangedEvent
import player.StateUpdate

import source.DurationOverrideIndex
import source.ProgressivePeriod

import support.CallbackHolder
import support.EventCallback

import video.SurfaceHost

import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONArray

// Runs one of several small tasks, chosen by kind, on first and second.
internal class DispatchTask(
    val kind: Int, val first: Any, val second: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                first as EventSink; second as DispatchEvent; first.deliver(second)
            }
            1 -> {
                first as MainActivity; second as Bundle
                val cont = first.dataObject
                // The service is started at most once. The config must enable it, the service must
                // not already be marked as started, and starting must be allowed.
                if(cont.appConfigData?.BG_APP_AS_SERVICE?.data?.enabled == true) {
                    if (!cont.isServiceStarted && cont.canStartService) {
                        cont.webView
                        val intent = Intent(first, WebViewService::class.java)
                        intent.action = "start_web_view_service"
                        intent.putExtra("bundle", second)
                        // The URL extra is left out when the web view is null or has no URL.
                        if (cont.webView?.url != null) {
                            intent.putExtra("url", cont.webView?.url)
                        }
                        first.startService(intent)
                        // Marking the service as started keeps later calls from sending a second
                        // start intent.
                        cont.isServiceStarted = true
                        cont.webView?.stopLoading()
                    }
                }
            }
            2 -> {
                first as WebBridge; second as JSONArray
                val mCont = first.controller
                val activity = first.activity

                // The hidden list is rebuilt from scratch on every call, so an empty array just
                // leaves it empty.
                mCont.hiddenItems.clear()

                // A non-empty request records the page URL as its own entry. The URL is stored
                // through toString, so a missing URL becomes the text null.
                if (second.length() > 0) {
                    mCont.hiddenItems.removeIf { it.containsKey("url") }
                    mCont.hiddenItems.add(mapOf("url" to mCont.webView?.url.toString()))
                }
                for (i in 0 until second.length()) {
                    val temp = second.getString(i)

                    // Names are matched in lower case. Removing an equal entry first means a name
                    // repeated in the array is stored only once. Names with no branch below are
                    // still recorded but trigger no UI action.
                    mCont.hiddenItems.removeIf { it["hide"] == temp.lowercase(Locale.ROOT) }
                    mCont.hiddenItems.add(mapOf("hide" to temp.lowercase(Locale.ROOT)))

                    // Each recognised name posts a UiActionTask with its own code to the UI
                    // thread, mostly only when the matching feature is configured or present. Some
                    // branches also clear a show flag first.
                    if (temp.lowercase(Locale.ROOT).equals("secondary_navigation")) {
                        if (mCont.appConfigData?.secondaryNavigation != null) {
                            val sList = mCont.appConfigData
                                ?.secondaryNavigation?.data?.items
                            if (sList != null) {
                                mCont.showSecondaryNavigation = false
                                activity.runOnUiThread(UiActionTask(first, 6))
                            }
                        }
                    } else if (temp.lowercase(Locale.ROOT).equals("admob")) {
                        val sList =
                            mCont.appConfigData?.admobAds?.items
                        // The check passes when both the item list and the banner view exist, or
                        // when an interstitial ad exists.
                        if (sList != null && mCont.adView != null || mCont.interstitialAd != null) {
                            mCont.showAdmob = false
                            activity.runOnUiThread(UiActionTask(first, 7))
                        }

                    } else if (temp.lowercase(Locale.ROOT).equals("floating_button")) {
                        if (mCont.appConfigData?.floatingButton != null) {
                            activity.runOnUiThread(UiActionTask(first, 8))
                        }
                    } else if (temp.lowercase(Locale.ROOT).equals("connect")) {
                        if (mCont.appConfigData
                                ?.connectData?.data?.enabled == true
                        ) {

                            mCont.showConnect = false
                            activity.runOnUiThread(UiActionTask(first, 9))
                        }
                    } else if (temp.lowercase(Locale.ROOT).equals("bottom_navigation")) {
                        if ((mCont.appConfigData
                                ?.bottomNavigation?.items?.size ?: 0) > 0
                        ) {
                            mCont.showBottomNavigation = false
                            activity.runOnUiThread(UiActionTask(first, 10))
                        }
                    } else if (temp.lowercase(Locale.ROOT)
                            .equals("advanced_bottom_navigation")
                    ) {
                        if (mCont.advancedBottomNavigation != null) {
                            activity.runOnUiThread(UiActionTask(first, 11))
                        }
                    } else if (temp.lowercase(Locale.ROOT)
                            .equals("header")
                    ) {
                        if (mCont.header != null) {
                            activity.runOnUiThread(UiActionTask(first, 3))
                        }
                    } else if (temp.lowercase(Locale.ROOT)
                            .equals("floating_action_menu")
                    ) {
                        if (mCont.floatingActionMenu != null) {
                            activity.runOnUiThread(UiActionTask(first, 4))
                        }
                    } else if (temp.lowercase(Locale.ROOT)
                            .equals("metAds", ignoreCase = true)
                    ) {
                        // The check passes when meta ads are enabled and a banner view exists, or
                        // when an interstitial exists.
                        if (mCont.appConfigData
                                ?.metaAds?.data?.enabled == true && mCont.metaAdView != null ||
                            mCont.metaInterstitialAd != null
                        ) {
                            activity.runOnUiThread(UiActionTask(first, 5))
                        }
                    }
                }
            }
            3 -> {
                first as ValueHolder; second as ValueListener; second.onValue(first.currentValue())
            }
            4 -> {
                first as Runnable; second as TransactionExecutor
                // The task runs first. The executor's next queued task is then always scheduled,
                // even when this task throws, so the queue keeps moving.
                try {
                    first.run()
                } finally {
                    second.scheduleNext()
                }
            }
            5 -> {
                first as TimeLimiter
                second as StartStopToken
                // Calls TimeLimiter's private static lambda through reflection, passing the
                // limiter and the token. getDeclaredMethod throws NoSuchMethodException if no
                // method has that exact name and parameter list.
                TimeLimiter::class.java.getDeclaredMethod("track\$lambda\$0", TimeLimiter::class.java, StartStopToken::class.java).apply { isAccessible = true }.invoke(null, first, second)
            }
            6 -> {
                first as List<*>
                second as ConstraintTracker<*>
                // Each listener receives the tracker's state, which is read again for every
                // listener. An element that is not a ConstraintListener throws ClassCastException.
                for (listener in first) (listener as ConstraintListener<Any?>).onConstraintChanged(second.state)
            }
            7 -> {
                first as ComponentActivity; second as OnBackPressedDispatcher
                // The observer holds both the dispatcher and the activity and is driven by the
                // activity's lifecycle events.
                val observer = BackDispatcherObserver(second, first)

                first.lifecycle.addObserver(observer)
            }
            8 -> {
                first as PlayerImpl
                second as StateUpdate
                // Each update accounts for some queued operations, and state is applied only when
                // the count reaches zero. For example, with 3 pending and an update covering 2, 1
                // remains, so only the discontinuity and the change reason are recorded.
                first.pendingOperations -= second.operationCount
                val remaining = first.pendingOperations
                var changed = false
                val update = second.state
                val timeline = update.timeline
                // The position stays at this sentinel unless a discontinuity actually moves the
                // period or the position.
                var positionMs = -9223372036854775807L
                // The discontinuity and change-reason flags are stored on the player, so they
                // survive updates that arrive while operations are still pending.
                if (second.hasDiscontinuity) {
                    first.discontinuityReason = second.discontinuityReason
                    first.hasDiscontinuity = true
                }
                if (second.hasChangeReason) {
                    first.changeReason = second.changeReason
                }
                if (remaining == 0) {
                    val current = first.playbackState
                    val oldTimeline = current.timeline
                    // Going from a non-empty timeline to an empty one resets the masking index to
                    // -1 and the masking position to 0.
                    if (!oldTimeline.isEmpty() && timeline.isEmpty()) {
                        first.maskingIndex = -1
                        first.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val list = (timeline as ListTimeline).timelines
                        // The combined timeline must hold exactly one child per holder, or
                        // checkArgument throws IllegalArgumentException. Each holder then takes
                        // the child at its own index.
                        Assertions.checkArgument(Arrays.asList(*list).size == first.holders.size)
                        for (i in Arrays.asList(*list).indices) {
                            (first.holders[i] as HolderSnapshot).timeline = list[i]
                        }
                    }
                    if (first.hasDiscontinuity) {
                        // A discontinuity counts as a change only if the period id or the
                        // requested position differs from the current playback state.
                        if (!update.periodId.equals(first.playbackState.periodId) ||
                            update.requestedPosition != first.playbackState.position
                        ) {
                            changed = true
                        }
                        if (changed) {
                            // Ad periods and empty timelines use the requested position as it is.
                            // Otherwise the period is looked up into the shared scratch period and
                            // its offset in the window is added. For example, a request of 5000
                            // with an offset of 2000 gives 7000.
                            if (timeline.isEmpty() || update.periodId.isAd()) {
                                positionMs = update.requestedPosition
                            } else {
                                val periodId = update.periodId
                                timeline.getPeriodByUid(periodId.periodUid, first.scratchPeriod)
                                positionMs = update.requestedPosition + first.scratchPeriod.positionInWindowUs
                            }
                        }
                    } else {
                        changed = false
                    }
                    // The flag is cleared before applyState, so the next batch starts with no
                    // discontinuity pending.
                    first.hasDiscontinuity = false
                    first.applyState(update, 1, first.changeReason, changed, first.discontinuityReason, positionMs)
                }
            }
            9 -> {
                // The receiver must be a ReceiverImpl or the cast throws. The token is then
                // completed with Unit.
                first as Receiver
                second as Token

                (first as ReceiverImpl).complete(second, Unit)

            }
            10 -> {
                first as EventRelay
                synchronized(second as DecoderCounters) {}

                // The event time is built from the tracker's current period, which must be a
                // MediaPeriodId, and an AnalyticsEvent is sent under code 1013.
                val k = first.listener
                val o = k.player.analytics
                o.sendEvent(o.eventTime(o.periodTracker.currentPeriod as MediaSource.MediaPeriodId), 1013, AnalyticsEvent(0))
            }
            11 -> {
                first as CallbackHolder
                second as AudioSink.AudioTrackConfig
                // The holder's owner must be an AudioRenderer. The config is handed to its relay's
                // handler thread, and nothing is posted when that handler is null.
                val activity = first.owner as AudioRenderer
                val relay = activity.eventRelay
                relay.handler?.post(RelayTask(relay, second, 3))
            }
            12 -> {
                SparseArrayHelper.populate(first as LongArrayMap, second as LongSparseArray<*>)
            }
            13 -> {
                first as SessionReference
                second as Format

                val id = first.manager

                // A session is acquired only while the manager holds references and this reference
                // has not been released. playbackLooper must be set by then, or !! throws
                // NullPointerException. Afterwards the reference adds itself to the manager's
                // list.
                if (id.referenceCount != 0 && !first.isReleased) {
                    first.session = id.acquireSession(
                        id.playbackLooper!!,
                        first.dispatcher,
                        second,
                        false
                    )
                    id.references.add(first)
                }

            }
            14 -> {
                first as TransactionExecutor; second as Runnable
                try {
                    second.run()
                } finally {
                    first.scheduleNext()
                }
            }
            15 -> {
                first as ProgressivePeriod; second as SeekMap
                // The seek map is adopted only when there are no stream headers. With headers, the
                // period becomes unseekable with the sentinel duration.
                first.seekIndex =
                    if (first.streamHeaders == null) second else SeekMap.Unseekable(-9223372036854775807L)

                // When the seek map has no duration but the period already knows one, the index is
                // wrapped so that the known duration overrides it.
                if (second.durationUs == -9223372036854775807L && first.durationUs !=
                    -9223372036854775807L
                ) {
                    first.seekIndex = DurationOverrideIndex(first, first.seekIndex)
                }

                first.durationUs = first.seekIndex.durationUs

                // The period counts as live when both the stream length and the seek map's
                // duration are unknown, and the data type code follows from that flag.
                first.isLive =
                    !first.isLengthKnown && second.durationUs == -9223372036854775807L

                first.dataType = if (first.isLive) 7 else 1

                // The listener hears the new duration, seekability and live flag before
                // preparation finishes. maybeFinishPrepare then runs only if the period is not yet
                // prepared.
                first.listener.onSourceInfoRefreshed(
                    first.durationUs, second.isSeekable(), first.isLive
                )

                if (!first.isPrepared) first.maybeFinishPrepare()
            }
            16 -> {
                first as EventRelay; second as VideoSize
                // Forwards the video size to the player's listeners as a SizeChangedEvent under
                // event code 25.
                first.listener.player.listeners.sendEvent(
                    25,
                    SizeChangedEvent(second)
                )
            }
            17 -> {
                first as EventRelay; second as DecoderCounters
                synchronized(second) {}

                val k = first.listener
                val o = k.player.analytics
                // The same event time is used both as the send time and inside the callback that
                // carries the counters.
                val i = o.eventTime(o.periodTracker.currentPeriod as MediaSource.MediaPeriodId)
                o.sendEvent(
                    i,
                    1020,
                    EventCallback(i, second, 15)
                )
            }
            18 -> {
                first as SurfaceHost
                second as SurfaceTexture

                // The old texture and surface are kept so they can be released only after every
                // player has switched to the new Surface. This leaves no player drawing into a
                // released surface.
                val surf =
                    first.surfaceTexture

                val surface =
                    first.surface

                first.surfaceTexture = second
                first.surface =
                    Surface(second)

                // The listener list must be a CopyOnWriteArrayList, so the loop works on a
                // snapshot and is not disturbed by listeners added or removed meanwhile.
                for (listener in first.listeners as CopyOnWriteArrayList<PlayerListener>) {
                    listener.player.setVideoSurface(first.surface)
                }

                if (surf != null) surf.release()

                if (surface != null) surface.release()

            }
            19 -> {
                first as FontCallback
                second as Typeface
                first.onFontRetrieved(second)
            }
            else -> {
                // Any other kind opens the channel activity found by class name, passing second as
                // the channel URL.
                first as WebViewController
                second as String
                try {
                    // Class.forName throws when that activity class is not present. The catch then
                    // prints the trace and nothing opens.
                    val intent = Intent(first.hostContext,
                        Class.forName("com.web2native.feature_send_bird.SendBirdChannelActivity"))
                    intent.putExtra("KEY_CHANNEL_URL", second)
                    // NEW_TASK lets the activity start from hostContext even when that context is
                    // not itself an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    first.hostContext.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
