// Stand-ins for the Font Awesome brand and regular icon sets, whose fonts this build doesn't ship.
package fontawesome

import com.mikepenz.iconics.typeface.IIcon

/** The brand icons ("fab_" names); no name resolves. */
object FontAwesomeBrand {
    @JvmStatic
    fun valueOf(name: String): IIcon = throw IllegalArgumentException("No brand icon $name")
}

/** The regular icons ("far_" names); no name resolves. */
object FontAwesomeRegular {
    @JvmStatic
    fun valueOf(name: String): IIcon = throw IllegalArgumentException("No regular icon $name")
}
