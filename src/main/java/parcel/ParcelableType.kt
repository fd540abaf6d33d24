// Invented names the recovered sources use, aliased to the framework.
package parcel

typealias ParcelableType = android.os.Parcelable
