package flow

/**
 * Refreshes the explore feed's parts: [refresh] runs each of [steps] in order, suspending until each
 * is done. Its suspended refresh resumes through IteratorSuspendContinuation.
 */
class ImageSignatures(
    private val steps: List<suspend () -> Unit>,
) {
    suspend fun refresh() {
        for (step in steps) {
            step()
        }
    }
}
