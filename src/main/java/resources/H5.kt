// Minified names the recovered sources use, aliased to appcompat's TintTypedArray.
package resources

import android.content.res.TypedArray
import androidx.appcompat.widget.TintTypedArray

typealias StyledAttributes = TintTypedArray

val TintTypedArray.typedArray: TypedArray get() = wrappedTypeArray
