package component

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Hands the activity's back-invoked dispatcher to [dispatcher] once the activity is created. */
class BackDispatcherObserver(val dispatcher: OnBackPressedDispatcher, val host: ComponentActivity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // OnBackInvokedDispatcher exists from API 33. Below that, and on every other event,
        // nothing is set.
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(host.onBackInvokedDispatcher)
        }
    }
}
