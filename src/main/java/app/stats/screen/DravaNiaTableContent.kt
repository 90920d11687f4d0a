/*
 * Runs the standings page as a Compose tree fed by an Rx presenter: the outer composable
 * subscribes to the presenter's state and actions in a disposable effect, keeps the latest state
 * in Compose state and picks what to draw by its type. StandingsRow then picks a row composable by
 * each list item's view type, and every row turns its taps into a TableScreenAction that goes back
 * up through one shared onAction callback. Starting and releasing the presenter are tied to the
 * effect, so they follow the content entering and leaving the composition.
 */
package app.stats.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.competition.details.HeaderSelection
import app.competition.details.MatchOutcomeSelection
import app.competition.details.StatsSelection
import app.error.serial.appKoin
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.dravania.soccer.table.model.SoccerDravaNiaTableHeaderSwitchDirection
import com.norrivia.stats.feature.dravania.soccer.table.ui.viewholder.SoccerDravaNiaTableViewType
import competition.legend.CompetitionLegend
import core.state.ErrorState
import emptystate.EmptyStateUiModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation.NavigateAction
import tablestate.CompetitionFilters
import tableui.CompetitionDirectionState
import tableui.CompetitionTitle
import tableui.CompetitorRow
import ui.list.ListViewData

/**
 * The content of the soccer competition standings page ([DravaNiaTableFragment]): it starts its
 * presenter ([SoccerCompetitionTablePresenter]: its state, then its survey) while it is shown and
 * draws the presenter's state: the standings' rows (the mapper's items: each table's title with its
 * live toggle, its all/home/away filters, its headers with the arrows between the pages of columns,
 * its competitors' rows and its legend), the empty or error state, or the loader before the first.
 * Taps go to the presenter as the page's actions; its navigation opens the screens it names.
 */
@Composable
fun DravaNiaTableContent(fragment: DravaNiaTableFragment) {
    val presenter = fragment.presenter
    // Typed Any? because the branches below tell the states apart by type; null means nothing has
    // arrived yet, which draws the loader.
    var screenState by remember { mutableStateOf<Any?>(null) }
    // Keyed on the presenter, so a new presenter disposes the old subscriptions and screen state
    // before the effect starts again with the new one.
    DisposableEffect(presenter) {
        val disposables = CompositeDisposable()
        // Each state is moved to the main thread before it is written into screenState, which
        // recomposes the content.
        disposables.add(presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe { screenState = it })
        // Only NavigateAction is handled here; every other action from the presenter is ignored by
        // this screen.
        disposables.add(
            presenter.actions.observeOn(AndroidSchedulers.mainThread()).subscribe { action ->
                if (action is NavigateAction) {
                    appKoin().get<NavigationProvider>(NavigationProvider::class)
                        .navigate(fragment.activity, action.screenType, action.argsData, false)
                }
            }
        )
        // The subscriptions above are made before the presenter starts, so anything it emits as it
        // starts already has a subscriber.
        presenter.observeScreenState()
        presenter.loadScreenData()
        onDispose {
            // The subscriptions go first, so no state lands in screenState while the presenter
            // releases its screen state.
            disposables.dispose()
            presenter.disposeScreenState()
        }
    }
    // Every row shares this one callback, so every tap on the page goes through handleAction.
    val onAction: (TableScreenAction) -> Unit = { presenter.handleAction(it) }
    // An error shows its error's title only when that error is an EmptyStateUiModel; any other
    // error, or an unknown state, draws an empty text.
    when (val state = screenState) {
        null -> Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
        }
        is ListViewData<*> -> LazyColumn(Modifier.fillMaxSize()) {
            // Items that are not CommonAdapterItem are dropped. An item with an empty id is keyed
            // by its hash code, so id-less rows such as spacers still get a key; LazyColumn needs
            // these keys to be unique across the list.
            items(state.items.filterIsInstance<CommonAdapterItem>(), key = { it.id.ifEmpty { it.hashCode().toString() } }) { item ->
                StandingsRow(item, onAction)
            }
        }
        is ErrorState -> EmptyText((state.error as? EmptyStateUiModel)?.title)
        is EmptyStateUiModel -> EmptyText(state.title)
        else -> EmptyText(null)
    }
}

@Composable
private fun EmptyText(text: CharSequence?) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // A null text shows as an empty string, so the page stays blank rather than failing.
        Text(text?.toString().orEmpty())
    }
}

/** One row of the standings list, by its kind. */
@Composable
private fun StandingsRow(item: CommonAdapterItem, onAction: (TableScreenAction) -> Unit) {
    // Each branch casts the item's data with as?, so data of the wrong kind draws nothing for that
    // row instead of throwing.
    when (item.type) {
        SoccerDravaNiaTableViewType.TITLE -> (item.data as? CompetitionTitle)?.let { TitleRow(it, onAction) }
        SoccerDravaNiaTableViewType.FILTER -> (item.data as? CompetitionFilters)?.let { FilterRow(it, onAction) }
        SoccerDravaNiaTableViewType.HEADER -> (item.data as? CompetitionDirectionState)?.let { HeaderRow(it, onAction) }
        SoccerDravaNiaTableViewType.COMPETITOR -> (item.data as? CompetitorRow)?.let { CompetitorRowView(it, onAction) }
        SoccerDravaNiaTableViewType.LEGEND -> (item.data as? CompetitionLegend)?.let {
            // The table id is the item id without its "legend_" prefix, e.g. "legend_42" gives
            // "42"; an id without the prefix is passed unchanged.
            LegendRow(it, item.id.removePrefix("legend_"), onAction)
        }
        // A spacing row.
        else -> Spacer(Modifier.height(18.dp))
    }
}

@Composable
private fun TitleRow(title: CompetitionTitle, onAction: (TableScreenAction) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title.sectionTitle.title.toString(), Modifier.weight(1f), fontWeight = FontWeight.Bold)
        // The tap sends the opposite of the current choice: with the live table selected it asks
        // for the season table, and the other way round.
        if (title.hasLiveTable) {
            // The live toggle: shows the live table or the table of the season.
            Text(
                if (title.isLiveSelected) "LIVE ●" else "LIVE ○",
                Modifier.clickable { onAction(LiveToggleClick(title.id, !title.isLiveSelected)) }.padding(4.dp),
            )
        }
    }
}

@Composable
private fun FilterRow(filters: CompetitionFilters, onAction: (TableScreenAction) -> Unit) {
    // A table without filters gets no filter row at all.
    if (!filters.hasFilters) return
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
        filters.filters.filters.forEach { filter ->
            val selected = filter.id == filters.filters.selectedFilter?.id
            Text(
                filter.name,
                Modifier.clickable { onAction(AllHomeAwayFilterClick(filters.id, filter)) }.padding(horizontal = 8.dp, vertical = 4.dp),
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

@Composable
private fun HeaderRow(header: CompetitionDirectionState, onAction: (TableScreenAction) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(header.positionTitle.toString(), Modifier.width(28.dp))
        Text(header.teamTitle.toString(), Modifier.weight(1f))
        // The arrows appear only when secondColumnMaxWidth is above zero; each sends the table id,
        // its direction and that width for the presenter to page the stat columns.
        if (header.secondColumnMaxWidth > 0) {
            Text("<", Modifier.clickable {
                onAction(HeaderStatsSwitchClick(header.tableId, SoccerDravaNiaTableHeaderSwitchDirection.PREVIOUS, header.secondColumnMaxWidth))
            }.padding(horizontal = 4.dp))
        }
        // Header cells are 40dp wide, the same as the competitors' stat cells, so the columns line
        // up.
        header.secondColumnText.forEach { column: HeaderSelection ->
            Text(column.title, Modifier.width(40.dp))
        }
        if (header.secondColumnMaxWidth > 0) {
            Text(">", Modifier.clickable {
                onAction(HeaderStatsSwitchClick(header.tableId, SoccerDravaNiaTableHeaderSwitchDirection.NEXT, header.secondColumnMaxWidth))
            }.padding(horizontal = 4.dp))
        }
    }
}

@Composable
private fun CompetitorRowView(row: CompetitorRow, onAction: (TableScreenAction) -> Unit) {
    // clickable comes before padding, so the padded edge of the row also takes the tap that opens
    // the competitor's details.
    Row(
        Modifier.fillMaxWidth().clickable { onAction(CompetitorClick(row.detailsArgsData)) }.padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(row.position, Modifier.width(28.dp))
        Text(row.title, Modifier.weight(1f), fontWeight = if (row.flags.isHighlightEnabled) FontWeight.Bold else FontWeight.Normal)
        // The when has no else branch, so the cells' type is sealed to these three kinds, and a
        // new kind would stop this from compiling.
        row.stats.forEach { cell ->
            val text = when (cell) {
                is StatsSelection -> cell.stat
                is MatchOutcomeSelection -> cell.soccerMatchOutcomeUiState.label
                is HeaderSelection -> cell.title
            }
            Text(text, Modifier.width(40.dp))
        }
    }
}

@Composable
private fun LegendRow(legend: CompetitionLegend, tableId: String, onAction: (TableScreenAction) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
        // A tap on the title sends LegendClick for the table; whether the entries show is read
        // only from legend.isVisible.
        Text(legend.legendTitle.toString(), Modifier.clickable { onAction(LegendClick(tableId)) }, fontWeight = FontWeight.Bold)
        if (legend.isVisible) {
            // Entries are numbered from the type plus one, e.g. type 0 reads "1. " before its
            // outcome.
            legend.items.forEach { Text("${it.type + 1}. ${it.outcome}") }
        }
    }
}
