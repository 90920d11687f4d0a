package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * While the home list shows explore feed tickets ([HomePresenter.idsState] not empty), their copy
 * counts are loaded again every [REFRESH_MILLIS].
 */
class HomeLaunchBlock(
    private val presenter: HomePresenter,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.idsState.collectLatest { ids ->
            if (ids.isNotEmpty()) {
                while (true) {
                    delay(REFRESH_MILLIS)
                    presenter.refreshExploreFeedTicketCopiesUseCase.execute()
                }
            }
        }
    }

    companion object {
        const val REFRESH_MILLIS = 60_000L
    }
}
