/*
 * Connects live casino data streams to the QuaveRa screen, acting as an RxJava mapping step
 * through apply and as a subscriber through accept. On apply, QuaveRaData becomes list items and
 * filters, a user/config/count triple becomes toolbar data, and a table click becomes the matching
 * CasinoGame. On accept, loaded data is stored on the presenter, a list result is rendered, errors
 * are logged and shown, and a chosen game is tracked and launched. Presenter fields carry state
 * between branches: categories and user written by accept case 0 are read by the table lookup and
 * the launch step, and lastResult lets each render compare with the previous one.
 */
package casino.quavera.presenter

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import casinomodels.CasinoCategory
import casinomodels.CasinoGame
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.quavera.model.QuaveRaState
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.casino.navigation.model.CasinoUserScreenType
import fragments.BaseListFragment
import livecasinomodels.QuaveRaData
import livecasinomodels.QuaveRaListResult
import livecasinomodels.QuaveRaToolbarData
import livecasinomodels.TableClick
import logging.Logger
import mappers.ListViewModel
import navigation.ScreenNavigator
import toolbar.ToolbarInput
import tuples.ValueTriple
import usermodels.CasinoConfig
import usermodels.CasinoUser
import views.hide

/**
 * caseId selects the branch in both apply and accept, and the same caseId does different work in
 * each. Each branch casts value to the type it expects, so a value of another type throws
 * ClassCastException.
 */
class QuaveRaResultHandler(
    val presenter: QuaveRaPresenter,
    val caseId: Int,
) : Consumer<Any>, Function<Any, Any> {

    override fun apply(value: Any): Any {
        when (this.caseId) {
            0 -> {
                val it = value as QuaveRaData
                val mapper = presenter.mapper
                val filters = mapper.mapFilters(it)
                val allGames = mapper.mapListItems(filters)
                // emptyScreen is built only when no items result, and stays null whenever at least
                // one item exists.
                val emptyScreen = if (allGames.isEmpty()) {
                    mapper.mapEmptyScreen(it)
                } else {
                    null
                }
                return QuaveRaListResult(ListViewModel(allGames, emptyScreen), filters)
            }
            1 -> {
                val it = value as ValueTriple<*, *, *>
                val user = it.first as CasinoUser
                val config = it.second as CasinoConfig
                // The count arrives as any Number and is narrowed with toInt, so a Long or Double
                // is truncated to Int.
                val count = (it.third as Number).toInt()
                val mapper = presenter.mapper
                val toolbarInput = ToolbarInput(
                    user.userId?.toString(),
                    user.displayName,
                    null,
                    count,
                    config.moneyFormat,
                    user.balance,
                    config.currency
                )
                val toolbar = mapper.toolbarMapper.map(toolbarInput)
                val title = mapper.localize("navigation_label_live_casino")
                return QuaveRaToolbarData(toolbar, title)
            }
            else -> {
                val click = value as TableClick
                // Only categories last stored by accept case 0 are searched, and categories whose
                // games are null are skipped.
                val gameLists = presenter.categories.mapNotNull { it.games }
                // Null games are dropped and the first id match wins, so duplicate table ids
                // resolve to the earliest category. With no match, an empty CasinoGame() is
                // returned, because an RxJava mapping function may not return null.
                val game = gameLists.flatten().filterNotNull()
                    .firstOrNull { (it as CasinoGame).id == click.tableId } as CasinoGame?
                return game ?: CasinoGame()
            }
        }
    }

    override fun accept(value: Any) {
        when (this.caseId) {
            0 -> {
                val it = value as QuaveRaData
                // A failed or null categories result leaves an empty list, so later table clicks
                // resolve to an empty CasinoGame.
                presenter.categories = it.categoriesResult.getOrNull() as List<CasinoCategory>? ?: emptyList()
                presenter.user = it.user
                return
            }
            1 -> {
                val it = value as QuaveRaListResult
                (presenter.view as BaseListFragment).setLoading(false)
                // When headerFilter or its items are null, totalTabs is null and isSingleTab is
                // false.
                val totalTabs = it.filters.headerFilter?.items?.size
                val isSingleTab = totalTabs != null && totalTabs <= 1
                val payload = it.filters
                val headerFilter = payload.headerFilter
                // Example: previous items [A, B] with A selected, new items [A, B] with B
                // selected; the header is rebound, and because the selection changed the list
                // scrolls to the top after updating. Zero or one tab, or no header filter, hides
                // the header instead.
                if (!isSingleTab && headerFilter != null) {
                    val previous = presenter.lastResult?.filters?.headerFilter
                    if (previous?.items != headerFilter.items || previous?.selectedItem != headerFilter.selectedItem) {
                        val fragment = presenter.view as QuaveRaFragment
                        fragment.headerFilterView?.bind(headerFilter, androidx.compose.ui.node.a_2(25, fragment))
                    }
                } else {
                    (presenter.view as QuaveRaFragment).headerFilterView?.hide()
                }
                val scrollToTop = CasinoLazyAction(0, presenter)
                val selectedItem = payload.headerFilter?.selectedItem
                val previousSelectedItem = presenter.lastResult?.filters?.headerFilter?.selectedItem
                // Scroll back to the top only when the selected filter changed
                val onUpdated = if (selectedItem != previousSelectedItem) scrollToTop else null
                (presenter.view as BaseListFragment).updateListData(it.listData, onUpdated)
                // lastResult is replaced only after both comparisons above, which must still see
                // the previous result.
                presenter.lastResult = it
                return
            }
            2 -> {
                val it = value as Throwable
                // The error is logged, loading is cleared and the mapped error is shown as the
                // empty screen; nothing here retries.
                Logger.instance.log(it)
                (presenter.view as BaseListFragment).setLoading(false)
                (presenter.view as BaseListFragment).showEmptyScreen(presenter.mapper.mapError(it))
                return
            }
            else -> {
                val game = value as CasinoGame
                val user = presenter.user
                // A null isBetBehind counts as false and reports TableSection "Available".
                val isBetBehind = game.isBetBehind == true
                val analyticsManager = presenter.analyticsManager
                // The category comes from the current screen state and is null when no header
                // filter is set.
                val category = (presenter.stateHolder.currentValue() as QuaveRaState).headerFilter?.title
                val tableSection = if (isBetBehind) "BetBehind" else "Available"
                val params = arrayOf(
                    Pair("QuaveRaCategory", category),
                    Pair("GameName", game.name),
                    Pair("TableSection", tableSection),
                    Pair("MinBet", game.minBet),
                    Pair("NumActivePlayers", game.activePlayers),
                    Pair("NumAvailableSeats", game.availableSeats)
                )
                // Analytics are logged for guests too, before the guest check chooses between
                // login and launch.
                analyticsManager.logEvent(analyticsManager.createParams(params), "QuaveRa_GamePlay")
                analyticsManager.trackGamePlay(category, game.name, false)
                if (user.isGuest) {
                    (presenter.view as ScreenNavigator).navigateTo(CasinoUserScreenType.LOGIN, null)
                } else {
                    // game.id is passed as both of the first two arguments.
                    val data = LaunchGameArgsData(game.id, game.id, true, false, game.name, null)
                    (presenter.view as QuaveRaFragment).navigateTo(CasinoScreenType.LAUNCH_GAME, data)
                }
                return
            }
        }
    }
}
