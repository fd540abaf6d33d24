// Minified names the recovered sources use, aliased to material's shape classes.
package corner

typealias CornerStyle = com.google.android.material.shape.CornerTreatment
