/*
 * Routes a loaded result to the matching presenter render method by index.
 */
package social.startconversation

import app.feature.dispatch.MenuListState

class StartConversationStateListener(private val i: Int, private val presenter: StartConversationPresenter) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (i) {
            // A mismatched index throws ClassCastException, because the cast assumes the value
            // came from the callable with the same index.
            0 -> presenter.renderMenuState(p1 as MenuListState)
            else -> presenter.renderTitleState(p1 as StartConversationTitleState)
        }
    }

}
