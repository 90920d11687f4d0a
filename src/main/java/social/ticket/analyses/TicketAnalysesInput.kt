/*
 * Holds the feature flag, selections, user id and ticket id that TicketAnalysesProvider reads.
 */
package social.ticket.analyses

import app.system.data.TicketSelectionModel
import com.norrivia.social.data.config.UserAnalysesFeatureFlag

internal data class TicketDetailsInfoAnalysesMapperInputModel(
    val userAnalysesFeatureFlag: UserAnalysesFeatureFlag,
    val selections: List<TicketSelectionModel>,
    val userId: String,
    val ticketId: String,
)
