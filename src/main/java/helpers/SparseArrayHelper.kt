package helpers

import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import collection.LongArrayMap

/** Hands the translated texts of view translation responses to a [LongArrayMap]. */
object SparseArrayHelper {
    fun populate(map: LongArrayMap, responses: LongSparseArray<*>) {
        for (i in 0 until responses.size()) {
            // Responses that are not ViewTranslationResponse, or that have no text, are skipped
            // rather than stored.
            val text = (responses.valueAt(i) as? ViewTranslationResponse)?.getValue("android:text")?.text ?: continue
            map.put(responses.keyAt(i), text.toString())
        }
    }
}
