package com.web2native

import app.webview.WebViewController

/** Whether the config offers in-app purchases. */
class InAppPurchase(val controller: WebViewController) {
    /**
     * A null config and a missing IN_APP_PURCHASE section both count as disabled.
     */
    fun isEnabled(): Boolean = controller.appConfigData?.IN_APP_PURCHASE != null
}

/** The app's side of the in-app purchase store, kept once the store is set up. */
class InAppPurchaseUtil(val controller: WebViewController)
