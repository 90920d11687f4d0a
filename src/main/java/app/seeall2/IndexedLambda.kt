/*
 * Routes a single Function1 object to many unrelated callbacks by switching on index. The target
 * field holds whatever that callback needs, such as a fragment, presenter, state value or array of
 * favourites. invoke is the entry point: each case casts the argument to the type it expects, then
 * returns a new state copy, returns a computed value, or runs a side effect and returns Unit.
 * Several cases forward to helper methods that switch on the same index again, so each helper's
 * else branch serves whichever remaining indices invoke sends there. An index paired with the
 * wrong kind of target fails with ClassCastException at its first cast.
 */
package app.seeall2

import io.reactivex.rxjava3.core.SingleEmitter
import actions.ActionsFragment
import actions.ActionsPresenter
import actions.ActionsUiAction
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.View
import betslipitem.JalvedorItemPresenter
import betslipitem.JalvedorItemView
import bottomsheet.BottomSheetFragment
import com.google.android.gms.maps.model.LatLng
import com.launchdarkly.sdk.android.T_2
import com.norrivia.casino.feature.games.model.SelectedGameUiState
import com.norrivia.casino.feature.seeall.model.state.SeeAllState
import com.norrivia.core.view.NorriviaTabLayout
import com.norrivia.core.view.user.UserProfileImageView
import com.norrivia.favorites.data.model.LocalFavoriteBetGroupItem
import com.norrivia.favorites.data.model.LocalFavoriteCompetitionItem
import com.norrivia.favorites.data.model.LocalFavoriteItems
import com.norrivia.favorites.data.model.LocalFavoriteTeamItem
import com.norrivia.menu.models.MenuJalvedorPreferencesData
import com.norrivia.menu.providers.model.MenuOfferCollapseStateType
import com.norrivia.menu.settings.jalvedor.models.SettingsJalvedorState
import com.norrivia.menu.settings.league.models.SettingsLeagueSelectorState
import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.data.remote.model.ApiSpecialDetails
import com.norrivia.offer.feature.live.model.LiveState
import com.norrivia.offer.feature.match.odds.model.OddsPullFilter
import com.norrivia.offer.feature.match.odds.model.OddsState
import com.norrivia.offer.feature.sport.state.model.SelectedSportState
import com.norrivia.offer.feature.sport.state.model.SportEventsState
import com.norrivia.offer.navigation.model.OfferStatsScreenType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import competitionstats.CompetitionStatsPresenter
import competitionstats.CompetitionStatsView
import events.EventsFragment
import events.EventsPresenter
import events.EventsUiAction
import favorites.FavoriteBetGroup
import favorites.FavoriteCompetition
import favorites.FavoriteTeam
import filterbar.FilterHolder
import filterbar.FilterItem
import fixtureslist.TeamFixturesFragment
import images.ImageFragment
import images.ImageLoadListener
import images.ImagePresenter
import itemlist.ItemsViewHolder
import kotlin.jvm.internal.Lambda
import livefilter.LiveFilterSelection
import livesport.LiveSportUiModel
import matchdetails.ActionViewModel
import matchdetails.ArgsClickedAction
import matchdetails.MatchDetailsFragment
import oddsfilter.OddsFilterUiModel
import sportlist.SportListArgs
import sportoffer.SportOfferInteractor
import surveyentry.SurveyEntryPresenter
import surveyentry.SurveyEntryView
import teamanalytics.TeamAnalyticsLogger
import teamdetails.TeamDetailsArgsData
import teamfixtures.TeamFixturesPresenter
import teamfixtures.TeamFixturesView
import teamstats.TeamStatsPresenter
import teamstats.TeamStatsView

/**
 * One function class serving several call sites: [index] selects the behaviour
 * and [target] is the captured receiver.
 */
class IndexedLambda(@JvmField val index: Int, @JvmField val target: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Merges the favourites in target into the matching list of items. The existing list goes into
     * a HashSet and the new entries are added with set plus, so an entry equal to one already
     * present (by its equals) is kept once. For example, existing [A, B] plus new [B, C] gives
     * three entries. The result follows the set's iteration order, not the original list order. A
     * null items builds fresh LocalFavoriteItems with only that list set; otherwise copy keeps the
     * other lists. Index 11 expects an Array<FavoriteBetGroup>, 12 a single FavoriteCompetition,
     * and any other index (13 from invoke) an Array<FavoriteTeam>.
     */
    fun addFavorites(items: LocalFavoriteItems?): LocalFavoriteItems = when (index) {
        11 -> {
            val a = items
            val current = (a?.betGroups ?: emptyList()).toHashSet()
            val arr = target as Array<FavoriteBetGroup>
            val x = ArrayList<LocalFavoriteBetGroupItem>(arr.size)
            for (item in arr) {
                // Only the bet group's id is carried into the stored item.
                val lfbgi = LocalFavoriteBetGroupItem(item.id)
                x.add(lfbgi)
            }
            val list = (current + x).toList()
            if (a != null) a.copy(betGroups = list) else LocalFavoriteItems(betGroups = list)
        }
        12 -> {
            val a = items
            val current = (a?.competitions ?: emptyList()).toHashSet()
            val c = target as FavoriteCompetition
            val competitions = (current +
                LocalFavoriteCompetitionItem(c.id, c.name, c.sportId, c.categoryName ?: "", c.relatedIds)
            ).toList()
            if (a != null) a.copy(competitions = competitions) else LocalFavoriteItems(competitions = competitions)
        }
        else -> {
            val a = items
            val current = (a?.teams ?: emptyList()).toHashSet()
            val arr = target as Array<FavoriteTeam>
            val x = ArrayList<LocalFavoriteTeamItem>(arr.size)
            for (item in arr) {
                val lft = LocalFavoriteTeamItem(item.id, item.name, item.sportId)
                x.add(lft)
            }
            val list = (current + x).toList()
            if (a != null) a.copy(teams = list) else LocalFavoriteItems(teams = list)
        }
    }

    /**
     * Index 19 copies the state and then sets the entry for the target sport's id in
     * pullFilterTypes to LIVE. Any other index (20 from invoke) copies the state with the selected
     * id from a LiveFilterSelection as its first copied property.
     */
    fun updateLiveState(state: LiveState): LiveState = when (index) {
        19 -> {
            val newState = state.copy()
            val sport = (target as LiveSportUiModel).sport
            newState.pullFilterTypes[sport.id] = MatchListPullFilterType.LIVE
            newState
        }
        else -> state.copy((target as LiveFilterSelection).selectedId)
    }

    /**
     * Both cases copy the state with a filter id as the first copied property: index 22 reads it
     * from an OddsPullFilter and 23 from an OddsFilterUiModel.
     */
    fun updateOddsState(oddsState: OddsState): OddsState = when (index) {
        22 -> oddsState.copy((target as OddsPullFilter).filterId)
        else -> oddsState.copy((target as OddsFilterUiModel).filterId)
    }

    /**
     * Delivers a loaded bitmap, which may be null. Index 4 passes it to the presenter behind an
     * ImageFragment and index 5 passes it straight to an ImageLoadListener, both with null as the
     * second argument. Other indices (10 from invoke) show it in a UserProfileImageView and fall
     * back to its placeholder when the bitmap is null.
     */
    fun showLogoBitmap(bitmap: Bitmap?) {
        when (index) {
            4 -> {
                val matchPlayerAdapter = target as ImageFragment
                val holder = matchPlayerAdapter.contract() as ImagePresenter
                holder.onBitmapLoaded(bitmap, null)
            }
            5 -> (target as ImageLoadListener).onBitmapLoaded(bitmap, null)
            else -> {
                val userImaageView = target as UserProfileImageView
                if (bitmap != null) userImaageView.setImageBitmap(bitmap) else userImaageView.showPlaceholder()
            }
        }
    }

    /**
     * Index 3 throws UninitializedPropertyAccessException while the bottom sheet's behavior is
     * still null, matching lateinit access. Index 8 forwards the click to the tab layout. Other
     * indices (21 from invoke) notify the holder's listener only when its items are set, so a
     * click on a holder without items does nothing.
     */
    fun onViewClicked(v: View) {
        when (index) {
            3 -> {
                val behavior = (target as BottomSheetFragment).behavior
                    ?: throw UninitializedPropertyAccessException("lateinit property behavior has not been initialized")
                behavior.t(3)
            }
            8 -> (target as NorriviaTabLayout).handleClick()
            else -> {
                val holder = target as ItemsViewHolder
                val items = holder.items
                if (items != null) {
                    holder.listener.onItemsClicked(items)
                }
            }
        }
    }

    /**
     * Returns a new state for the reducer cases (0, 11 to 15, 19, 20, 22, 23 and any unlisted
     * index), a plain value for 7, 17 and 28, and Unit for every side-effect case.
     */
    override fun invoke(o: Any?): Any? = when (index) {
        0 -> {
            val it = o as SeeAllState
            it.copy(selectedGameUiState = target as SelectedGameUiState)
        }
        1 -> {
            ((target as ActionsFragment).presenter() as ActionsPresenter).onAction(o as ActionsUiAction)
            Unit
        }
        2 -> {
            ((target as EventsFragment).presenter() as EventsPresenter).onAction(o as EventsUiAction)
            Unit
        }
        3, 8 -> { onViewClicked(o as View); Unit }
        4, 5 -> { showLogoBitmap(o as Bitmap?); Unit }
        // A non-null Location becomes a LatLng of its latitude and longitude for the emitter; a
        // null location hands over an IllegalArgumentException instead.
        6 -> {
            val it = o as Location?
            val emitter = target as SingleEmitter<LatLng>
            if (it != null) {
                (emitter as SQ.e_2<LatLng>).c(LatLng(it.latitude, it.longitude))
            } else {
                (emitter as SQ.e_2<LatLng>).b(IllegalArgumentException("Location not available"))
            }
            Unit
        }
        // Looks the string up as a Bundle key and returns the value's text. A missing key or a
        // null value returns the key itself, so an absent key "x" yields "x".
        7 -> {
            val it = o as String
            (target as Bundle).get(it)?.toString() ?: it
        }
        9 -> { (target as FilterHolder).listener.onFilterSelected(o as FilterItem); Unit }
        // Index 10 reaches showLogoBitmap's else branch, so its target must be a
        // UserProfileImageView.
        10 -> { showLogoBitmap(o as Bitmap?); Unit }
        11, 12, 13 -> addFavorites(o as LocalFavoriteItems?)
        14 -> {
            val a = o as SettingsJalvedorState
            a.copy(target as MenuJalvedorPreferencesData)
        }
        15 -> {
            val a = o as SettingsLeagueSelectorState
            a.copy(collapseStateType = target as MenuOfferCollapseStateType)
        }
        // Indices 16, 26 and 27 cast the argument to Throwable and pass it to the overload below,
        // which picks its handler by the same index.
        16 -> { invoke(o as Throwable); Unit }
        17 -> {
            val a = o as ApiSpecialDetails
            // Returns a Boolean: true only when both details report the same specialId.
            a.specialId() == (target as ApiSpecialDetails).specialId()
        }
        18 -> {
            // The argument is a season id; the survey dialog screen is opened with it as pager
            // args.
            val seasonId = o as String
            val presenter = target as SurveyEntryPresenter
            (presenter.view as SurveyEntryView).navigateTo(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(seasonId))
            Unit
        }
        19, 20 -> updateLiveState(o as LiveState)
        21 -> { onViewClicked(o as View); Unit }
        22, 23 -> updateOddsState(o as OddsState)
        24, 25 -> { handleArgs(o); Unit }
        26, 27 -> { invoke(o as Throwable); Unit }
        28 -> {
            val h = target as SportOfferInteractor
            // The cast to SelectedSportState fails if the subject currently holds null or another
            // type, so a sport must already be selected.
            val selectedSport = h.stateStore.selectedSportSubject.currentValue() as SelectedSportState
            SportListArgs(T_2.Z2(selectedSport.sportId))
        }
        else -> {
            val sportEventsState = o as SportEventsState
            sportEventsState.copy(pullFilterType = target as MatchListPullFilterType)
        }
    }

    /**
     * Index 24 requires a TeamDetailsArgsData and otherwise throws IllegalArgumentException. It
     * logs a Team_Details_Fixtures event with the team id, the sport id (empty text when null) and
     * a fixed source, then navigates to team details with the same args. Any other index (25 from
     * invoke) wraps the raw argument in ArgsClickedAction for the match details view model.
     */
    fun handleArgs(o: Any?) {
        when (index) {
            24 -> {
                val presenter = (target as TeamFixturesFragment).presenter as TeamFixturesPresenter
                require(o is TeamDetailsArgsData)
                val teamId = o.teamId
                val sportId = o.sportId?.toString() ?: ""
                val eventLogger = (presenter.analyticsLogger as TeamAnalyticsLogger).eventLogger
                eventLogger.logEvent(
                    eventLogger.createParams(
                        Pair("TeamID", teamId),
                        Pair("SportID", sportId),
                        Pair("Source", "MDODSC")
                    ),
                    "Team_Details_Fixtures"
                )
                (presenter.view as TeamFixturesView).navigateTo(OfferStatsScreenType.TEAM_DETAILS, o)
            }
            else -> {
                val viewModel = (target as MatchDetailsFragment).viewModel as ActionViewModel
                viewModel.onAction(ArgsClickedAction(o))
            }
        }
    }

    /**
     * Index 16 logs the failure and shows its message as a toast from the jalvedor item view.
     * Index 26 shows the message on the competition stats view. Other indices (27 from invoke) map
     * the error to an empty screen for the team stats view. In every case e.message may be null
     * and is passed on as it is.
     */
    fun invoke(e: Throwable) {
        when (index) {
            16 -> {
                uU.c_2.a.i(e, "Jalvedor item add to jalvedor failed.")
                val presenter = target as JalvedorItemPresenter
                (presenter.view as JalvedorItemView).showToastMessage(e.message)
            }
            26 -> {
                val presenter = target as CompetitionStatsPresenter
                (presenter.view as CompetitionStatsView).showToastMessage(e.message)
            }
            else -> {
                val presenter = target as TeamStatsPresenter
                val emptyScreen = presenter.emptyScreenMapper.mapError(e)
                (presenter.view as TeamStatsView).showEmptyScreen(emptyScreen)
            }
        }
    }
}
