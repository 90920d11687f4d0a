package news.details

import app.news.model.NewsDetailsUiState

/** The screen of a news article's details, as [NewsDetailsPresenter] drives it. */
interface NewsDetailsView {

    /** Shows [uiState]: the article's rows and its share button. */
    fun showUiState(uiState: NewsDetailsUiState)
}
