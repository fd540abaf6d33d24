// OkHttp's MediaType and its private grammar, under the names its callers use.
package n7

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.util.regex.Pattern

typealias o_2 = MediaType

private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
private const val QUOTED = "\"([^\"]*)\""
/**
 * No whitespace is allowed around the slash.
 */
private val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")
/**
 * The name=value part is optional, so a lone ";" matches too, and a quoted value is captured
 * without its quotes.
 */
private val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")

/** "type/subtype". */
val MediaType.Companion.b: Pattern
    get() = TYPE_SUBTYPE

/** One "; name=value" parameter. */
val MediaType.Companion.c: Pattern
    get() = PARAMETER

/** The media type [mediaType] names. */
fun o_2(mediaType: String): MediaType = mediaType.toMediaType()
