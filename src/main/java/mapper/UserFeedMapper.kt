package mapper

import app.app.social.rooms3.model.RoomTicketsInput
import app.social.rooms3.SocialRoomTicketsMapper
import com.norrivia.core.view.empty.EmptyScreenViewModel
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsFilter
import localization.LocalizationManager
import social.feed.SocialUserMapper
import user.profile.feed.UserProfileFeedInputWrapper
import user.profile.feed.UserProfileFeedUiStateWrapper

/**
 * Maps a user's ticket feed (the profile's tickets page) into its rows: for each ticket its author's
 * row and its card, drawn as a betting room's tickets are ([ticketsMapper], without a room's filter
 * header); the empty screen of a feed that failed to load; and the label of a ticket's option.
 */
class UserFeedMapper(
    private val localizationManager: LocalizationManager,
    private val ticketsMapper: SocialRoomTicketsMapper,
    /** The user rows' mapper: its image URLs follow the social config of the last input. */
    val userMapper: SocialUserMapper,
) {
    fun mapFeed(input: UserProfileFeedInputWrapper): UserProfileFeedUiStateWrapper {
        userMapper.imageUrlResolver = input.socialFeatureConfig
        val tickets = RoomTicketsInput(null, SocialRoomTicketsFilter("", ""), input.feedWrapper, input.socialFeatureConfig)
        return UserProfileFeedUiStateWrapper(ticketsMapper.createItems(ticketsMapper.map(tickets)).toMutableList<app.social.ticket.AdapterItem?>())
    }

    /** The feed's empty screen: its tickets could not be loaded. */
    fun mapEmptyState(): EmptyScreenViewModel =
        EmptyScreenViewModel(null, localizationManager.getString("label_social_action_failed"))

    /** The label of a ticket's one option: hide the ticket. */
    fun hideTicketLabel(): CharSequence = localizationManager.getString("label_social_action_hide_ticket")
}
