package app.webview

/** Builds a child part for the controller when the back handler asks for it. */
fun interface ChildBuilder {
    /**
     * Returns nothing, so whatever it builds has to reach the controller itself.
     */
    fun build(controller: WebViewController)
}
