/*
 * Draws the jackpot details screen from its UI state as one scrolling column. While loading it
 * draws nothing inside the column. Once loaded, it shows the app bar label, then either the empty
 * state or the header, tabs and the selected tab's rows. Taps do not change anything here: they go
 * out through the screen's action callback, and the new selection comes back as a new state.
 */
package ixvivel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import composefragment.LocalScreenActions
import jackpotwidget.LaunchGameAction

/**
 * The jackpot details screen: its app bar label, the jackpot's name and total, the tabs (a tap
 * selects one: SelectFilterClick) and the selected tab's rows: the pots with their amounts and time
 * left (PRIZES), the games (GAMES, a tap launches one: LaunchGameAction) or the rules (RULES); the
 * empty state when the jackpot has no details, nothing while loading. [is40Theme] picks the design
 * system 4.0 type sizes.
 */
@Composable
fun RenderJackpotsFeedDetailsUiState(state: IxviVelDetailsUiState, is40Theme: Boolean) {
    // The action callback comes from the composition, so this composable only works under a
    // provider of LocalScreenActions.
    val onAction = LocalScreenActions.current
    // Example: with the 4.0 theme the label is 22 sp, otherwise 20 sp; the header title stays at
    // 18 sp either way.
    val titleSize = if (is40Theme) 22.sp else 20.sp
    // The whole column scrolls, so long prize, game or rule lists need no lazy list of their own.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        // Any state other than the loaded one, such as the loading object, returns from the
        // column's content at once, leaving an empty padded area.
        if (state !is IxviVelDetailsScreenUiState) return@Column
        Text(state.appBarLabel, fontSize = titleSize, fontWeight = FontWeight.Bold)
        val details = state.detailsUiState
        // A loaded state without details shows only the empty state's title below the label; a
        // null title becomes an empty line of text.
        if (details == null) {
            Text(state.emptyScreenUiState.title?.toString().orEmpty(), Modifier.padding(top = 16.dp))
            return@Column
        }
        Text(state.headerUiState.title, Modifier.padding(top = 8.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // The total is drawn only when the header has one.
        state.headerUiState.totalAmount?.let { Text(it) }
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // Each tab sends its own type; the tab marked selected is bold, the others normal.
            details.tabs.forEach { tab ->
                Text(
                    tab.label,
                    Modifier
                        .clickable { onAction(SelectFilterClick(tab.type)) }
                        .padding(end = 16.dp, top = 8.dp, bottom = 8.dp),
                    fontWeight = if (tab.isSelected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        when (details.selectedTab) {
            // listOfNotNull drops a null time left, so amount "1,250.00" with time "02:15" reads
            // "1,250.00  02:15", and with none just "1,250.00".
            com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsScreenTabType.PRIZES ->
                details.prizes.forEach { prize ->
                    Text(
                        listOfNotNull(prize.amount, prize.timeLeft).joinToString("  "),
                        Modifier.padding(vertical = 8.dp),
                    )
                }
            // A game row's tap wraps LaunchGameAction, built from the game's launch arguments and
            // name, in a WidgetAction.
            com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsScreenTabType.GAMES ->
                details.games.forEach { game ->
                    Text(
                        game.name,
                        Modifier
                            .fillMaxWidth()
                            .clickable { onAction(WidgetAction(LaunchGameAction(game.launchArgs, game.name))) }
                            .padding(vertical = 12.dp),
                    )
                }
            // The rules come from the screen state's rulesUiState, not from the details, one text
            // per line.
            com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsScreenTabType.RULES ->
                state.rulesUiState.lines.forEach { line -> Text(line, Modifier.padding(vertical = 4.dp)) }
        }
    }
}
