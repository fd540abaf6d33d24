package bundles

import android.os.Bundle
import android.os.Parcelable

/** core's API 33+ bundle reader, as the typed getParcelable. */
object BundleReader {
    /**
     * This typed getParcelable overload exists from API 33 only.
     */
    @JvmStatic
    fun readParcelable(key: String, bundle: Bundle): Parcelable? = bundle.getParcelable(key, Parcelable::class.java)
}
