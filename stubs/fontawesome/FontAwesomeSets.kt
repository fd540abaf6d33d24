// Stand-in for the Font Awesome brand and regular icon sets, which the served icon font (fontawesome-typeface 5.9.0.0) lacks: no name resolves, so callers fall back as for an unknown icon.
package fontawesome

import com.mikepenz.iconics.typeface.IIcon

/** The brand icons ("fab_" names); no name resolves. */
object FontAwesomeBrand {
    /**
     * Every name throws, even ones the real brand and regular sets define, so callers always take
     * the unknown-icon path.
     */
    @JvmStatic
    fun valueOf(name: String): IIcon = throw IllegalArgumentException("No brand icon $name")
}

/** The regular icons ("far_" names); no name resolves. */
object FontAwesomeRegular {
    @JvmStatic
    fun valueOf(name: String): IIcon = throw IllegalArgumentException("No regular icon $name")
}
