package app.features

import activechat.ActiveChatProviderImpl
import app.chat.bind.ChatFragment
import app.chat.bind.ChatPresenter
import app.social.mapping2.toSocialCommentType
import chat.ActiveChatProvider
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.data.inbox.SocialChatsRepository
import com.norrivia.social.feature.ui.comments.model.CommentsArgData
import com.norrivia.social.data.rest.social.model.SocialCommentType
import comments.CommentsInteractor
import communityimpl.CommunityRepository
import communityimpl.ObserveCommunityUseCaseImpl
import friends.SocialFriendsInteractor
import app.daltavex.DaltaVexViewModel
import link.LinkMetaDataManager
import localization.LocalizationManager
import mapper.ChatMapper
import mapper.CommunityToolbarMapper
import messages.MessagesInteractor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import rest.social.RestApiManager
import share.ShareManager
import social.translation.TranslationRepository
import social.translation.TranslationRepositoryImpl
import social.user.SocialUserViewModel
import theme.ThemeProvider
import ticket.TicketChat
import ticketstreams.TicketStreamsImpl
import translation.ObserveIsMessageTranslationEnabledUseCase
import translationrepo.MessageTranslationDao
import translationrepo.MessageTranslationLocalDataSource
import translationrepo.MessageTranslationRepositoryImpl
import user.SocialUserInteractor

/**
 * The chat and comments screen (SocialScreenType.CHAT: app.chat.bind.ChatFragment, SocialNavigator)
 * and what it needs. The screen takes its presenter from its own Koin scope (it is an
 * AndroidScopeComponent), so the presenter is made for the chat of the screen's args
 * (CommentsArgData under T_2.ARGS_KEY): its messages (MessagesInteractor) of that thread, the
 * ticket streams of a ticket's comments. The chat that is open (ActiveChatProvider), the chats'
 * communities and the message translations are kept app-wide; TranslationRepository (a message's
 * translation, the comments screen's) too.
 */
val chatModule = module {
    single<ActiveChatProvider> { ActiveChatProviderImpl() }
    // The social item views that the chat's lists take (its message rows are rows already).
    single<provider.ViewProvider> { object : provider.ViewProvider {} }
    single { CommunityRepository() }
    single { MessageTranslationRepositoryImpl(MessageTranslationLocalDataSource(MessageTranslationDao())) }
    single<TranslationRepository> { TranslationRepositoryImpl(get<RestApiManager>(), app.translations.TranslationLocalSource()) }

    scope<ChatFragment> {
        scoped {
            val fragment = getSource<ChatFragment>() ?: error("The chat screen's scope has no screen.")
            val argsData = fragment.requireArguments().getParcelable<CommentsArgData>(T_2.ARGS_KEY)
                ?: error("Fragment args missing.")
            val socialUserInteractor = SocialUserInteractor(get<SocialUserViewModel>())
            val configProvider = get<social.ConfigProvider>()
            val communities = ObserveCommunityUseCaseImpl(get())
            ChatPresenter(
                argsData = argsData,
                chatMapper = ChatMapper(get<LocalizationManager>()),
                messagesInteractor = MessagesInteractor(
                    argsData.id,
                    argsData.type.toSocialCommentType(),
                    socialUserInteractor,
                    get<RestApiManager>(),
                    // A ticket's, an event's or a community's comments go through the comments interactor.
                    commentsInteractor = argsData.type.toSocialCommentType()
                        .takeIf { it != SocialCommentType.DIRECT }
                        ?.let { type -> CommentsInteractor(type, argsData.id, get<RestApiManager>(), get()) },
                ),
                // A ticket's comments thread is the one of the ticket's id (comments/v2/ticket): the
                // streams take it at once, so the presenter's ticket chat observes its messages.
                ticketStreams = if (argsData.type == CommentsArgData.Type.TICKET) {
                    TicketStreamsImpl(socialUserInteractor).apply { chatSubject.onNext(TicketChat(argsData.id, argsData.id)) }
                } else {
                    null
                },
                socialUserInteractor = socialUserInteractor,
                linkMetaDataManager = LinkMetaDataManager(),
                configProvider = configProvider,
                offerProvider = get(),
                analyticsEventLogger = analytics.AnalyticsEventLogger(get<analytics.AnalyticsLogger>()),
                socialChatsRepository = get<SocialChatsRepository>(),
                appsFlyerLinkParseManager = get(),
                activeChatProvider = get(),
                themeProvider = getOrNull<ThemeProvider>() ?: chatThemeProvider(androidContext()),
                communityToolbarMapper = CommunityToolbarMapper(),
                shareManager = get<ShareManager>(),
                socialFeatureConfigProvider = configProvider,
                daltaVexStateHandler = get<DaltaVexViewModel>(),
                observeIsMessageTranslationEnabledUseCase = ObserveIsMessageTranslationEnabledUseCase(get()),
                messageTranslationRepository = get<MessageTranslationRepositoryImpl>(),
                languageManager = get(),
                observeCommunityUseCase = communities,
                refreshCommunityUseCase = communities,
                socialFriendsInteractor = SocialFriendsInteractor(get<RestApiManager>()),
            )
        }
    }
}

/** The theme that the device's night mode gives the app (dark in night mode), where the graph has no ThemeProvider. */
private fun chatThemeProvider(context: android.content.Context): ThemeProvider = object : ThemeProvider {
    override fun isDarkTheme(): Boolean =
        (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
}
