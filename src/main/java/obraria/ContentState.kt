/*
 * State that carries the UI state the stats screen should show.
 */
package obraria

import uistate.TicketUtils

internal data class Content(val uiState: TicketUtils) : ObraRiaStatsState()
