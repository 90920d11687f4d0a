package app.rankings2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.rankings.StatisticsListActions
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import app.rankings.item.PlayerRankingItem
import app.rankings.mapper.RankingsAppBarState
import app.rankings.mapper.RankingsFiltersUiState
import app.scaffold.PaddingScaffoldScope
import app.ui.list.ListUiState
import app.ui.mapper.ResultState
import app.ui.state.LoadingState
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.norrivia.stats.feature.rankings.model.PlayerRankingsType
import emptystate.EmptyStateUiModel
import screen.ErrorState

/**
 * The player rankings screen's state as its Compose content draws it: the app bar, the dropdowns
 * (app.rankings.PlayerRankingsModel's), the filters row and the list part (its loading, error or content state), each the latest that the presenter
 * (app.rankings.PlayerRankingsPresenter) gave.
 */
class PlayerRankingsScreenState {
    var appBar: RankingsAppBarState? by mutableStateOf(null)
    var filters: RankingsFiltersUiState? by mutableStateOf(null)
    var list: Any? by mutableStateOf(null)
    var dropdowns: List<filters.dropdown.DropdownFilterItem> by mutableStateOf(emptyList())

    /** Takes the presenter's state [state] (a part of the screen); other states are not drawn. */
    fun take(state: Any) {
        when (state) {
            is RankingsAppBarState -> appBar = state
            is RankingsFiltersUiState -> filters = state
            is app.rankings.PlayerRankingsModel -> dropdowns = state.filters.filters
            is LoadingState, is ErrorState, is ResultState<*> -> list = state
        }
    }
}

/**
 * The player rankings screen (a plain added view: the first commit has none for
 * PlayerRankingsPresenter): the title, the competition, season and stat dropdowns (a tap opens the
 * filter's picker: FILTER_PICKER_DIALOG), the ranked stat, the all/home/away filters row, and the
 * ranked players (rank, name, team, value; a tap opens the player; a filter's tap goes to
 * [onFilterSelected]), or the first commit's scaffold
 * contents (RankingsScaffoldContent) while loading and when empty or failed.
 */
@Composable
fun PlayerRankingsContent(
    state: PlayerRankingsScreenState,
    actions: StatisticsListActions,
    argsData: PlayerRankingsArgsData,
    onFilterSelected: (com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel.Filter) -> Unit = actions::selectFilter,
) {
    val scope = PaddingScaffoldScope(PaddingValues(0.dp))
    // One scrolling column: the rankings are a season's top players (a few dozen rows), all composed.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        state.appBar?.let { appBar ->
            Text(appBar.title, Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), fontWeight = FontWeight.Bold)
            appBar.subtitle?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
        }
        // The competition, season and stat dropdowns: a tap opens the filter's picker.
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            state.dropdowns.forEach { item ->
                filters.dropdown.DropdownFilterPickerContent(
                    item, { actions.onOpenFiltersPicker(it.argsData as FiltersPickerArgsData) }, 0f, 0f, 0, 1, Modifier, 0, 0,
                ).invoke(currentComposer, 0)
            }
        }
        state.filters?.let { filters ->
            filters.statName?.let { Text(it, Modifier.padding(16.dp, 8.dp)) }
            filters.filters?.let { model ->
                Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    model.filters.forEach { filter ->
                        val selected = filter.id == (state.filters?.selectedFilter?.id ?: model.selectedFilter?.id)
                        Text(
                            filter.name,
                            Modifier.clickable { onFilterSelected(filter) },
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
            }
        }
        when (val list = state.list) {
            is LoadingState -> RankingsScaffoldContent.statsContent.invoke(scope, list.type as? PlayerRankingsType, currentComposer, 0)
            is ErrorState -> RankingsScaffoldContent.rankingsContent.invoke(scope, EmptyStateUiModel(title = list.error?.toString()), currentComposer, 0)
            is ResultState<*> -> {
                val content = list.data as ListUiState
                if (content.items.isEmpty()) {
                    RankingsScaffoldContent.rankingsContent.invoke(scope, EmptyStateUiModel(title = content.emptyState?.toString()), currentComposer, 0)
                } else {
                    Column(Modifier.fillMaxWidth()) {
                        content.items.forEach { row ->
                            val item = row.data as PlayerRankingItem
                            PlayerRankingRow(item) {
                                actions.onPlayerClick(
                                    PlayerDetailsArgsData(
                                        playerInfo = PlayerDetailsArgsData.PlayerInfo(item.playerId, item.name),
                                        competitionInfo = PlayerDetailsArgsData.CompetitionInfo(argsData.competitionInfo.competitionId),
                                        seasonInfo = PlayerDetailsArgsData.SeasonInfo(argsData.competitionInfo.seasonId),
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PlayerRankingRow(item: PlayerRankingItem, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(item.rank.toString(), Modifier.width(24.dp))
        Column(Modifier.weight(1f)) {
            Text(item.name)
            item.teamName?.let { Text(it) }
        }
        Text(item.value, fontWeight = FontWeight.Bold)
    }
}

/** The rankings' loading placeholder of the rankings [type]: grey rows in place of the players. */
@Composable
fun RankingsLoadingPlaceholder(type: PlayerRankingsType?) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(if (type == PlayerRankingsType.TEAM) "Loading players" else "Loading rankings")
    }
}
