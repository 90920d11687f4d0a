/*
 * Starts two independent loads for the start-conversation screen, one for the tab list and one for
 * the title.
 */
package social.startconversation

import com.norrivia.social.feature.app.startconversation.pager.model.StartConversationPagerArgsData
import presentation.DefaultHandlers
import app.bonus.ui2.BasePresenter2
import io.reactivex.rxjava3.core.Single

class StartConversationPresenter(
    val argsData: StartConversationPagerArgsData,
    val mapper: StartConversationMapper
) : BasePresenter2() {

    override fun loadConversations() {
        // Callable and listener use the same index, 0 or 1, which keeps each result's type in line
        // with the listener's cast. Failures go to DefaultHandlers.onError.
        Single.fromCallable(StartConversationCallable(0, this)).subscribeTo(StartConversationStateListener(0, this), DefaultHandlers.onError)
        Single.fromCallable(StartConversationCallable(1, this)).subscribeTo(StartConversationStateListener(1, this), DefaultHandlers.onError)
    }

}
