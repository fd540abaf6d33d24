package app.webview

import android.content.Context
import android.print.PrintAttributes

/** The print settings kept between print jobs. */
object PrintPreferences {
    /** Remembers the paper size the user last chose. */
    @JvmStatic
    fun saveMediaSize(context: Context, size: PrintAttributes.MediaSize) {
        // Stores the size's id, not the object. apply updates memory at once and writes to disk in
        // the background.
        context.getSharedPreferences("print_preferences", Context.MODE_PRIVATE).edit().putString("media_size", size.id).apply()
    }
}
