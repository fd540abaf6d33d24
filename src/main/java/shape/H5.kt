// Minified names the recovered sources use, aliased to material's shape classes.
package shape

typealias RoundedCorner = com.google.android.material.shape.RoundedCornerTreatment

typealias CutCorner = com.google.android.material.shape.CutCornerTreatment
