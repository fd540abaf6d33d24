// Minified names the recovered sources use, aliased to androidx.core's ContextCompat.
package m1

import android.content.Context
import androidx.core.content.ContextCompat

object c_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
