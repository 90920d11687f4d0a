package action

/**
 * Something a screen must do once it is ready (its config read), queued before that: [name] tells
 * which, [run] does it.
 */
class PendingAction(
    val name: String,
    private val action: () -> Unit,
) {
    fun run() = action()
}
