/*
 * Wraps a PrintDocumentAdapter and passes every layout, write and finish call through to the
 * delegate unchanged. Along the way it records the paper size of each layout pass after the first.
 * On finish, that last size is saved through PrintPreferences and a UiActionTask with action 14 is
 * posted to show the completion toast.
 */
package app.webview

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter

class PrintAdapterWrapper(val delegate: PrintDocumentAdapter, val host: WebBridge) :
    PrintDocumentAdapter() {

    var firstLayout: Boolean = true
    /**
     * Stays null when only one layout pass happened, and in that case onFinish saves nothing.
     */
    var lastMediaSize: PrintAttributes.MediaSize? = null

    override fun onLayout(oldAttr : PrintAttributes?, newAttr: PrintAttributes, cancellationSignal: CancellationSignal?, layoutResultCallback: LayoutResultCallback?, bundle: Bundle?) {
        // The paper size of the first layout pass is not remembered
        if (firstLayout) {
            firstLayout = false
        } else {
            newAttr.getMediaSize()?.let {
                lastMediaSize = it
            }
        }

        delegate.onLayout(oldAttr, newAttr, cancellationSignal, layoutResultCallback, bundle)
    }

    override fun onWrite(pages: Array<PageRange>?, parcelFileDescriptor: ParcelFileDescriptor?, cancellationSignal: CancellationSignal?, writeResultCallback: WriteResultCallback?) {
        delegate.onWrite(pages, parcelFileDescriptor, cancellationSignal, writeResultCallback)
    }

    override fun onFinish() {
        super.onFinish()
        delegate.onFinish()
        // Saves the size only after the delegate has finished, and only when a later layout pass
        // recorded one.
        lastMediaSize?.let { size ->
            host.printJob!!
            PrintPreferences.saveMediaSize(host.context, size)
        }
        // Shows the completion toast on the UI thread
        host.activity.runOnUiThread(UiActionTask(host, 14))
    }
}
