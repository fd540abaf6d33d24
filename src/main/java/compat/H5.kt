// Minified names the recovered sources use, aliased to appcompat.
package compat

typealias ColorResources = androidx.appcompat.content.res.AppCompatResources
