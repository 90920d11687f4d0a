package app.explore.deepdive

import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData

/** Opens a ticket's details with [args] (a ticket's comments line: its comments tab), untracked. */
internal data class TicketDetailAction(val args: SocialTicketDetailsPagerArgsData) : DeepDiveAction
