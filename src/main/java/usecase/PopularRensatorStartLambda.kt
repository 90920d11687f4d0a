package usecase

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Starts the popular rensator with the cached state, or hidden, so the offer can show at once. */
class PopularRensatorStartLambda(
    private val useCase: GetOfferDataForHomeUseCase,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(useCase.cachedData?.popularRensator ?: PopularRensatorState(false))
    }
}
