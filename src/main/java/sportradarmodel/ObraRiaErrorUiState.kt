package sportradarmodel

import emptystate.EmptyStateModel
import uistate.TicketUtils

/**
 * The ObraRia stats page could not be shown: the empty state to show in its place.
 */
data class ObraRiaErrorUiState(
    val emptyStateModel: EmptyStateModel,
) : TicketUtils
