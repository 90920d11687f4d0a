package feedactions

import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import feedmapper.ExploreFeedTicketRow
import ui.ActionData

/** A ticket row of the explore feed was tapped: [model] is the row (null when unknown), [id] the args of its details. */
data class TicketAction(val model: ExploreFeedTicketRow?, val id: SocialTicketDetailsPagerArgsData) : ActionData
