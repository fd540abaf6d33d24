package app.webview

import app.progress.ProgressControl

/** Passes the download session's progress events on to the controller's progress, which the progress views observe. */
class ProgressCallback(private val binding: ProgressControl, private val mode: Int) : (Any?) -> Any? {
    /**
     * Any event that is not an Int sets the progress to null.
     */
    override fun invoke(event: Any?): Any? {
        (binding.controller as WebViewController).liveDataHolder?.data?.value = event as? Int
        return Unit
    }
}
