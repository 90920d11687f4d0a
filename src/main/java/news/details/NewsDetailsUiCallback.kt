package news.details

import app.news.model.NewsDetailsUiState
import com.norrivia.core.presenter.BasePresenter

/**
 * Hands each UI state of a news article's details to the presenter's view; [mode] is the id of
 * the call site. Mode 3: the state is shown (the view being a [NewsDetailsView]) and the presenter
 * counts as active from the first one shown until it stops.
 */
class NewsDetailsUiCallback(
    private val mode: Int,
    private val presenter: NewsDetailsPresenter,
) : (Any) -> Unit {

    override fun invoke(state: Any) {
        when (mode) {
            3 -> {
                val uiState = state as NewsDetailsUiState
                val view = (presenter as BasePresenter<*>).view
                (view as? NewsDetailsView)?.showUiState(uiState)
                presenter.isActive = true
            }
            else -> throw IllegalArgumentException("NewsDetailsUiCallback has no mode $mode")
        }
    }
}
