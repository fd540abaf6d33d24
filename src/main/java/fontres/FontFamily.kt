// Invented names the recovered sources use, aliased to androidx.core.
package fontres

import androidx.core.content.res.FontResourcesParserCompat

typealias FontFamily = FontResourcesParserCompat.FontFamilyFilesResourceEntry
