// Minified names the recovered sources use, aliased to OkHttp.
package n7

import okhttp3.OkHttpClient

class p_2 : OkHttpClient()
