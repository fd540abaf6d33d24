package cache

import android.content.Context
import java.io.File

/** The config JSON: the file named by the system property `app.config` when set, else the bundled asset. */
object ConfigCache {
    fun read(context: Context): String {
        val path = System.getProperty("app.config")
        // An empty property counts as unset. A set path that cannot be read throws rather than
        // falling back to the asset.
        if (!path.isNullOrEmpty()) {
            return File(path).readText()
        }
        return context.assets.open("app_config.json").bufferedReader().use { it.readText() }
    }
}
