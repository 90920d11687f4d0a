package usecase

import kotlinx.coroutines.flow.FlowCollector
import loading.LoadingStateFactory
import state.StateFactory
import kotlin.coroutines.Continuation

/** Starts the banner section with the cached banners, or as loading when there are none. */
class PromoBannersStartLambda(
    private val useCase: GetPromoBannersUseCase,
    private val continuation: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        val cached = useCase.cachedBanners
        collector.emit(if (cached != null) StateFactory.success(cached) else LoadingStateFactory.loading())
    }
}
