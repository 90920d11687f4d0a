/*
 * Collects the presenter's uiState and hands each value to LoadChatCoroutine; collectLatest
 * cancels an unfinished handler when a newer value arrives.
 */
package app.chat.bind

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectFlowCoroutine(val presenter: ChatPresenter) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.daltaVexStateHandler.uiState.collectLatest(
            LoadChatCoroutine(presenter = presenter),
        )
    }
}
