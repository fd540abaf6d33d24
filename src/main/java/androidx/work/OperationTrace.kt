package androidx.work

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData

/** The body of a launched WorkManager operation: runs the block inside a trace section and reports its outcome. */
object OperationTrace {
    @JvmStatic
    fun run(tracer: Tracer, label: String, block: () -> Any?, liveData: MutableLiveData<Operation.State>, completer: CallbackToFutureAdapter.Completer<Operation.State.SUCCESS>) {
        // Read once, so the section is ended only if it was begun, even if tracing toggles while
        // block runs.
        val enabled = tracer.isEnabled()
        if (enabled) tracer.beginSection(label)
        try {
            try {
                block()
                // postValue is asynchronous, so LiveData observers may hear the outcome after the
                // future's listeners.
                liveData.postValue(Operation.SUCCESS)
                completer.set(Operation.SUCCESS)
            } catch (t: Throwable) {
                liveData.postValue(Operation.State.FAILURE(t))
                completer.setException(t)
            }
        } finally {
            if (enabled) tracer.endSection()
        }
    }
}
