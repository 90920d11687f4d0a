/*
 * An Rx Consumer whose behaviour is chosen by kind. The presenter passes kind 0 as the error
 * callback of the favourite toggle subscription.
 */
package offer.feature.matchlist

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger
import offer.matchlist.MatchListView
import snackbar.SnackbarMessage

// Kind 0 handles a failed favourite toggle; any other kind collapses the floating filter.
class FavouriteToggleHandler(private val presenter: CompetitionFavouritesPresenter, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // Casts the value to Throwable, so kind 0 only works as an error consumer. The
                // same error label is shown whether an add or a remove failed.
                Logger.e(t as Throwable, "Competition favorite to toggle failed.")
                (presenter.view as MatchListView).showSnackbarMessage(
                    SnackbarMessage(
                        body = presenter.localizationManager.localize("label_add_to_favourites_error"),
                    )
                )
            }
            else -> {
                (presenter.view as MatchListView).floatingFilterView()?.collapse(true)
            }
        }
    }
}
