// media3's spherical video projection mesh, under the names its callers use.
package n2

import Y1.SubMesh

/** A spherical video projection mesh (media3's package-private Projection.Mesh). */
class Mesh(val subMeshes: Array<SubMesh?>)

/**
 * This is the same type under the name its callers use, and array entries may be null.
 */
typealias e_2 = Mesh
