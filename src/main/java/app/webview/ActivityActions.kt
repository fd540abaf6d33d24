/*
 * Runs one no-argument action picked by caseIndex: 0 returns the Bluetooth adapter, 1 shows a
 * conversation when a connect handler is set, and values above 2 pop the back stack, finishing the
 * activity first when no previous entry exists.
 */
package app.webview

import android.bluetooth.BluetoothManager
import android.content.Context

class ActivityActions(
    val owner: WebViewController,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> (owner.activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).getAdapter()
        1 -> { val controller = owner; if (controller.orufyConnectHandler != null) { controller.orufyConnectHandler?.showConversation(controller.activity) }; Unit }
        2 -> { val tabState = owner.tabState; Unit }
        else -> { val controller = owner; if (controller.navController?.previousBackStackEntry == null) { controller.activity.finish() } ; controller.navController?.popBackStack(); Unit }
    }
}
