package search2

import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.sport.ui.search.pager.model.SearchPage
import com.norrivia.sport.ui.search.pager.model.SearchRecentlyViewModel

/**
 * The search screen's presenter as its fragment sees it: the lifecycle, the result page that the
 * pager shows, and a tap on a recent search.
 */
internal interface ChatMessageActions : MenuListViewModelBase<AllOnCourtFilterMapper> {
    fun onPage(newPage: SearchPage)

    /** Opens the screen of the tapped recent search again, through the attached view. */
    fun onSearchSuggestionSelected(item: SearchRecentlyViewModel) {
        val view = (this as BasePresenter<*>).view as AllOnCourtFilterMapper
        view.navigateTo(item.screenData.screenType, item.screenData.argsData)
    }
}
