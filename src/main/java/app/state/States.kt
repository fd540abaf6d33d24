package app.state

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/** The page-load progress the controller keeps once loading starts. */
class ProgressState

/** The controller's cache of loaded resources. */
class ResourceCache

/** The controller's session data. */
class SessionStore

/** The URLs the controller has visited. */
class UrlHistory

/** The configuration changes of the activity, for the views that restyle on them. */
class ConfigStore {
    /**
     * Starts without a value until the first configuration change is posted.
     */
    val configUpdates: MutableLiveData<Configuration>? = MutableLiveData()
}

/** Which native parts are shown; the page can hide each of them. */
class UiState {
    /**
     * Everything starts shown; the page turns parts off by setting their flag to false.
     */
    val navBarVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val headerVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val floatingActionMenuVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val floatingButtonVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val secondaryNavigationVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val advancedBottomNavigationVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val admobVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val metaAdsVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val connectVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
}

/** Whether the controller's screen slot is shown. */
class VisibilityState {
    /**
     * Starts hidden.
     */
    val visible: MutableState<Boolean> = mutableStateOf(false)
}

/** The height of the web content in dp and the top inset above it. */
class LayoutHeightState {
    @JvmField
    val topInset: MutableIntState = mutableIntStateOf(0)

    @JvmField
    val heightFlow: MutableStateFlow<Int?> = MutableStateFlow(null)

    fun setHeight(height: Int) {
        heightFlow.value = height
    }
}

/**
 * A load the page starts by a trigger [key]: pending from [start] until [complete]; ready while
 * the device has a network.
 */
class LoadState(private val context: Context) {
    var key: String? = null
    /**
     * Start and complete only flip this flag. Calling either one twice is harmless.
     */
    var pending = false

    fun start() {
        pending = true
    }

    fun complete() {
        pending = false
    }

    fun isReady(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities reported for it, means not ready. Reading the
        // network state needs the ACCESS_NETWORK_STATE permission.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // A network that reports the internet capability counts as ready, whether or not it has
        // been validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/** Whether a page load is running. */
class LoadingState {
    @JvmField
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    fun stop() {
        isLoading.value = false
    }
}

/** A print in progress and whether it has finished. */
class PrintController {
    /**
     * Starts with a fresh, unfinished print state.
     */
    var state: PrintState? = PrintState()
}

/** The state of a print. */
class PrintState {
    val finished: MutableState<Boolean>? = mutableStateOf(false)
}
