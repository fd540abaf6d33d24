// Invented names the recovered sources use, aliased to androidx.core.
package fonts

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

typealias TypefaceCallback = ResourcesCompat.FontCallback

fun ResourcesCompat.FontCallback.deliver(typeface: Typeface) = onFontRetrieved(typeface)
