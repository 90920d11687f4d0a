package usecase

import bannersource.PromoBanner
import kotlin.coroutines.Continuation

/** Keeps each banner list as the use case's cache and passes it on. */
class PromoBannersLambda(
    private val useCase: GetPromoBannersUseCase,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(banners: Any?): Any? {
        useCase.cachedBanners = banners as List<PromoBanner>
        return banners
    }
}
