package evlerio

import app.headerfilter.FilterOption
import app.headerfilter.HeaderFilterViewModel
import app.text.toSpannable
import com.ixvavan.Cup
import com.ixvavan.CupRound
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.dravania.general.cup.model.EvleRioArgsData
import com.norrivia.stats.navigation.StatsScreenType
import competitions.CompetitionDataRepository
import cupactions.EvleRioActionListener
import cupinput.CupMappingInput
import cupmodel.CupBlockItem
import cupround.EvleRioRoundUiState
import cupstate.CupBracketRoundInfo
import cupstate.CupBracketRoundState
import emptystate.EmptyStateUiModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import localization.LocalizationManager
import lorrotec.CupStateMapper
import screenvisit.ScreenVisitAnalyticsLogger
import stats.analytics.StatsEventLogger
import timber.log.Timber
import tordanor.TordaNorState

/**
 * The presenter of a competition's cup page ([EvleRioFragment], StatsScreenType.COMPETITION_DETAILS_CUP): it loads
 * the cup of the competition of [argsData] (its stats key) from the stats service's cup call
 * ([competitionDataManager]) and shows one round of it at a time, mapped by the first commit's [mapper]
 * (lorrotec.CupStateMapper: its rows of blocks, each block's card and legs, the "show full round" row).
 * The round shown is the cup's current round until the user picks another ([selectRound]); a block's
 * previous-round button shows the round before with the blocks that fed it, a row's next-round button
 * the round after with the block that they feed, "show full round" the whole round again. A block's
 * card opens its legs (an expandable block) or its match, a leg its match ([navigationProvider]).
 * The page's visit and each picked round are logged ([screenVisitLogger], [eventLogger]).
 */
class EvleRioPresenter(
    val argsData: EvleRioArgsData.General,
    private val competitionDataManager: CompetitionDataRepository,
    private val mapper: CupStateMapper,
    private val localizationManager: LocalizationManager,
    private val navigationProvider: NavigationProvider,
    private val eventLogger: StatsEventLogger,
    private val screenVisitLogger: ScreenVisitAnalyticsLogger,
) : EvleRioActionListener {

    private var view: EvleRioFragment? = null
    private val disposables = CompositeDisposable()

    /** The cup once loaded. */
    private var cup: Cup? = null

    /** The position of the round shown in [rounds]; null: the cup's current round. */
    private var roundIndex: Int? = null

    /** The blocks expanded and the blocks picked in the round shown. */
    private var roundState = CupBracketRoundState()

    /** Shows the page on [view]: the cup's round, loading the cup first. */
    fun attach(view: EvleRioFragment) {
        this.view = view
        if (cup != null) render() else load()
    }

    fun detach() {
        view = null
        disposables.clear()
    }

    private fun load() {
        disposables += competitionDataManager.loadCompetitionByKey(argsData.competitionId)
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loaded ->
                cup = loaded
                eventLogger.getScreenAnalyticsName(StatsScreenType.COMPETITION_DETAILS_CUP, null)?.let(screenVisitLogger::logScreen)
                render()
            }, { error ->
                Timber.w(error, "The cup of %s could not be loaded.", argsData.competitionId)
                view?.showEmpty(mapper.emptyState())
            })
    }

    /** The cup's rounds in their order. */
    private fun rounds(): List<CupRound> = cup?.cup?.rounds.orEmpty().sortedBy { it.order }

    /** The round shown when the user has picked none: the cup's current round, else its last. */
    private fun currentIndex(rounds: List<CupRound>): Int {
        val current = cup?.cup?.currentRound ?: 0
        return rounds.indexOfFirst { it.order == current }.takeIf { it >= 0 } ?: rounds.lastIndex
    }

    private fun title(round: CupRound): CharSequence =
        round.label?.let { localizationManager.toSpannable(it) }?.takeIf { it.isNotEmpty() } ?: round.name

    private fun render() {
        val rounds = rounds()
        if (rounds.isEmpty()) {
            view?.showEmpty(mapper.emptyState())
            return
        }
        val index = (roundIndex ?: currentIndex(rounds)).coerceIn(0, rounds.lastIndex)
        val filters = rounds.mapIndexed { position, round -> RoundFilter(title(round), position) }
        val filter = HeaderFilterViewModel(filters, filters[index])
        val uiState = mapper.mapToUiState(CupMappingInput(rounds[index], CupBracketRoundInfo(roundState), filter))
        view?.showRound(filters.map { it.label }, index, mapper.toAdapterItems(uiState))
    }

    /** The user picked the round at [index] of the round tabs: the whole round. */
    fun selectRound(index: Int) {
        showRound(index, CupBracketRoundState())
    }

    private fun showRound(index: Int, state: CupBracketRoundState) {
        val rounds = rounds()
        val round = rounds.getOrNull(index) ?: return
        roundIndex = index
        roundState = state
        eventLogger.analytics.logEvent(
            "Competition_Details_Cup_Round_Select",
            eventLogger.toBundle("new_round" to title(round).toString()),
        )
        render()
    }

    private fun shownIndex(): Int = roundIndex ?: currentIndex(rounds())

    override fun onEventClicked(event: TordaNorState) {
        openMatch(event)
    }

    override fun onEventClicked(event: TordaNorState, block: CupBlockItem) {
        val round = rounds().getOrNull(shownIndex())
        val blockId = round?.cupBlocks?.firstOrNull { T_2.p3("br", "match", it.id.toString()) == event.eventPlatformId }?.id
        if (block.isExpandable && blockId != null) {
            val expanded = roundState.blockExpansion[blockId] == true
            roundState = roundState.copy(blockExpansion = roundState.blockExpansion + (blockId to !expanded))
            render()
        } else {
            openMatch(event)
        }
    }

    override fun onRoundReloadButtonClicked(block: CupBlockItem) {
        showRound(shownIndex() - 1, CupBracketRoundState(selectedBlockIds = listOfNotNull(block.sourceBlock1Id, block.sourceBlock2Id)))
    }

    override fun onNextRoundsButtonClicked(round: EvleRioRoundUiState) {
        showRound(shownIndex() + 1, CupBracketRoundState(selectedBlockIds = listOfNotNull(round.nextBlockId)))
    }

    override fun onShowFullRoundClicked() {
        roundState = roundState.copy(selectedBlockIds = emptyList())
        render()
    }

    /** Opens the match of [event] (its match details), when it names one. */
    private fun openMatch(event: TordaNorState) {
        if (event.argsData.matchInfo.betRadarMatchId == null) return
        navigationProvider.navigate(view?.activity, StatsScreenType.MATCH_DETAILS, event.argsData, false)
    }

    /** A round of the round tabs, as the mapper's filter takes it: its [label] and its [position]. */
    private data class RoundFilter(val label: CharSequence, val position: Int) : FilterOption {
        override fun getThemeResId(): Int = 0
        override fun getTitle(): CharSequence = label
        override fun getSubtitle(): String = ""
        override fun getDescription(): String = ""
        override fun getIconRes(): Int? = null
    }
}


/** The empty state's text of [model], for a plain view. */
internal fun emptyText(model: Any?): CharSequence? = (model as? EmptyStateUiModel)?.description
