// Minified names the recovered sources use, aliased to androidx.activity.
package M1

typealias C_2 = androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
