/*
 * Handles each result of the competition screen's streams in one Consumer, with callbackId
 * choosing the branch: 0 stores the loaded details on the presenter, 1 binds a new UI state to the
 * view and picks the first page, and 2 or any id above 3 treats the value as a Throwable. Kind 3
 * only casts its value. Errors are logged in every case.
 */
package app.dravania

import com.launchdarkly.sdk.android.T_2
import com.ixvavan.DravaNia
import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import competition.model.CompetitionDetailsUiState
import app.stats.screens.CompetitionPage
import fragment.BaseFragment
import logging.Logger
import core.pager.BindingFragment
import core.pager.PagerViewContract
import snackbar.SnackbarMessage
import io.reactivex.rxjava3.functions.Consumer

class DravaNiaCallback(val presenter: DravaNiaPresenter, val callbackId: Int) : Consumer<Any> {
 override fun accept(value: Any) {
  when (callbackId) {
   0 -> {
    value as DravaNia
    presenter.details = value
   }
   1 -> {
    value as CompetitionDetailsUiState
    @Suppress("UNCHECKED_CAST")
    (presenter.view as BindingFragment<*, CompetitionDetailsUiState>).bind(value)
    // A state that arrives before any details are stored makes the fragment reset the header to
    // its fixed height.
    if (presenter.details == null) {
     (presenter.view as DravaNiaPagerFragment).updateHeaderOffset()
    }
    // Select the requested page once, falling back to the default one when it is missing
    if (!presenter.favoritesLoaded) {
     // The page type is matched by identity (===). When no page matches, the first page is used,
     // and when there are no pages the result is null.
     val page = value.pages.firstOrNull { it.type === value.selectedPageType }
      ?: value.pages?.firstOrNull() as CompetitionPage?
     if (page != null) {
      T_2.O2(presenter.view as PagerViewContract, page)
     }
     // This still runs when page is null, so the presenter always gets a selection, possibly null.
     presenter.selectPage(page)
     // The flag makes the page choice happen only on the first state. Later states leave the
     // user's current page alone.
     presenter.favoritesLoaded = true
    }
   }
   2 -> (value as Throwable).handleError()
   3 -> {
    value as DravaNiaPageType
   }
   else -> (value as Throwable).handleError()
  }
 }
 /**
  * Branches on callbackId again. Kind 2, the load error, swaps the screen for the mapped empty
  * state and clears the page selection. Every other kind, such as the 4 passed by the favourite
  * toggle, shows the favourites error snackbar.
  */
 fun Throwable.handleError() {

  when (callbackId) {
   2 -> {
    Logger.instance.error(this)
    (presenter.view as DravaNiaPagerFragment).updateHeaderOffset()
    (presenter.view as DravaNiaPagerFragment).showEmptyScreen(presenter.errorMapper.mapToEmptyScreen(this))
    presenter.selectPage(null)
   }
   else -> {
    Logger.instance.error(this)
    (presenter.view as BaseFragment<*>).showSnackbarMessage(SnackbarMessage(message = presenter.translator.translate("label_add_to_favourites_error")))
   }
  }
 }
}
