package social.feed

import app.social.rooms3.SocialRoomTicketsMapper
import app.social.ticket.TicketViewModelMapper
import app.social.tickets.SocialTicketSource
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import mapper.UserFeedMapper
import org.koin.dsl.module
import social.feed.ui.UserFeedPresenter
import social.tickets.TicketsPublishManager
import social.user.SocialUserViewModel

/**
 * A user's ticket feed (SocialScreenType.USER_PROFILE_FEED, the profile's tickets page): its
 * presenter, made for the page's args (parameter 0, a UserProfileArgData) over the user's tickets
 * ([SocialTicketSource], SocialApi tickets), the social user and config and the app's theme; its
 * rows mapped as a betting room's tickets are. It needs the social RestApiManager, the
 * LocalizationManager, the ThemeProvider and the TicketsPublishManager of their modules.
 */
val userFeedModule = module {
    factory { params ->
        val args = params.get<UserProfileArgData>()
        val userMapper = SocialUserMapper()
        UserFeedPresenter(
            args,
            get<SocialUserViewModel>(),
            SocialTicketSource(args.userId, get(), getOrNull<TicketsPublishManager>() ?: TicketsPublishManager()),
            UserFeedMapper(
                get(),
                SocialRoomTicketsMapper(
                    get(),
                    TicketViewModelMapper(get()),
                    userMapper,
                    app.ticket.mapping.TicketMapper(),
                    app.app.social.challenge.CheckCommunitiesMapper(get()),
                ),
                userMapper,
            ),
            get<social.ConfigProvider>(),
            get<theme.ThemeProvider>(),
        )
    }
}
