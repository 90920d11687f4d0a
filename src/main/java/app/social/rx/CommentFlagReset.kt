/*
 * Resets owner flags when a chain ends. Modes 0 and 1 clear page loading, mode 2 clears
 * `hasLoaded`, and other modes signal `pendingSubject`.
 */
package app.social.rx

import io.reactivex.rxjava3.functions.Action

internal class CommentFlagReset(
    private val owner: ChatViewModel,
    private val mode: Int,
) : Action {
    override fun run() {
        when (mode) {
            0, 1 -> owner.isLoadingPage = false
            2 -> owner.hasLoaded = false
            else -> owner.pendingSubject.onNext(Unit)
        }
    }
}
