package completion

import async.CompletionSignal
import com.google.android.gms.tasks.OnFailureListener

/** A task's failure listener that completes [signal] all the same (kind 1: the in-app review flow). */
class CompletionListener(
    private val signal: CompletionSignal,
    private val kind: Int,
) : OnFailureListener {
    override fun onFailure(error: Exception) {
        signal.complete()
    }
}
