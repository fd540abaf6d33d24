/*
 * Runs one fixed UI change on the WebBridge's controller, chosen by actionId. Actions 3 to 11 each
 * hide one part of the screen by writing false to a visibility state in controller.uiState, and
 * actions 5 and 7 also set their ad view to GONE. Action 12 shows the chrome and its views again,
 * 13 marks printing as finished, and any other number shows the print toast; PrintAdapterWrapper
 * posts action 14 to the UI thread for that.
 */
package app.webview

import android.view.View
import android.widget.Toast

class UiActionTask(val bridge: WebBridge, val actionId: Int) : Runnable {

    override fun run() {

        when (actionId) {
            0 -> {
                val host = bridge
                val swipe = host.controller.playSwipe
            }

            // Only requires the current url and the saved url to be set
            1 -> {
                val host = bridge
                host.controller.webView!!.url!!
                host.savedUrl!!
            }

            2 -> {
                val host = bridge
                var controllerBoolean = host.controller.appConfigData
                    ?.connectData
                    ?.data
                    ?.enabled == true

                if (controllerBoolean == true) {
                    // Asks connectUtil for a restore id only when connect is enabled in the
                    // config; a null anywhere in the chain counts as disabled.
                    host.connectUtil?.getRestoreID()
                }
            }
            3 -> {
                val host = bridge
                host.controller.uiState.headerVisible.value = false
            }

            4 -> {
                val host = bridge
                host.controller.uiState.floatingActionMenuVisible.value = false
            }
            5 -> {
                val host = bridge
                host.controller.uiState.metaAdsVisible.value = false
                host.controller.metaAdView?.visibility = View.GONE
            }
            6 -> {
                val host = bridge
                host.controller.uiState.secondaryNavigationVisible.value = false
            }
            7 -> {
                val host = bridge
                host.controller.uiState.admobVisible.value = false
                host.controller.adView?.visibility = View.GONE
            }
            8 -> {
                val visibleFlow = bridge.controller.uiState.floatingButtonVisible
                visibleFlow.value = false
            }
            9 -> {
                bridge.controller.uiState.connectVisible.value = false
            }
            10 -> {
                bridge.controller.uiState.navBarVisible.value = false
            }
            11 -> {
                val host = bridge
                host.controller.uiState.advancedBottomNavigationVisible.value = false
            }

            12 -> {
                val host = bridge
                // Sets the flag and makes both the overlay view and the main view visible,
                // skipping either one when it is null.
                host.controller.chromeVisible = true
                host.controller.overlayView?.visibility = View.VISIBLE
                host.controller.mainView?.visibility = View.VISIBLE
            }
            13 -> {
                val host = bridge
                // Sets the controller's flag first, then the print controller's finished state,
                // but only when both the print controller and its state exist.
                host.controller.printFinished = true
                val pController = host.controller.printController
                if (pController != null)
                    pController.state?.finished?.value = true
            }

            else -> {
                val host = bridge
                Toast.makeText(host.context, "Print Completed", Toast.LENGTH_LONG).show()
            }
        }
    }
}
