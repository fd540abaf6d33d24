/*
 * Gathers Compose's predefined color spaces as properties of one object, so callers can name them
 * as constants. Each non-null entry is read from ColorSpaces when the object is first used. The
 * two BT.2020 transfer variants are typed nullable and always null, so every caller must check
 * them before use.
 */
package app.colorspace

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** The named Compose color spaces; this Compose version defines no BT.2020 HLG or PQ space, so those two are null. */
object Spaces {
    val SRGB: ColorSpace = ColorSpaces.Srgb
    val ACES: ColorSpace = ColorSpaces.Aces
    val ACESCG: ColorSpace = ColorSpaces.Acescg
    val ADOBE_RGB: ColorSpace = ColorSpaces.AdobeRgb
    val BT2020: ColorSpace = ColorSpaces.Bt2020
    val BT709: ColorSpace = ColorSpaces.Bt709
    val CIE_LAB: ColorSpace = ColorSpaces.CieLab
    val CIE_XYZ: ColorSpace = ColorSpaces.CieXyz
    val DCI_P3: ColorSpace = ColorSpaces.DciP3
    val DISPLAY_P3: ColorSpace = ColorSpaces.DisplayP3
    val EXTENDED_SRGB: ColorSpace = ColorSpaces.ExtendedSrgb
    val LINEAR_EXTENDED_SRGB: ColorSpace = ColorSpaces.LinearExtendedSrgb
    val LINEAR_SRGB: ColorSpace = ColorSpaces.LinearSrgb
    val NTSC_1953: ColorSpace = ColorSpaces.Ntsc1953
    val PRO_PHOTO_RGB: ColorSpace = ColorSpaces.ProPhotoRgb
    val SMPTE_C: ColorSpace = ColorSpaces.SmpteC
    /**
     * The nullable type makes callers handle the absent space at compile time.
     */
    val BT2020_HLG: ColorSpace? = null
    val BT2020_PQ: ColorSpace? = null
}
