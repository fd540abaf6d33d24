/*
 * Runnable that stores five untyped slots and runs one of three jobs chosen by the constructor.
 * Mode 0 shows slot content for the activity and WebView controller. Mode 1 runs an operation
 * trace with a tracer, a name, a callback, live data and a future completer. Mode 2 flushes and
 * releases an AudioTrack, then does its cleanup even if that fails. The cleanup notifies a
 * listener on its handler, signals waiters, and lowers the shared count of pending releases under
 * a lock.
 */
package app.webview;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationTrace;
import androidx.work.Tracer;

import com.web2native.MainActivity;

import app.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig;
import app.compat.AudioListener;
import app.dispatch2.DispatchTask;
import kotlin.jvm.functions.Function0;
import app.sync.ReleaseSignal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Slots are read by the same positions each constructor wrote them to, so each mode's casts
     * match only when it is built by its own constructor.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // The slot order does not follow the argument order. first, second and third hold
                // the three strings, fourth holds the activity, fifth holds the controller, and
                // the last argument is null.
                SlotContent.show((String) this.first, (MainActivity) this.fourth, (String) this.second, (String) this.third, (WebViewController) this.fifth, null);
                return;
            case 1:
                // The tracer sits in second and the name in first, matching the constructor below.
                OperationTrace.run((Tracer) this.second, (String) this.first, (Function0) this.third, (MutableLiveData) this.fourth, (CallbackToFutureAdapter.Completer) this.fifth);
                return;
            default:
                AudioTrack audioTrack = (AudioTrack) this.first;
                AudioListener listener = (AudioListener) this.second;
                Handler handler = (Handler) this.third;
                AudioTrackConfig config = (AudioTrackConfig) this.fourth;
                ReleaseSignal signal = (ReleaseSignal) this.fifth;
                // Flushing before release drops any buffered audio, so release does not wait for
                // it to play.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // A null listener, or a handler whose thread has ended, skips the
                    // notification. Otherwise the listener gets task 11 with the track config on
                    // the handler's thread.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchTask(11, listener, config));
                    }
                    // Because this is in the finally block, waiters are signalled even if flush or
                    // release throws.
                    signal.signal();
                    // The count is shared by all releases, so the lock keeps the decrement and the
                    // zero check as one step. For example, with two releases pending, the first
                    // leaves 1 and the second reaches 0, which shuts the executor down and clears
                    // the reference.
                    synchronized (AudioOutput.LOCK) {
                        int i = AudioOutput.pendingReleaseCount - 1;
                        AudioOutput.pendingReleaseCount = i;
                        if (i == 0) {
                            AudioOutput.releaseExecutor.shutdown();
                            AudioOutput.releaseExecutor = null;
                        }
                    }
                }
                return;
        }
    }

    public final int mode;

    /**
     * Mode 0 keeps the strings in first, second and third, the activity in fourth and the
     * controller in fifth.
     */
    public TaskRunnable(String str, MainActivity mainActivity, String str2, String str3, WebViewController webViewController) {
        this.mode = 0;
        this.first = str;
        this.fourth = mainActivity;
        this.second = str2;
        this.third = str3;
        this.fifth = webViewController;
    }

    /**
     * Mode 1 keeps the name in first, the tracer in second, the callback in third, the live data
     * in fourth and the completer in fifth.
     */
    public TaskRunnable(Tracer tracer, String str, Function0 clickCallback, MutableLiveData lifecycleTarget, CallbackToFutureAdapter.Completer completionHolder) {
        this.mode = 1;
        this.second = tracer;
        this.first = str;
        this.third = clickCallback;
        this.fourth = lifecycleTarget;
        this.fifth = completionHolder;
    }

    /**
     * Mode 2 keeps the track, listener, handler, config and release signal in first through fifth,
     * in that order.
     */
    public TaskRunnable(AudioTrack audioTrack, AudioListener audioListener, Handler handler, AudioTrackConfig audioTrackConfig, ReleaseSignal releaseSignal) {
        this.mode = 2;
        this.first = audioTrack;
        this.second = audioListener;
        this.third = handler;
        this.fourth = audioTrackConfig;
        this.fifth = releaseSignal;
    }
}
