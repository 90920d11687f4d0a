package core.state

/**
 * The loaded content of a screen as its presenter publishes it ([core.presenter.BasePresenter.updateState]):
 * [items] are the rows of its list, in order.
 */
open class ResultState(
    val items: List<Any> = emptyList(),
)
