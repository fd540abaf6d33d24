package app.webview

/** Two pending flags that posted runnables clear. */
class FlagHolder {
    /**
     * Plain fields, so the posting code and the runnables share them directly.
     */
    @JvmField var firstPending = false
    @JvmField var secondPending = false
}
