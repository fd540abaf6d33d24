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
                    ?.config
                    ?.enabled == true

                if (controllerBoolean == true) {
                    host.connectUtil?.getRestoreID()
                }
            }
            3 -> {
                val host = bridge
                val loadOverlay = host.controller.loadOverlay
            }

            4 -> {
                val host = bridge
                val setupWebView = host.controller.setupWebView
            }
            5 -> {
                val host = bridge
                host.controller.chromeVisible = false
                host.controller.mainView?.visibility = View.GONE
                host.controller.overlayView?.visibility = View.GONE
            }
            6 -> {
                val host = bridge
                val printController = host.controller.printController
                if (printController != null)
                    printController.state?.finished?.value = false
            }
            7 -> {
                val host = bridge
                host.controller.topBar?.visibility = View.GONE
                host.controller.bottomBar?.visibility = View.GONE
            }
            8 -> {
                val visibleFlow = bridge.controller.loadingState.visible
                visibleFlow.value = false
            }
            9 -> {
                bridge.controller.loadingState.stop()
            }
            10 -> {
                bridge.controller.loadingState.showProgress(false)
            }
            11 -> {
                val host = bridge
                val sidebar = host.controller.sidebarView
            }

            12 -> {
                val host = bridge
                host.controller.chromeVisible = true
                host.controller.overlayView?.visibility = View.VISIBLE
                host.controller.mainView?.visibility = View.VISIBLE
            }
            13 -> {
                val host = bridge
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
