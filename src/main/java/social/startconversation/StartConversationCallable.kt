/*
 * Builds one of two presenter states on demand, chosen by the index it was created with, so that a
 * Single can produce it lazily.
 */
package social.startconversation

import app.feature.dispatch.MenuListState
import com.norrivia.social.feature.app.startconversation.connections.model.ConnectionsArgsData
import com.norrivia.social.feature.app.startconversation.pager.model.StartConversationTabType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import java.util.concurrent.Callable

/**
 * i must match the index given to StartConversationStateListener, because call returns Any and the
 * listener casts the result according to that same index.
 */
class StartConversationCallable(private val i: Int, private val presenter: StartConversationPresenter) : Callable<Any> {

    override fun call(): Any = when (i) {
        // Index 0 gives two tabs that open the same CONNECTIONS screen for the args' user, told
        // apart only by the tab type in ConnectionsArgsData. Any other index, not only 1, yields
        // the title state.
        0 -> MenuListState(
            listOf(
                TabItem(
                    title = presenter.mapper.localize("social.chat.start_conversation.connections"),
                    key = StartConversationTabType.CONNECTIONS,
                    fragment = SocialScreenType.CONNECTIONS,
                    argsData = ConnectionsArgsData(presenter.argsData.userId, StartConversationTabType.CONNECTIONS)
                ),
                TabItem(
                    title = presenter.mapper.localize("social.chat.start_conversation.suggestions"),
                    key = StartConversationTabType.SUGGESTIONS,
                    fragment = SocialScreenType.CONNECTIONS,
                    argsData = ConnectionsArgsData(presenter.argsData.userId, StartConversationTabType.SUGGESTIONS)
                )
            )
        )

        else -> StartConversationTitleState(title = presenter.mapper.localize("social.chat.start_conversation"))
    }

}
