package consumers

import io.reactivex.rxjava3.functions.Consumer
import presenter.BasePresenter

/** Hands a stream's values to a presenter, by [index]: 10 ([owner]: the see-all presenter) as its screen's content. */
class PresenterConsumer(
    private val index: Int,
    private val owner: Any,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            10 -> (owner as BasePresenter).render(value)
            else -> throw IllegalArgumentException("No presenter consumer of index $index")
        }
    }
}
