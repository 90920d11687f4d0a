package app.app.social.rooms3.model

import belritor.FeedWrapper
import com.norrivia.social.data.Room
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsFilter
import social.SocialFeatureConfig

/**
 * What a betting room's tickets list is mapped from (SocialRoomTicketsMapper): the room (null while
 * it is not loaded; its filters make the header), the filter picked ([filterSelection]), the page of
 * tickets with their authors ([feedWrapper]), the social config and whether the user is joining
 * challenges.
 */
data class RoomTicketsInput(
    val room: Room?,
    val filterSelection: SocialRoomTicketsFilter,
    val feedWrapper: FeedWrapper,
    val socialFeatureConfig: SocialFeatureConfig,
    val isUserJoiningChallenges: Boolean = false,
)
