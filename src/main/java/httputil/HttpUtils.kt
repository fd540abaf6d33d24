// Minified names the recovered sources use, aliased to OkHttp's internal utilities.
package httputil

import okhttp3.internal.format as okFormat
import okhttp3.internal.isSensitiveHeader as okIsSensitiveHeader

object HttpUtils {
    fun format(format: String, vararg args: Any): String = okFormat(format, *args)

    fun isSensitiveHeader(name: String): Boolean = okIsSensitiveHeader(name)
}
