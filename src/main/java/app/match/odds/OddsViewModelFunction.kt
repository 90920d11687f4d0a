/*
 * A single-argument callback whose kind code selects which presenter or fragment operation handles
 * an untyped argument. This lets one class serve header, footer, summary, filter, search,
 * onboarding and screen-open callbacks. The receiver is cast in each branch: most kinds expect a
 * MatchOddsPresenter, while the fallback kind expects an OddsFragment. A mismatched receiver or
 * argument type throws ClassCastException. Search events update presenter.searchQuery, queue an
 * OddsDeferredAction through fireAndForget, and snap the list to the top.
 */
package app.match.odds

import app.dispatch4.PresenterAction
import analytics.toEventStatusAnalyticsType
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.view.filter.HeaderFilter
import com.norrivia.offer.analytics.model.OfferScreenOpenAnalyticsModel
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryLegsUiState
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryUiState
import betgroup.BetGroupFooterUiState
import betgroup.BetGroupHeaderUiState
import offer.odds.ui.SearchAction
import offer.odds.ui.SearchCancelled
import offer.odds.ui.SearchClosed
import offer.odds.ui.SearchOpened
import offer.odds.ui.SearchTermChanged
import odds.state.OddsInputModel

class OddsViewModelFunction(
    private val kind: Int,
    private val receiver: Any,
) : (Any?) -> Any {
    /**
     * Kind 0 routes to the header click handler. Any other kind, which from invoke means kind 1,
     * routes to the favourite handler.
     */
    fun onBetGroupHeaderClick(uiState: BetGroupHeaderUiState) {
        val presenter = receiver as MatchOddsPresenter
        when (kind) {
            0 -> presenter.handleMarketHeaderClick(uiState)
            else -> presenter.handleMarketFavouriteClick(uiState)
        }
    }

    /**
     * Most branches return Unit, but kind 9 returns the analytics model it builds.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            onBetGroupHeaderClick(p1 as BetGroupHeaderUiState)
            Unit
        }
        1 -> {
            onBetGroupHeaderClick(p1 as BetGroupHeaderUiState)
            Unit
        }
        2 -> {
            (receiver as MatchOddsPresenter).handleMarketFooterClick(p1 as BetGroupFooterUiState)
            Unit
        }
        3 -> {
            (receiver as MatchOddsPresenter).unselectUnavailableSelections(p1 as PellaDexSummaryLegsUiState)
            Unit
        }
        4 -> {
            (receiver as MatchOddsPresenter).unselectAllSelections(p1 as PellaDexSummaryUiState)
            Unit
        }
        5 -> {
            (receiver as MatchOddsPresenter).onFilterClicked(p1 as HeaderFilter)
            Unit
        }
        6 -> {
            val action = p1 as SearchAction
            val presenter = receiver as MatchOddsPresenter
            // Every search branch ends by casting presenter.view to OddsFragment and snapping the
            // list to the top.
            when (action) {
                is SearchOpened -> {
                    presenter.fireAndForget(
                        SQ.f_2(3, OddsDeferredAction(presenter, OddsDeferredAction.KIND_SEARCH_OPENED))
                    )
                    (presenter.view as OddsFragment).scrollToTop(0)
                }

                is SearchCancelled -> {
                    // Cancel and close reset the query before the deferred action is queued, so
                    // the action sees the reset value when it runs.
                    presenter.searchQuery.value = ""
                    presenter.fireAndForget(
                        SQ.f_2(3, OddsDeferredAction(presenter, OddsDeferredAction.KIND_SEARCH_CANCELLED))
                    )
                    (presenter.view as OddsFragment).scrollToTop(0)
                }

                is SearchTermChanged -> {
                    // The term is trimmed and then newlines become spaces. For example, "
                    // foo\nbar " becomes "foo bar".
                    presenter.searchQuery.value = action.newSearchTerm.trim().replace("\n", " ")
                    presenter.fireAndForget(
                        SQ.f_2(3, OddsDeferredAction(presenter, OddsDeferredAction.KIND_SEARCH_QUERY_CHANGED))
                    )
                    (presenter.view as OddsFragment).scrollToTop(0)
                }

                is SearchClosed -> {
                    presenter.searchQuery.value = ""
                    presenter.fireAndForget(
                        SQ.f_2(3, OddsDeferredAction(presenter, OddsDeferredAction.KIND_SEARCH_CLOSED))
                    )
                    (presenter.view as OddsFragment).scrollToTop(0)
                }
            }
            Unit
        }
        7 -> {
            (receiver as MatchOddsPresenter).onPellaDexOnboardingPageChange(p1 as String)
            Unit
        }
        8 -> {
            (receiver as MatchOddsPresenter).isPellaDexMarketGroupFilterSelected(p1 as Boolean)
            Unit
        }
        9 -> {
            val input = p1 as OddsInputModel
            val presenter = receiver as MatchOddsPresenter
            val event = input.event
            // Event types are distinguished by their ordinal.
            when (event.type.ordinal) {
                // Ordinal 0 fills every field, including event id, source name and status. Ordinal
                // 1 keeps only sport, source id and competition. Optional ids stay null when their
                // source value is null, and any other ordinal throws NoWhenBranchMatchedException.
                0 -> OfferScreenOpenAnalyticsModel(
                    eventId = T_2.Y2(event.eventId),
                    sportOfferId = event.sport?.let { T_2.Z2(it.offerSportId) },
                    sourceName = event.sources.sourceName?.let { T_2.b3(it) },
                    sourceId = event.sources.sourceId?.let { T_2.X2(it) },
                    eventStatus = toEventStatusAnalyticsType(event),
                    competitionId = presenter.args.competitionId?.let { T_2.p3("br", "competition", it) },
                )

                1 -> OfferScreenOpenAnalyticsModel(
                    sportOfferId = event.sport?.let { T_2.Z2(it.offerSportId) },
                    sourceId = event.sources.sourceId?.let { T_2.X2(it) },
                    competitionId = presenter.args.competitionId?.let { T_2.p3("br", "competition", it) },
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }
        10 -> {
            val input = p1 as OddsInputModel
            val presenter = receiver as MatchOddsPresenter
            // The input is not handled here. It is wrapped with the presenter in a PresenterAction
            // using code 5 and queued through fireAndForget.
            presenter.fireAndForget(SQ.f_2(3, PresenterAction(input, 5, presenter)))
            Unit
        }
        else -> {
            // The fallback kind treats the argument as a colour int. Any Number is narrowed with
            // toInt, so a Long keeps only its low 32 bits.
            setHeaderFilterBackground((p1 as Number).toInt(), receiver as OddsFragment)
            Unit
        }
    }

    private fun setHeaderFilterBackground(colorInt: Int, fragment: OddsFragment) {
        // Nothing happens when the fragment's binding is null.
        fragment.binding?.headerBackground?.setBackgroundColor(colorInt)
    }
}
