package challengeshistory

import androidx.lifecycle.viewModelScope
import app.social.leagues.ObserveChallengePointsFormatUseCase
import challengedetails.StandingsMapper
import challengedetails.StandingsRow
import com.norrivia.social.data.data.leagues.domain.usecase.ObservePastChallengesUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObservePastDivisionUseCase
import com.norrivia.social.feature.ui.leagues.model.ChallengesHistoryArgsData
import com.norrivia.social.feature.ui.leagues.model.MidaDorArgsData
import com.norrivia.social.feature.ui.navigation.SocialDialogScreenType
import division.SelectedPastDivisionIdPublisher
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import league.Division2
import league.DivisionId
import league.PastChallenge
import localization.LocalizationManager
import navigation.NavigateAction
import viewmodel.BaseViewModel

/**
 * The challenges history (SocialScreenType.CHALLENGES_HISTORY; the first commit names the screen, its
 * args and its states, and has no view model for it): the past challenge of the args' division (without
 * args, the last ended one), then
 * of each division picked in the selection sheet (SocialDialogScreenType.CHALLENGES_HISTORY_SELECTION,
 * midador.MidaDorScreen, through [SelectedPastDivisionIdPublisher]), with its division's final
 * standings (the back end's round history, ObservePastDivisionUseCase).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ChallengesHistoryViewModel(
    argsData: ChallengesHistoryArgsData?,
    selectedPastDivisionIdPublisher: SelectedPastDivisionIdPublisher,
    observePastChallengesUseCase: ObservePastChallengesUseCase,
    observePastDivisionUseCase: ObservePastDivisionUseCase,
    observeChallengePointsFormatUseCase: ObserveChallengePointsFormatUseCase,
    private val localizationManager: LocalizationManager,
) : BaseViewModel() {

    /** The division picked: the args' one until a pick in the selection sheet; null: the last ended challenge's. */
    private val selectedDivisionId = MutableStateFlow(argsData?.divisionId)

    /** The division shown now, which the selection sheet opens on. */
    @Volatile
    private var shownDivisionId: DivisionId? = argsData?.divisionId

    private val standingsMapper = StandingsMapper()

    init {
        viewModelScope.launch {
            selectedPastDivisionIdPublisher.observe().collect { selectedDivisionId.value = it }
        }
    }

    /** The league's past challenges, the last ended first; loaded once for both uses in [uiState]. */
    private val pastChallenges = observePastChallengesUseCase.repository.observePastChallenges()
        .flatMapLatest { observePastChallengesUseCase(it) }
        .shareIn(viewModelScope + Dispatchers.IO, SharingStarted.WhileSubscribed(), replay = 1)

    val uiState: StateFlow<ChallengesHistoryScreenState> = combine(
        combine(selectedDivisionId, pastChallenges) { id, list -> id ?: list.firstOrNull()?.divisionId }
            .distinctUntilChanged()
            .flatMapLatest { id -> if (id == null) flowOf(null to null) else observePastDivisionUseCase(id).map { id to it } },
        pastChallenges,
        observeChallengePointsFormatUseCase(),
    ) { (divisionId, division), pastChallenges, pointsFormat ->
        shownDivisionId = divisionId
        if (divisionId == null) {
            loadingState().copy(isLoading = false)
        } else {
            mapState(divisionId, division, pastChallenges.firstOrNull { it.divisionId == divisionId }, pointsFormat)
        }
    }.stateIn(viewModelScope + Dispatchers.IO, SharingStarted.WhileSubscribed(5000L), loadingState())

    /** The selector's tap: opens the selection sheet on the division shown (none while none is). */
    fun onSelectionClick() {
        val divisionId = shownDivisionId ?: return
        navigate(NavigateAction(SocialDialogScreenType.CHALLENGES_HISTORY_SELECTION, MidaDorArgsData(divisionId)))
    }

    private fun loadingState() = ChallengesHistoryScreenState(
        title = localizationManager.localize("social.leaderboard.challenge.history.title"),
        selectionLabel = localizationManager.localize("social.leaderboard.challenge.history.selection.label"),
        selectedName = "",
        endedOn = "",
        rows = emptyList(),
        isLoading = true,
    )

    private fun mapState(
        divisionId: DivisionId,
        division: Division2?,
        pastChallenge: PastChallenge?,
        pointsFormat: java.text.NumberFormat,
    ): ChallengesHistoryScreenState {
        // As the selection row of the first commit's past challenge mapping: "Name (Type)".
        val name = pastChallenge?.let {
            "${localizationManager.localize(it.name.value)} (${localizationManager.localize(it.type.value)})"
        } ?: divisionId.value
        val endedOn = pastChallenge?.let {
            val endDate = DATE_FORMAT.format(java.time.Instant.ofEpochMilli(it.end.toEpochMilliseconds()).atZone(ZoneId.systemDefault()))
            localizationManager.getString("social.leaderboard.challenge.history.selection.description", endDate)
        }.orEmpty()
        return loadingState().copy(
            selectedName = name,
            endedOn = endedOn,
            rows = division?.let { standingsMapper.mapRows(it, pointsFormat) }.orEmpty(),
            isLoading = false,
        )
    }

    private companion object {
        /** "dd MMM, yyyy", the date form of the challenges history. */
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.getDefault())
    }
}

/**
 * What the challenges history shows: its [title], the selector ([selectionLabel] over the picked past
 * challenge's [selectedName] and the day it ended, [endedOn]) and the final standings of its division
 * ([rows]); [isLoading] until the first division is read.
 */
data class ChallengesHistoryScreenState(
    val title: String,
    val selectionLabel: String,
    val selectedName: String,
    val endedOn: String,
    val rows: List<StandingsRow>,
    val isLoading: Boolean,
)
