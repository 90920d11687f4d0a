/*
 * Draws the analysis details screen in Compose from one AnalysisDetailsUiState. Every tap except
 * back becomes an action handed to the fragment's view model; back goes through the fragment
 * itself. Optional parts of the state (author, event, ticket, translation) each add their section
 * only when present.
 */
package app.analysis.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import follow.Follow
import model.AnalysisDetailsUiState
import model.CopyTicketClick
import model.FollowClick
import model.LikeClick
import model.ShareClick
import model.TicketClick
import model.TranslateToggle
import model.UserClick

/**
 * The analysis details screen: a mark while the analysis loads; then its sport, title, event,
 * text, views and likes, its author with the follow button, its ticket with the button that puts
 * its pick on the betslip, the share, menu and translate actions. Taps go to the view model of [fragment] (AnalysisDetailsViewModel.onAction).
 */
@Composable
fun AnalysisDetailsContent(fragment: UserAnalysisDetailsFragment, state: AnalysisDetailsUiState) {
    // All the screen's actions pass through this one forwarder to the view model rather than being
    // handled here.
    val onAction = ForwardToViewModel(fragment.getViewModel())
    if (state.isLoading) {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // A still mark, not an endless progress animation: the screen shows it only until the analysis loads.
            Text("\u2026", style = MaterialTheme.typography.h6)
        }
        // While loading, nothing else of the state is read or drawn.
        return
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Back is handled by the fragment, not sent to the view model as an action.
            TextButton(onClick = NavigateBackAction(fragment)) { Text("<") }
            // Draws the sport icon's text form as a caption, weighted so it fills the space
            // between the back and share buttons.
            Text(state.sportIcon.toString(), Modifier.weight(1f), style = MaterialTheme.typography.caption)
            TextButton(onClick = { onAction(ShareClick) }) { Text(state.shareLabel) }
        }
        // With no followers info the whole author row, and with it the follow button, is left out.
        state.followersInfo?.let { info ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // A tap on the name or follower count opens the author through the view model,
                // with the author's user id.
                Column(Modifier.weight(1f).clickable { onAction(UserClick(info.user.userId)) }) {
                    Text(info.user.username, style = MaterialTheme.typography.subtitle1)
                    Text("${info.user.followersCount} ${info.followersLabel}", style = MaterialTheme.typography.caption)
                }
                val button = info.button
                // The button always shows its label, but only the Follow kind sends FollowClick;
                // for any other kind a tap does nothing.
                TextButton(onClick = { if (button is Follow) onAction(FollowClick(info.user.userId)) }) { Text(button.label) }
            }
        }
        Text(state.title, style = MaterialTheme.typography.h6)
        state.event?.let { event ->
            Text(event.eventTitle, style = MaterialTheme.typography.caption)
            // Joins whichever of the event's name and score are present, so a missing score leaves
            // just the name with no trailing gap.
            Text(listOfNotNull(event.eventName, event.score).joinToString("  "), style = MaterialTheme.typography.subtitle2)
            // One line per odd of the event, each as market: selection and coefficient; none when
            // the event has no odds.
            event.odds?.selections?.forEach { odd ->
                Text("${odd.marketName}: ${odd.selectionName} ${odd.coefficient}", style = MaterialTheme.typography.body2)
            }
        }
        Text(state.text, style = MaterialTheme.typography.body1)
        state.ticket?.let { ticket ->
            Column(Modifier.fillMaxWidth().clickable { ticket.ticketId?.let { onAction(TicketClick(it)) } }) {
                Text(ticket.eventName, style = MaterialTheme.typography.subtitle2)
                Text("${ticket.marketName}: ${ticket.selectionName} ${ticket.coefficient}", style = MaterialTheme.typography.body2)
            }
            // Hands the ticket's pick to the view model, which is what puts it on the betslip.
            TextButton(onClick = { onAction(CopyTicketClick(ticket.selection)) }) { Text(ticket.copyLabel) }
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(state.viewsLabel, Modifier.weight(1f), style = MaterialTheme.typography.caption)
            TextButton(onClick = { onAction(LikeClick) }) {
                // A filled heart marks a liked analysis and an empty one an unliked one, ahead of
                // the likes label.
                Text((if (state.isLiked) "\u2665 " else "\u2661 ") + state.likesLabel)
            }
        }
        // The translate button is disabled while a translation is in progress, so a second toggle
        // cannot be sent mid-way.
        state.translation?.let { translation ->
            TextButton(onClick = { onAction(TranslateToggle) }, enabled = !translation.isInProgress) { Text(translation.label) }
        }
        // Each option carries its own action, which is forwarded unchanged to the view model.
        state.options.options.forEach { option ->
            TextButton(onClick = { onAction(option.action) }) { Text(option.label) }
        }
    }
}
