package util

import okhttp3.OkHttpClient

/** OkHttp's defaults: the client's name as OkHttp names its threads. */
object HttpDefaults {
    /**
     * "okhttp3.OkHttpClient" becomes "OkHttp" once the package prefix and "Client" suffix are
     * removed.
     */
    val clientName = OkHttpClient::class.java.name.removePrefix("okhttp3.").removeSuffix("Client")
}
