package account.promotions.presenter

import common.OptionalValue
import events.AccountEvents
import io.reactivex.rxjava3.functions.Consumer
import state.PromotionsUiState

/**
 * A value callback of the promotions presenter, picked by [kind]: 0 keeps the screen's latest
 * state in the presenter, 2 takes the promotions of an account event as the screen's content.
 */
class PresenterConsumer(
    private val presenter: PromotionsPresenter,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> presenter.uiState = value as PromotionsUiState
            2 -> presenter.contentSubject.onNext(OptionalValue((value as AccountEvents.PromotionsUpdated).promotions))
            else -> throw IllegalArgumentException("No promotions presenter callback of kind $kind")
        }
    }
}
