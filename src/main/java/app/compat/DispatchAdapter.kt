/*
 * Routes many small framework callbacks through one class: the constructor stores an integer kind
 * and a target object, and each overridden interface method casts that target to the one type it
 * expects. Only invoke reads kind, choosing which listener call to forward or which metrics fields
 * to update. The other methods ignore kind and assume the adapter was built with a matching
 * target, otherwise the cast throws. No state is shared between instances apart from the observer
 * list held by StateRegistry.
 */
package app.compat

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Display
import android.view.View

import androidx.lifecycle.lifecycleScope

import androidx.media3.exoplayer.analytics.AnalyticsListener
import app.analytics.MetricsCollector

import app.audio.Frame
import app.audio.FrameSource

import app.callbacks.ChangeObserver

import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import app.codec.CodecScorer

import app.content.PlatformContentBuilder

import app.events.EventSink

import app.extractor.FrameTransform
import androidx.media3.extractor.FlacStreamMetadata

import androidx.media3.common.VideoSize
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Format
import androidx.media3.common.Metadata

import app.messages.Message

import androidx.media3.exoplayer.DecoderCounters
import app.playback.PlayerCore

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import androidx.activity.result.ActivityResultCallback

import app.seeking.TimestampConverter

import app.state.StateRegistry

import app.tasks.Launcher

import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import app.util.ValueConsumer

import app.video.FrameReleaseTimer

import app.views.ContentBuilder
import androidx.core.view.OnApplyWindowInsetsListener
import app.views.LegacyContentBuilder
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import app.webview.ApplyInsetsTask
import app.webview.ScrollAwareLayout
import app.webview.ShareDownloader
import app.webview.WebViewController

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.InputContentInfoCompat

/**
 * One class behind several small callbacks; [kind] selects what [invoke] does
 * and [target] is the object each callback works on.
 */
class DispatchAdapter(
    val kind: Int,
    val target: Any?,
) : TimestampConverter, ValueConsumer, OnApplyWindowInsetsListener, ActivityResultCallback<Any?>, ListenerSet.Event<Any>, SwipeRefreshLayout.OnRefreshListener, CodecScorer, FrameTransform {

    /**
     * Kind is taken as given; the event time argument is not kept.
     */
    constructor(eventTime: AnalyticsListener.EventTime, target: Any?, kind: Int) : this(kind, target)

    /**
     * Always builds kind 16, whatever the Long value is; neither the event time nor the value is kept.
     */
    constructor(eventTime: AnalyticsListener.EventTime, target: Any?, value: Long) : this(16, target)

    /**
     * The activity-result callback; the result goes to the controller's result handler.
     */
    constructor(target: Any?) : this(0, target)

    /**
     * If the controller has no result handler set, the result is dropped without error.
     */
    override fun onActivityResult(result: Any?) {
        val controller = target as WebViewController
        controller.resultHandler?.invoke(result)
    }

    override fun invoke(arg: Any) {
        // Kinds 8 to 12, 14 and 15 have their own branch; any other kind reaches else, which only
        // casts arg.
        when (kind) {
            8 -> {
                val metadata = target as Metadata
                (arg as Player.Listener).onMetadata(metadata)
            }
            9 -> {
                val captions = target as CueGroup
                (arg as Player.Listener).onCues(captions)
            }
            10 -> {
                // The metadata is read from the player's session each time the event runs, not
                // when the adapter is built.
                val player = target as PlayerCore
                (arg as Player.Listener).onMediaMetadataChanged(player.session.metadata)
            }
            11 -> {
                val settings = target as PlaybackParameters
                (arg as Player.Listener).onPlaybackParametersChanged(settings)
            }
            12 -> {
                // The list's element type is not checked here; a non-Cue element fails only where
                // the listener uses it.
                val captions = target as List<*>
                (arg as Player.Listener).onCues(captions as List<Cue>)
            }
            14 -> {
                val size = target as VideoSize
                (arg as MetricsCollector).videoSize = size
            }
            15 -> {
                val counters = target as DecoderCounters
                val metrics = arg as MetricsCollector
                // Both counters are added, not assigned, so totals grow each time this event is
                // delivered to the same collector.
                metrics.droppedFrames += counters.droppedBufferCount
                metrics.playedFrames += counters.renderedOutputBufferCount
            }
            else -> arg as MetricsCollector
        }
    }

    override fun onRefresh() {
        (target as ScrollAwareLayout).setRefreshing(false)
    }

    /**
     * Returns 0 when the codec's MIME type is neither the format's sample MIME type nor its
     * alternative. Otherwise it returns 1 if the codec can functionally handle the format, and 0
     * if it cannot.
     */
    override fun getScore(arg: Any?): Int {
        val format = target as Format
        val codec = arg as MediaCodecInfo
        val mimeType = codec.mimeType
        if (mimeType != format.sampleMimeType && mimeType != MediaCodecUtil.getAlternativeCodecMimeType(format)) {
            return 0
        }
        return if (codec.isFormatFunctionallySupported(format)) 1 else 0
    }

    override fun apply(arg: Any?): Any? {
        val rule = target as FrameSource
        val frame = arg as Frame
        return frame
    }

    fun unsubscribe() {
        val observer = target as ChangeObserver
        // The new list is built and assigned under the registry lock, so concurrent unsubscribes
        // cannot lose each other's removals.
        synchronized(StateRegistry.lock) {
            // Drops only the first registration of this observer.
            StateRegistry.observers = StateRegistry.observers - observer
        }
    }

    fun commitInputContent(info: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        val view = target as AppCompatEditText
        // From API 25 the IME may ask for a transient URI permission first.
        var opts = bundle
        // Kotlin gives the infix and a higher precedence than !=, so this reads (flags and 1) !=
        // 0, testing the lowest flag bit.
        if (Build.VERSION.SDK_INT >= 25 && flags and 1 != 0) {
            try {
                info.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // Returning false when the permission request fails means the content is never
                // offered to the view.
                return false
            }
            // The unwrapped object is put into the extras so receivers can reach it through that
            // key.
            val granted = info.unwrap() as Parcelable?
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", granted)
        }
        val clip = ClipData(info.getDescription(), ClipData.Item(info.getContentUri()))
        // From API 31 the platform content builder is used. Older versions fill a legacy builder
        // with the same clip and source value.
        val builder: ContentBuilder = if (Build.VERSION.SDK_INT >= 31) PlatformContentBuilder(clip, 2)
        else LegacyContentBuilder().also { d -> d.clip = clip; d.source = 2 }
        builder.setLinkUri(info.getLinkUri())
        builder.setExtras(opts)
        // performReceiveContent returns whatever content was not consumed, so null, meaning all of
        // it was taken, gives true.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    fun onDisplayChanged(display: Display?) {
        val timer = target as FrameReleaseTimer
        if (display != null) {
            // At 60 Hz this is 1E9 / 60 = 16,666,666 ns after truncation, and the offset becomes
            // 16,666,666 * 80 / 100 = 13,333,332 ns.
            timer.vsyncDurationNs = (1E9 / display.refreshRate).toLong()
            // The offset is 80% of one vsync period.
            timer.vsyncOffsetNs = timer.vsyncDurationNs * 80L / 100L
            return
        }
        androidx.media3.common.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
        // Marks both values as unset.
        timer.vsyncDurationNs = -9223372036854775807L
        timer.vsyncOffsetNs = -9223372036854775807L
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val downloader = target as ShareDownloader
        // The task is launched in the lifecycle scope of the screen's lifecycle owner, so it is
        // tied to that lifecycle and not to this call.
        Launcher.launch(downloader.screen.lifecycleOwner.lifecycleScope, null, null,
 ApplyInsetsTask(downloader, insets, null), 3)
        // The insets come back unchanged, so other listeners still see them in full.
        return insets
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val streamMetadata = target as FlacStreamMetadata
        // Microseconds become a sample index: 2,000,000 µs at 44,100 Hz gives 88,200. The result
        // is then clamped to 0 through totalSamples - 1, so negative or past-the-end times map to
        // the first or last sample.
        val unclamped = timeUs * streamMetadata.sampleRate / 1_000_000L
        return Util.constrainValue(unclamped, 0L, streamMetadata.totalSamples - 1)
    }

    /**
     * Throws if the target is not an EventSink or if the value is not a Message.
     */
    override fun accept(it: Any?) = (target as EventSink).deliver(it as Message)
}
