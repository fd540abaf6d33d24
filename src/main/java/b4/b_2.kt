// Minified names the recovered sources use, aliased to Glide's AppGlideModule.
package b4

import com.bumptech.glide.module.AppGlideModule

abstract class b_2 : AppGlideModule()
