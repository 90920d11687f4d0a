package rxlambdas

import app.flow.HomePresenter
import io.reactivex.rxjava3.functions.Consumer
import model.HomeUserState
import usecase.GetOfferDataForHomeUseCase
import usecase.GetQuickLinksUseCase
import usecase.HomeOfferData

/**
 * Keeps the latest value of a home stream where it is read later, by [kind]: 23 the user state
 * ([HomePresenter.loginState]), 24 the offer data (the use case's cache), 25 the quick links (the
 * use case's cache).
 */
class DoOnNextConsumer(private val kind: Int, private val target: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            23 -> (target as HomePresenter).loginState = value as HomeUserState
            24 -> (target as GetOfferDataForHomeUseCase).cachedData = value as HomeOfferData
            25 -> (target as GetQuickLinksUseCase).cachedQuickLinks = value
            else -> throw IllegalArgumentException("No consumer of kind $kind")
        }
    }
}
