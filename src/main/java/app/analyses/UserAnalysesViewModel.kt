package app.analyses

import analyses.AnalysisModel
import analyses.ObserveAnalysesUseCase
import analysis.feed.AnalysisClick
import analysis.feed.AnalysisStateMapper
import analysis.feed.GuestMessage
import analysis.feed.InputModel
import analysis.feed.MyProfileMessage
import analysis.feed.OtherUser
import analysis.feed.UserClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.social.friends.FriendsViewModel
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.social.feature.app.useranalyses.list.model.UserAnalysesArgsData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.rx3.asFlow
import message.EmptyMessage
import social.analysis.Analysis
import social.analysis.AnalysisExpanded
import social.analysis.Popular
import social.ConfigProvider
import social.analysis.User
import social.feed.SocialUserMapper
import social.user.SocialUserViewModel
import timber.log.Timber
import uistate.UiState

/**
 * The list of a user's analyses (SocialScreenType.USER_ANALYSES; a profile's analyses page, a social ticket's
 * analyses), or with no user the popular analyses (SocialScreenType.POPULAR_ANALYSES, the explore feed's "see all"): a plain view model, as the first commit has only its actions ([AnalysesAction]) and the feed's mapper
 * ([AnalysisStateMapper]). It loads the user's analyses once ([ObserveAnalysesUseCase] for User(userId): the social
 * back end's user-analyses/user, with the signed-in player's likes) and gives the mapper's state: the analysis cards,
 * or the empty state of the player's own profile, of another user's (by his name) or of a guest. A tap on a card
 * opens the analysis's details, a tap on its author his profile ([navigation]). [socialUserMapper] is the card
 * mapper's user mapper, which resolves the authors' images against the social config ([configProvider]).
 */
internal class UserAnalysesViewModel(
    private val args: UserAnalysesArgsData,
    private val observeAnalysesUseCase: ObserveAnalysesUseCase,
    private val stateMapper: AnalysisStateMapper,
    private val socialUserViewModel: SocialUserViewModel,
    private val friendsViewModel: FriendsViewModel,
    private val configProvider: ConfigProvider,
    private val socialUserMapper: SocialUserMapper,
) : ViewModel() {

    private val state = MutableStateFlow<UiState?>(null)

    /** The list's state; null while it loads. */
    val uiState: StateFlow<UiState?> = state

    private val navigationEvents = Channel<Pair<NavigationKey, Any?>>(Channel.BUFFERED)

    /** The screens that the list's taps open: a key and its args. */
    val navigation: Flow<Pair<NavigationKey, Any?>> = navigationEvents.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            // No user: the popular analyses of the explore feed (its own source, Popular(7)).
            val source = args.userId?.let(::User) ?: Popular(POPULAR_DAYS)
            val analyses = observeAnalysesUseCase(source).first() as List<AnalysisModel>
            val input = InputModel(
                loadingJalvedorSelections = emptySet(),
                jalvedorSelections = ArrayList(),
                analyses = analyses.map(::toExpanded),
                // The mapper reads the empty message only for an empty list; a full one doesn't ask whose it is.
                emptyMessage = if (analyses.isEmpty()) emptyMessage() else GuestMessage,
            )
            // The cards' authors resolve their images against the social config (the card mapper's user mapper).
            socialUserMapper.imageUrlResolver = configProvider.observeConfig().asFlow().first()
            state.value = stateMapper.toUiState(input)
        }
    }

    /** A tap in the list: a card opens its analysis, its author his profile; a like is not taken here. */
    fun onAction(action: AnalysesAction) {
        val click = (action as? AnalysesFeed)?.feedUiAction ?: return
        when (click) {
            is AnalysisClick -> navigationEvents.trySend(SocialScreenType.USER_ANALYSIS_DETAILS to click.id)
            is UserClick -> navigationEvents.trySend(SocialScreenType.USER_PROFILE to UserProfileArgData(userId = click.userId))
            else -> Timber.d("Not handled in the analyses list: %s", click)
        }
    }

    /** Whose empty list this is: a guest's (no social user), the player's own, or another user's (by his name). */
    private suspend fun emptyMessage(): EmptyMessage {
        // The popular list has no owner: its empty state is the plain "no analyses" title.
        val userId = args.userId ?: return GuestMessage
        val currentUserId = runCatching { withTimeoutOrNull(USER_TIMEOUT_MS) { socialUserViewModel.observeUser().asFlow().first().user?.userId } }.getOrNull()
        return when {
            currentUserId.isNullOrEmpty() -> GuestMessage
            currentUserId == userId -> MyProfileMessage
            else -> OtherUser(runCatching { withTimeoutOrNull(USER_TIMEOUT_MS) { friendsViewModel.observeUser(userId).asFlow().first().username } }.getOrNull().orEmpty())
        }
    }

    /** An analysis of the list as the feed's mapper reads it: no ticket selection and no live event are loaded here. */
    private fun toExpanded(model: AnalysisModel): AnalysisExpanded = AnalysisExpanded(
        analysis = Analysis(
            id = model.id,
            title = model.title,
            titleTranslations = emptyMap(),
            body = model.body,
            bodyTranslations = emptyMap(),
            createdAt = model.createdAt,
            eventId = model.eventId,
            oddUuid = model.oddUuid,
            ticketId = model.ticketId,
            likesCount = model.likesCount,
            viewsCount = model.viewsCount,
            isLiked = model.isLiked,
            user = model.user,
            isCurrentUser = model.isCurrentUser,
        ),
        ticketSelection = null,
        liveEvent = null,
    )

    private companion object {
        /** How long the empty list waits for the signed-in social user, or the listed user's name. */
        const val USER_TIMEOUT_MS = 5_000L

        /** The explore feed's popular analyses: ObserveAnalysesUseCase's Popular(7), as ExploreFeedViewModel loads them. */
        const val POPULAR_DAYS = 7
    }
}
