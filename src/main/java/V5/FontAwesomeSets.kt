// Minified names the recovered sources use, for the Font Awesome icon sets.
package V5

import com.mikepenz.iconics.typeface.IIcon

/** The solid icons ("faw_" names). */
typealias a_2 = com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome.Icon

/** The brand icons ("fab_" names); this build ships no brand font, so no name resolves. */
object b_2 {
    @JvmStatic
    fun valueOf(name: String): IIcon = throw IllegalArgumentException("No brand icon $name")
}

/** The regular icons ("far_" names); this build ships no regular font, so no name resolves. */
object d_2 {
    @JvmStatic
    fun valueOf(name: String): IIcon = throw IllegalArgumentException("No regular icon $name")
}
