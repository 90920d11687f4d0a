package app.chat.bind

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import belritor.FeedItem

/**
 * The header over a ticket's comments (ChatFragment's compose view): the ticket that is commented
 * ([headerUiState]), its coefficient, selection count and comment count; a tap opens the ticket.
 */
@Composable
internal fun ChatHeader(headerUiState: FeedItem, fragment: ChatFragment) {
    val ticket = headerUiState.ticket
    Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
        Text(text = ticket.ticketId)
        Text(text = "${ticket.selections.size} × ${ticket.coefficient}")
        headerUiState.count?.let { Text(text = it.toString()) }
    }
}
