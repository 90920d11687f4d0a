package app.jalvedor

import com.norrivia.sport.model.Sport
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body of the one-shot load of the offer's sports (for the sport filters): the sports that
 * [source]'s getAllSportsUseCase gives. [continuation] is unused (the compiled form passes null).
 */
class OfferEventsLoader(
    private val source: OfferEventsViewModelSource,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> List<Sport> {

    override suspend fun invoke(scope: CoroutineScope): List<Sport> = source.getAllSportsUseCase()
}
