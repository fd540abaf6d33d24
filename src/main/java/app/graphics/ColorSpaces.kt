package app.graphics

import android.graphics.ColorSpace
import android.os.Build

import androidx.compose.ui.graphics.colorspace.Rgb
import app.colorspace.Spaces

/**
 * Converts a Compose color space to the corresponding [android.graphics.ColorSpace].
 *
 * Predefined instances are mapped to the platform's [android.graphics.ColorSpace.Named]
 * spaces. Other RGB models are built from their primaries, white point and transfer
 * functions; anything else falls back to sRGB.
 */
fun androidx.compose.ui.graphics.colorspace.ColorSpace.toColorSpace(): ColorSpace {

  // Map each predefined Compose color space to the platform's named ColorSpace.
  if (this == Spaces.SRGB) return ColorSpace.get(ColorSpace.Named.SRGB)
  if (this == Spaces.ACES) return ColorSpace.get(ColorSpace.Named.ACES)
  if (this == Spaces.ACESCG) return ColorSpace.get(ColorSpace.Named.ACESCG)
  if (this == Spaces.ADOBE_RGB) return ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
  if (this == Spaces.BT2020) return ColorSpace.get(ColorSpace.Named.BT2020)
  if (this == Spaces.BT709) return ColorSpace.get(ColorSpace.Named.BT709)
  if (this == Spaces.CIE_LAB) return ColorSpace.get(ColorSpace.Named.CIE_LAB)
  if (this == Spaces.CIE_XYZ) return ColorSpace.get(ColorSpace.Named.CIE_XYZ)
  if (this == Spaces.DCI_P3) return ColorSpace.get(ColorSpace.Named.DCI_P3)
  if (this == Spaces.DISPLAY_P3) return ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
  if (this == Spaces.EXTENDED_SRGB) return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
  if (this == Spaces.LINEAR_EXTENDED_SRGB) return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
  if (this == Spaces.LINEAR_SRGB) return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
  if (this == Spaces.NTSC_1953) return ColorSpace.get(ColorSpace.Named.NTSC_1953)
  if (this == Spaces.PRO_PHOTO_RGB) return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
  if (this == Spaces.SMPTE_C) return ColorSpace.get(ColorSpace.Named.SMPTE_C)

  // The HLG and PQ named spaces are only available from API 34.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    val hdr: ColorSpace? = when (this) {
      Spaces.BT2020_HLG -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
      Spaces.BT2020_PQ -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
      else -> null
    }
    // A null result means this model is neither HLG nor PQ. It falls through to the RGB path, as
    // HLG and PQ models also do below API 34.
    if (hdr != null) return hdr
  }

  // Build an RGB color space for RGB models
  val model = this
  if (model is Rgb) {
    val whitePoint = model.whitePoint.toXyz()
    // Transfer parameters take precedence over the functions. model.min and model.max are used
    // only on the function path below.
    val pkgTp = model.transfer
      ?.let { ColorSpace.Rgb.TransferParameters(it.a, it.b, it.c, it.d, it.e, it.f, it.gamma) }
    if (pkgTp != null) {
      // The platform rejects an empty name.
      return ColorSpace.Rgb(
      name,
      model.primaries,
      whitePoint,
      pkgTp
      )
    }
    // Without transfer parameters the model's own oetf and eotf are used, and the platform rejects
    // a range where min is not less than max.
    return ColorSpace.Rgb(
    name,
    model.primaries,
    whitePoint,
    ColorSpaceStops(model.oetf, 0),
    ColorSpaceStops(model.eotf, 1),
    model.min,
    model.max
    )
  } else {
    // Non-RGB models fall back to sRGB
    return ColorSpace.get(ColorSpace.Named.SRGB)
  }
}
