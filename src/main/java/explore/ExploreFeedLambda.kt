package explore

import app.flow.HomeCopyableTicket
import app.flow.HomeExploreFeedContent
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/**
 * The steps of the home explore feed ([ObserveHomeExploreFeedContentUseCase]): kind 0 follows the
 * tickets' copy state, kind 1 keeps the first [ObserveHomeExploreFeedContentUseCase.HOME_SIZE] as
 * the section's content.
 */
class ExploreFeedLambda(
    private val continuation: Continuation<*>?,
    private val useCase: ObserveHomeExploreFeedContentUseCase,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val tickets = value as List<HomeCopyableTicket>
            useCase.feedRepository.copying.map { ids -> tickets.map { it.copy(isCopying = it.ticketId in ids) } }
        }
        1 -> HomeExploreFeedContent((value as List<HomeCopyableTicket>).take(ObserveHomeExploreFeedContentUseCase.HOME_SIZE))
        else -> throw IllegalArgumentException("No explore feed step of kind $kind")
    }
}
