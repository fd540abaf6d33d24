package app.webview;

/**
 * Marker interface that declares no methods.
 */
public interface CallbackMarker {
}
