// Invented names the recovered sources use, aliased to androidx.core.
package fonts

import androidx.core.provider.FontsContractCompat

typealias FontInfo = FontsContractCompat.FontInfo

val FontsContractCompat.FontInfo.italic: Boolean get() = isItalic
