package usecase

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Starts the offer config with the one of the cached data, when there is cached data. */
class OfferStartLambda(
    private val useCase: GetOfferDataForHomeUseCase,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        useCase.cachedData?.events?.offerConfig?.let { collector.emit(it) }
    }
}
