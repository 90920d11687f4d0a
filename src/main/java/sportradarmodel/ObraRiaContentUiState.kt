package sportradarmodel

import uistate.TicketUtils

/**
 * The ObraRia stats page to load in the web view.
 */
data class ObraRiaContentUiState(
    val url: String,
) : TicketUtils
