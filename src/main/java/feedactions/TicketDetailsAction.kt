package feedactions

import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import ui.ActionData

/**
 * Opens the details of a ticket with these args.
 */
data class TicketDetailsAction(val id: SocialTicketDetailsPagerArgsData) : ActionData
