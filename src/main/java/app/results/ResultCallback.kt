package app.results

import androidx.activity.result.ActivityResultCallback

/** An activity result callback under the name the recovered sources implement. */
interface ResultCallback : ActivityResultCallback<Any?> {
    fun handleResult(result: Any?)

    override fun onActivityResult(result: Any?) = handleResult(result)
}
