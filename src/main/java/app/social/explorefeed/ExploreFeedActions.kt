package app.social.explorefeed

import com.norrivia.social.feature.ui.navigation.model.SocialTicketDetailsPagerArgsData
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import feedactions.RefreshAction
import feedactions.SectionHeaderClick
import feedactions.TicketAction
import feedactions.TicketDetailsAction
import feedactions.UserClick
import feedactions.VideoClick
import feedmapper.ExploreFeedTicketRow
import ui.ActionData

// The explore feed fragment's names for the feed's actions (feedactions), which its view model handles.

typealias SectionHeaderClickAction = SectionHeaderClick
typealias OpenVideoPlayerAction = VideoClick

// The screens that they open take their args (a user's profile args, a ticket's details args).

fun OpenUserProfileAction(userId: String): UserClick = UserClick(UserProfileArgData(userId))

fun OpenUserByIdAction(userId: String): UserClick = OpenUserProfileAction(userId)

fun OpenTicketDetailsAction(ticketId: String): TicketDetailsAction = TicketDetailsAction(SocialTicketDetailsPagerArgsData(ticketId))

fun OpenTicketByIdAction(ticketId: String): TicketDetailsAction = OpenTicketDetailsAction(ticketId)

/** A ticket row was tapped. */
fun ItemClickAction(row: ExploreFeedTicketRow): TicketAction = TicketAction(row, SocialTicketDetailsPagerArgsData(row.id))

/** Load the feed again (the empty text's tap). */
val RetryAction: ActionData = RefreshAction

/** Pull to refresh. */
val RmsObjectKey: ActionData = RefreshAction

/** The camera and microphone were granted. */
data object CameraPermissionsGranted : ActionData

/** Some of the camera and microphone [permissions] were denied. */
data class CameraPermissionsDenied(val permissions: List<String>) : ActionData

/** A request of [permissions] that the user denied. */
class PermissionDeniedException(val permissions: List<String>) : Exception("Permissions denied: $permissions")
