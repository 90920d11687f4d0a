/*
 * Implements several social provider interfaces in one class, serving user, comment, profile, room
 * and feed data to other screens. Most members wrap RxJava streams from the injected interactors
 * and repositories and map them to screen states. On error they switch to fallback values instead
 * of failing. Two members are functional-interface sources built from lambdas. Some dependencies
 * are public properties, for example insightsOddsSectionMapper, which OddsCombiningCollector
 * reads.
 */
package app.jalvedor

import analyses.AnalysisRepository
import app.analysisflags.ObserveAreAnalysesEnabledUseCase
import app.analysisflags.ObserveAreOfferAnalysesEnabledUseCase
import remote.config.domain.ObserveRemoteConfigRxUseCase
import app.backendactions.SendSocialBackendActionUseCase
import em.ObserveMelbeTorSelectionsUseCase
import app.social.leagues.LeaguesFlowProvider
import ixtenia.IxteNiaUiStateMapper
import app.comments.SocialCommentsRepository
import app.competition.CompetitionSocialProvider
import social.ConfigProvider
import app.eventnews.ObserveEventNewsUseCase
import app.home.HomeSocialProvider
import app.insights.InsightsOddsSectionMapper
import app.social.signup.SocialSignUpManager
import social.leaderboard.LeaderboardStrings
import Nm.LeaguesRepository
import theme.ThemeProvider
import app.publish.BelriTorPublishManager
import app.rooms.RoomsInteractor
import wellabex.RoomStateMapper
import wellabex.SocialRoomsMapper
import app.selections.SocialSelectionsManager
import app.social.dependencies.ScreenDependencies
import app.social.friends.FriendsViewModel
import app.social.providers.SocialHubProvider
import app.sport.social.SportSocialProvider
import app.swipe.MelbeTorBannerMapper
import app.tickets.TicketProviderMapper
import social.user.SocialUserViewModel
import social.user.SocialUserWrapper
import social.error.SocialException
import com.norrivia.social.data.data.model.SocialErrorType
import socialproviders.SocialUserSource
import socialproviders.UserSocialProvider
import app.widgets.SocialWidgetProvider
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveLeagueUseCase
import com.norrivia.social.data.data.leagues.domain.usecase.ObserveLeagueUserHasJoinedUseCase
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.social.data.data.comments.model.SocialComment
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow

internal class SocialHubInteractor(
    val socialFriendsInteractor: FriendsViewModel,
    private val roomsInteractor: RoomsInteractor,
    private val socialSelectionsManager: SocialSelectionsManager,
    private val socialSelectionsMapper: ScreenDependencies,
    private val socialRoomsMapper: SocialRoomsMapper,
    private val socialRoomBannerMapper: RoomStateMapper,
    val socialInviteManager: SocialSignUpManager,
    private val belriTorPublishManager: BelriTorPublishManager,
    val socialUserInteractor: SocialUserViewModel,
    private val configProvider: ConfigProvider,
    private val socialCommentsRepository: SocialCommentsRepository,
    private val getStaticAssetImageUrlUseCase: ObserveRemoteConfigRxUseCase,
    private val observeMelbeTorSelectionsUseCase: ObserveMelbeTorSelectionsUseCase,
    private val melbeTorMapper: MelbeTorBannerMapper,
    private val ticketProviderMapper: TicketProviderMapper,
    private val themeProvider: ThemeProvider,
    private val leaguesRepository: LeaguesRepository,
    private val observeLeagueUseCase: ObserveLeagueUseCase,
    private val observeChallengePointsFormatUseCase: LeaguesFlowProvider,
    private val ixteNiaUiStateMapper: IxteNiaUiStateMapper,
    private val observeLeagueUserHasJoinedUseCase: ObserveLeagueUserHasJoinedUseCase,
    private val leaguesAlertMapper: LeaderboardStrings,
    private val observeEventNewsUseCase: ObserveEventNewsUseCase,
    private val analysesRepository: AnalysisRepository,
    val insightsOddsSectionMapper: InsightsOddsSectionMapper,
    private val observeAreAnalysesEnabledUseCase: ObserveAreAnalysesEnabledUseCase,
    private val observeAreOfferAnalysesEnabledUseCase: ObserveAreOfferAnalysesEnabledUseCase,
    private val sendSocialBackendActionUseCase: SendSocialBackendActionUseCase,
) : CompetitionSocialProvider, SocialHubProvider,
    SportSocialProvider,
    SocialWidgetProvider, HomeSocialProvider, UserSocialProvider {

    /**
     * The social user of the session for the account hub: the one loaded now (and published to the
     * session), then each change; a player whose social user can't be loaded (no social profile)
     * gets a user-less state first, with the error.
     */
    override val socialUserSource: SocialUserSource = SocialUserSource {
        // ofType passes only SocialUserWrapper emissions; values of any other type are dropped
        // without error.
        socialUserInteractor.loadCurrentUser()
            .ofType(SocialUserWrapper::class.java)
            .onErrorResumeNext { error: Throwable ->
                val socialError = error as? SocialException ?: SocialException(type = SocialErrorType.NO_SOCIAL_PROFILE, originalException = error)
                // After an error the stream switches to observeUser, preceded by a user-less
                // wrapper that carries the error. Subscribers therefore see the failure once and
                // then each later user change.
                socialUserInteractor.observeUser().startWithItem(SocialUserWrapper(error = socialError))
            }
    }

    // Each config emission is mapped to its version and flatMapped into a page stream for that
    // version. flatMap merges these streams, so pages for earlier versions can keep arriving next
    // to those for newer ones.
    override fun observeComments(commentType: SocialCommentType, parentId: String): Observable<PagingData<SocialComment>> =
        socialCommentsRepository.configProvider
            .observeConfig()
            .map { config -> config.version }
            .flatMap { version ->
                socialCommentsRepository
                    .observePage(
                        version = version,
                        commentType = commentType,
                        parentId = parentId,
                    )
            }

    override suspend fun loadChallengesProfile(): UserProfileArgData? {
        // Only the first user state is read. The call suspends until observeUser emits, and first
        // throws NoSuchElementException if the stream completes empty.
        val userId = socialUserInteractor.observeUser()
            .asFlow()
            .map { userState -> userState.userId }
            .first()
        // A null userId returns null rather than profile arguments.
        return if (userId != null) {
            UserProfileArgData(
                userId,
                pageType = UserProfileArgData.PageType.CHALLENGES,
            )
        } else {
            null
        }
    }

    /**
     * Whether there are social rooms to show: true while the loaded rooms hold at least one, false
     * while there are none or they failed to load (a load error ends in false instead of an error).
     */
    val roomsSource: RoomsAvailabilitySource = RoomsAvailabilitySource {
        // onErrorReturn comes before asFlow, so on error the flow emits false and completes
        // instead of failing.
        roomsInteractor.observeRooms()
            .map { rooms -> rooms.state.isNotEmpty() }
            .onErrorReturn { false }
            .asFlow()
    }

    // first throws NoSuchElementException when no room has the competitionId. onErrorReturn turns
    // that, like any other error, into a default CompetitionLeagueState and completes the stream.
    override fun observeCompetitionLeague(competitionId: String): Observable<CompetitionLeagueState> =
        roomsInteractor.observeRooms()
            .map { it.state.first { room -> room.roomId == competitionId } }
            .map { room -> socialRoomsMapper.mapToCompetitionLeagueState(room) }
            .onErrorReturn { CompetitionLeagueState() }

    // combineLatest emits once rooms and social config have both emitted, then on each change of
    // either. Rooms are cut to maxItems before mapping: 5 rooms with maxItems 3 map only the first
    // 3. A negative maxItems makes take throw, which also ends in the empty SocialFeedState.
    override fun observeSocialFeed(maxItems: Int): Observable<SocialFeedState> =
        Observables.combineLatest(roomsInteractor.observeRooms(), configProvider.observeSocialConfig())
            .map { (rooms, config) -> rooms.state.take(maxItems) to config }
            .map { (rooms, config) -> socialRoomsMapper.mapToFeed(rooms, config) }
            .map { feed -> SocialFeedState(feed) }
            .onErrorReturn { SocialFeedState() }

}
