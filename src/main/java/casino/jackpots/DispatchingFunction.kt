/*
 * Packs many small, unrelated behaviours into one zero-argument function object. The integer kind
 * picks a branch, and receiver and argument are cast to whatever that branch needs, so a wrong
 * pairing fails with ClassCastException only when the object is invoked. invoke is the entry
 * point: it computes mapping results inline and forwards side-effect kinds to invokeAction,
 * returning Unit for them. It sends kinds 5 and 6 to getResultIconRes, and kind 18 plus any
 * unlisted kind to formatValue. Each helper switches on the same kind again, so a kind routed to a
 * helper must have its branch there. The object keeps no mutable state of its own; effects land on
 * the receiver as navigation, callbacks, list changes or query-store updates.
 */
package casino.jackpots

import account.AccountHeaderMapper
import accountui.AccountHeaderInput
import accountui.AccountLinkItem
import accountui.AccountMenuItem
import android.content.Context
import androidx.lifecycle.q0_2
import balance.UserBalanceInput
import pelladex.PellaDexOddInput
import betbuildermapper.PellaDexOddMapper
import betbuilderui.PellaDexOddUiState
import betslipanalytics.JalvedorAnalyticsData
import clicks.ItemClick
import collectionutils.CollectionChecks
import com.launchdarkly.sdk.android.T_2
import com.norrivia.casino.data.model.quavera.ApiBoomCityHistory
import com.norrivia.casino.data.model.quavera.ApiBoomCityResult
import com.norrivia.casino.data.model.quavera.ApiSweetBonanzaHistory
import com.norrivia.casino.data.model.quavera.ApiSweetBonanzaResult
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.napoleonbgc.model.NapoleonBgcDialogContentSpannableClickType
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.casino.navigation.model.CasinoUserScreenType
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.core.spannable.LinkSpan
import com.norrivia.offer.analytics.model.RensaTorHighlightsSeeMoreAnalyticsModel
import com.norrivia.offer.domain.model.PellaDexOddState
import com.norrivia.offer.feature.match.adapter.MatchListAdapter.ViewType
import com.norrivia.offer.feature.match.odds.model.PellaDexOddValueState
import conditional.ConditionalValue
import emptystate.EmptyStateBottomSheet
import emptystate.EmptyStateDialog
import emptystate.EmptyStateScreen
import emptystatemodel.EmptyScreenActionUiState
import filter.FilterQueryHandler
import itemlist.ItemClickHandler
import itemmodel.ListItemUiState
import jackpotactions.JackpotCardClick
import jackpotactions.JackpotGamesClick
import jackpotactions.JackpotInfoClick
import jackpotactions.JackpotPrizesClick
import jackpotui.JackpotCardUiState
import jackpotui.JackpotGamesButtonUiState
import jackpotui.JackpotInfoUiState
import jackpotui.JackpotPrizesButtonUiState
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.jvm.internal.Lambda
import listitems.ListItemFactory
import login.PostLoginNavigation
import lookup.LookupQueryHandler
import mappers.InputMapper
import marketsmodel.MarketsInput
import marketstrings.MarketsStringProvider
import napoleonbgc.NapoleonBgcDialog
import napoleonbgc.NapoleonBgcDialogPresenter
import napoleonbgc.NapoleonBgcSpannableClickAction
import navigation.NavigationCommand
import odds.OddPrice
import odds.OddTextFunction
import reducers.QueryReducer
import search.SearchQueryHandler
import statspopupmodel.StatsPopupData
import rensator.RensaTorHighlightsMapper
import rensator.RensaTorStatsMapper
import superbetsmodel.RensaTorHighlightsInput
import superbetsmodel.RensaTorStatsInput
import superbetsui.SeeMoreUiState
import topplayers.TopPlayerOddsUiState

/**
 * Shared function object whose behaviour is selected by [kind], applied to [receiver] and [argument].
 */
class DispatchingFunction(val receiver: Any?, val kind: Int, val argument: Any?) :
    Lambda<Any?>(0), () -> Any? {

    /**
     * Mapping kinds return their branch value directly. Kinds 0–4, 7, 9–15, 17 and 20–23 go to
     * invokeAction, fall out of the when and return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> invokeAction()
            1 -> invokeAction()
            2 -> invokeAction()
            3 -> invokeAction()
            4 -> invokeAction()
            5 -> return getResultIconRes()
            6 -> return getResultIconRes()
            7 -> invokeAction()
            8 -> {
                // Builds a UserBalanceInput from the header input and hands it to the balance
                // mapper. When input.user is null, the id, both names and the balance all become
                // null. The id is converted to a String and the currency is upper-cased, so "eur"
                // becomes "EUR".
                val mapper = receiver as AccountHeaderMapper
                val input = argument as AccountHeaderInput
                val user = input.user
                return mapper.balanceMapper.map(
                    UserBalanceInput(
                        id = user?.id?.toString(),
                        firstName = user?.firstName,
                        lastName = user?.lastName,
                        decimalPlaces = input.decimalPlaces,
                        format = input.numberFormat,
                        balance = user?.balance,
                        currency = input.currency?.uppercase(),
                    ),
                )
            }
            9 -> invokeAction()
            10 -> invokeAction()
            11 -> invokeAction()
            12 -> invokeAction()
            13 -> invokeAction()
            14 -> invokeAction()
            15 -> invokeAction()
            16 -> return (receiver as InputMapper).mapInput(argument)
            17 -> invokeAction()
            18 -> return formatValue()
            19 -> {
                // Builds a File for argument inside a datastore folder under the app's filesDir,
                // so "prefs.pb" resolves to filesDir/datastore/prefs.pb. Constructing a File does
                // not create anything on disk.
                val applicationContext = (receiver as Context).applicationContext
                val fileName = argument as String
                return File(
                    applicationContext.applicationContext.filesDir,
                    "datastore/$fileName",
                )
            }
            20 -> invokeAction()
            21 -> invokeAction()
            22 -> invokeAction()
            23 -> invokeAction()
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val items = receiver as MutableList<Any?>
                items.add(
                    ListItemFactory.createCommonItem(
                        CommonAdapterItemType.SPACE_12,
                        null,
                        "top_players_odds_top_space",
                        1,
                    ),
                )
                val odds = argument as TopPlayerOddsUiState
                items.add(ListItemFactory.createItem(ViewType.SECTION_HEADER, odds.header, "top_players_odds"))
                items.add(ListItemFactory.createItem(ViewType.TOP_PLAYER_ODDS, odds, "top_players_odds_v2"))
                return items.add(
                    ListItemFactory.createCommonItem(
                        CommonAdapterItemType.SPACE_12,
                        null,
                        "top_players_odds_v2_bottom_space",
                        1,
                    ),
                )
            }
            25 -> {
                // An odd counts as selectable only when it is neither LOCKED nor loading. That
                // flag is passed with OddTextFunction to ConditionalValue.valueIf to produce
                // valueText.
                val bet = receiver as PellaDexOddInput
                val odd = bet.odd
                val loading = PellaDexOddMapper.isLoading(bet)
                val canBeSelected = odd.state != PellaDexOddState.LOCKED && !loading
                // The info icon shows for any selected odd, whatever its lock or loading state.
                // Otherwise it shows only when the odd is neither disabled, locked nor loading.
                // For example, a selected LOCKED odd gets state SELECTED, valueState LOCKED and
                // the icon.
                return PellaDexOddUiState(
                    oddUiId = odd.uiId,
                    valueText = ConditionalValue.valueIf(OddTextFunction(4, bet), canBeSelected) as CharSequence?,
                    oddApiId = odd.apiId,
                    rawValue = odd.value,
                    state = when {
                        // Selection is checked first, so an id present in both selectedOddIds and
                        // disabledOddIds yields SELECTED.
                        odd.apiId in bet.marketsState.selectedOddIds ->
                            com.norrivia.offer.feature.match.odds.model.PellaDexOddState.SELECTED
                        odd.apiId in bet.disabledOddIds ->
                            com.norrivia.offer.feature.match.odds.model.PellaDexOddState.DISABLED
                        else -> com.norrivia.offer.feature.match.odds.model.PellaDexOddState.ENABLED
                    },
                    valueState = when {
                        // Loading is checked before locking, so a locked odd that is still loading
                        // shows LOADING.
                        loading -> PellaDexOddValueState.LOADING
                        odd.state == PellaDexOddState.LOCKED -> PellaDexOddValueState.LOCKED
                        else -> PellaDexOddValueState.NEUTRAL
                    },
                    shouldShowInfoIcon = odd.apiId in bet.marketsState.selectedOddIds || (
                        odd.apiId !in bet.disabledOddIds &&
                            odd.state != PellaDexOddState.LOCKED &&
                            !loading
                        ),
                    analytics = bet.analyticsData,
                )
            }
            26 -> {
                // Builds the see-all entry from three parts. The first is a localized label. The
                // second is an analytics model copied field by field from addToJalvedorAnalytics.
                // The third is JalvedorAnalyticsData, whose matchId and bankerId come from passing
                // matchId and screenModule through T_2.K1, with combinationsNumber taken from
                // combinationsCount.
                val mapper = receiver as RensaTorHighlightsMapper
                val input = argument as RensaTorHighlightsInput
                val addAnalyticsData = input.addToJalvedorAnalytics
                return SeeMoreUiState(
                    mapper.localize("offer.core.markets.label_see_all"),
                    RensaTorHighlightsSeeMoreAnalyticsModel(
                        screenModule = addAnalyticsData.screenModule,
                        screenPosition = addAnalyticsData.screenPosition,
                        matchId = addAnalyticsData.matchId,
                        matchStatus = addAnalyticsData.matchStatus,
                    ),
                    JalvedorAnalyticsData(
                        matchId = addAnalyticsData.matchId?.let { T_2.K1(it) }.toString(),
                        bankerId = addAnalyticsData.screenModule?.let { T_2.K1(it).toInt() },
                        combinationsNumber = input.combinationsCount,
                        source = "",
                    ),
                )
            }
            27 -> {
                // Requests a stats popup with a fixed type and title key for the event's segment,
                // flagged to show as an action.
                val mapper = receiver as RensaTorStatsMapper
                val input = argument as RensaTorStatsInput
                return mapper.statsPopupMapper.mapPopup(
                    StatsPopupData(
                        popupType = "STATS_CHECKER",
                        popupTitle = "label_stats_h2h_show_more",
                        segmentId = input.event.segmentId,
                        showAsAction = true,
                    ),
                )
            }
            // Picks the empty-markets message key. It uses "label_no_main_market_available" when
            // CollectionChecks.hasItems reports markets present, and "label_no_markets_available"
            // otherwise.
            28 -> return (receiver as MarketsStringProvider).getString(
                if (CollectionChecks.hasItems((argument as MarketsInput).markets)) {
                    "label_no_main_market_available"
                } else {
                    "label_no_markets_available"
                },
            )
            else -> return formatValue()
        }
        return Unit
    }

    /**
     * Runs the side-effect branch for kind and returns nothing. Any kind without its own branch is
     * treated as a LookupQueryHandler query update; through invoke, only kind 23 lands there.
     */
    fun invokeAction() {
        when (kind) {
            0 -> {
                val launchArgs = argument as LaunchGameArgsData
                // The launch target is written to PostLoginNavigation.screenData before the LOGIN
                // navigation command is sent to the JackpotHubViewModel receiver, so it is already
                // set when that command is issued.
                PostLoginNavigation.screenData = ScreenData(CasinoScreenType.LAUNCH_GAME, launchArgs)
                (receiver as JackpotHubViewModel).navigate(
                    NavigationCommand(CasinoUserScreenType.LOGIN, null),
                )
            }
            1 -> {
                // Kinds 1 to 4 wrap a UI element's jackpot id and analytics data into a click
                // action and pass it to the receiver callback. JackpotHubViewModel.handleAction
                // handles these click types: card, info and prizes clicks open the PRIZES tab, and
                // games clicks open the GAMES tab.
                val data = argument as JackpotGamesButtonUiState
                @Suppress("UNCHECKED_CAST")
                val action = receiver as Function1<Any?, Unit>
                action.invoke(JackpotGamesClick(data.jackpotId, data.analyticsData))
            }
            2 -> {
                val data = argument as JackpotCardUiState
                @Suppress("UNCHECKED_CAST")
                val action = receiver as Function1<Any?, Unit>
                action.invoke(JackpotCardClick(data.jackpotId, data.analyticsData))
            }
            3 -> {
                val data = argument as JackpotInfoUiState
                @Suppress("UNCHECKED_CAST")
                val action = receiver as Function1<Any?, Unit>
                action.invoke(JackpotInfoClick(data.jackpotId, data.analyticsData))
            }
            4 -> {
                val data = argument as JackpotPrizesButtonUiState
                @Suppress("UNCHECKED_CAST")
                val action = receiver as Function1<Any?, Unit>
                action.invoke(JackpotPrizesClick(data.jackpotId, data.analyticsData))
            }
            // Forwards the tapped span's click type to the dialog's presenter as a
            // NapoleonBgcSpannableClickAction.
            7 -> ((receiver as NapoleonBgcDialog).presenter() as NapoleonBgcDialogPresenter)
                .onAction(NapoleonBgcSpannableClickAction(argument as NapoleonBgcDialogContentSpannableClickType))
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as Function1<Any?, Unit>
                // The menu item is converted through toAction before the callback sees it.
                action.invoke((argument as AccountMenuItem).toAction())
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as Function2<Any?, Any?, Unit>
                val data = argument as AccountLinkItem
                // The callback receives type and payload as two separate arguments instead of the
                // item itself.
                action.invoke(data.type, data.payload)
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as Function1<Any?, Unit>
                action.invoke((argument as ItemClick))
            }
            12 -> (receiver as EmptyStateScreen).emptyScreenListener().onEmptyScreenAction(
                (argument as EmptyScreenActionUiState).actionType,
            )
            // Closes the dialog first, then runs the optional callback. A null argument just
            // closes the dialog.
            13 -> {
                (receiver as EmptyStateDialog).close()
                @Suppress("UNCHECKED_CAST")
                (argument as (() -> Unit)?)?.invoke()
            }
            14 -> (receiver as EmptyStateDialog).emptyScreenListener.onEmptyScreenAction(
                (argument as EmptyScreenActionUiState).actionType,
            )
            // Same order as kind 13, applied to the bottom sheet: close it, then run the callback
            // if one was given.
            15 -> {
                (receiver as EmptyStateBottomSheet).close()
                @Suppress("UNCHECKED_CAST")
                (argument as (() -> Unit)?)?.invoke()
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val action = receiver as Function1<Any?, Unit>
                // Passes only the span's url, not the span itself.
                action.invoke((argument as LinkSpan).url)
            }
            20 -> (receiver as ItemClickHandler).onItemClick.invoke(argument as ListItemUiState)
            21 -> {
                (receiver as SearchQueryHandler).apply {
                    // Any previous subscription is disposed before the new query string goes into
                    // stateStore; a null subscription is skipped.
                    querySubscription?.dispose()
                    stateStore.update(QueryReducer(argument as String, 13))
                }
            }
            22 -> {
                (receiver as FilterQueryHandler).apply {
                    // Same dispose-then-update sequence for the filter handler, with its own
                    // QueryReducer code.
                    querySubscription?.dispose()
                    stateStore.update(QueryReducer(argument as String, 15))
                }
            }
            else -> {
                (receiver as LookupQueryHandler).apply {
                    // Lookup variant of the same pattern; here the running work is held in
                    // queryJob.
                    queryJob?.dispose()
                    stateStore.update(QueryReducer(argument as String, 17))
                }
            }
        }
    }

    /**
     * Returns a fixed Int for each listed result value and null for any other. The result must be
     * non-null, or !! throws NullPointerException. Kind 5 reads ApiBoomCityHistory; every other
     * kind, which through invoke means 6, reads ApiSweetBonanzaHistory.
     */
    fun getResultIconRes(): Int? {
        when (kind) {
            5 -> return when ((argument as ApiBoomCityHistory).result!!) {
                ApiBoomCityResult.DICE_BATTLE -> 2131231937
                ApiBoomCityResult.LUCKY_DROP -> 2131231950
                ApiBoomCityResult.BLANK -> 2131232365
                ApiBoomCityResult.BOOM_OR_BUST -> 2131231925
                ApiBoomCityResult.POWER_UP -> 2131231966
                else -> null
            }
            else -> return when ((argument as ApiSweetBonanzaHistory).result!!) {
                ApiSweetBonanzaResult.CANDY_DROP -> 2131231927
                ApiSweetBonanzaResult.BUBBLE_SURPRISE -> 2131231926
                ApiSweetBonanzaResult.SWEET_SPINS -> 2131231979
                ApiSweetBonanzaResult.SUGAR_BOMB -> 2131231919
                else -> null
            }
        }
    }

    /**
     * Kind 18 shortens a balance. Any other kind formats an OddPrice's price with the receiver's
     * oddsFormat.
     */
    fun formatValue(): String {
        when (kind) {
            18 -> {
                val args = argument as UserBalanceInput
                // Both format and balance must be non-null, or !! throws NullPointerException.
                val format = args.format!!
                val value = args.balance!!
                // Fraction digits depend on magnitude: below 100,000 gives 2, below 1,000,000
                // gives 1, below 10,000,000 gives 2, and anything larger gives 1. For example,
                // 345,678 gets 1 and 2,500,000 gets 2.
                val fractionDigits = when {
                    value < 10_000.0 || value < 100_000.0 -> 2
                    value < 1_000_000.0 -> 1
                    value < 10_000_000.0 -> 2
                    else -> 1
                }
                return when {
                    // Values under 1,000, negatives included, use the given format unchanged.
                    // Larger values are divided by 1,000 or 1,000,000, and the scaled text is
                    // passed together with "K" or "M" to q0_2.l.
                    value < 1_000.0 -> format.format(value)
                    value < 1_000_000.0 -> q0_2.l(
                        ((format as DecimalFormat).clone() as DecimalFormat).apply {
                            maximumFractionDigits = fractionDigits
                            roundingMode = RoundingMode.DOWN
                        }.format(value / 1_000),
                        "K",
                    )
                    else -> q0_2.l(
                        ((format as DecimalFormat).clone() as DecimalFormat).apply {
                            maximumFractionDigits = fractionDigits
                            roundingMode = RoundingMode.DOWN
                        }.format(value / 1_000_000),
                        "M",
                    )
                }
            }
            else -> return (receiver as MarketsInput).oddsFormat.format(
                (argument as OddPrice).price,
            )
        }
    }
}
