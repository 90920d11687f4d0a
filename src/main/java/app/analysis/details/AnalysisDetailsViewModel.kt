/*
 * Builds the state of an analysis details screen and handles its user actions. It watches the
 * analysis by id, then the analysis owner and their relation, the followed user ids, a
 * translations feature flag and several local flags, and combines them into one
 * `AnalysisDetailsUiState`. That state holds localized labels, the title and text (translated or
 * original), event odds and score, follow info, the ticket and the owner or visitor options.
 * `onStart` waits for the first analysis, then sends a tracking event and a backend action.
 * `onAction` sends each click to a use case, to navigation, to a local flag change or to a
 * continuation object.
 */
package app.analysis.details

import social.analysis.AnalysisDetails
import analytics.SocialAnalyticsEventLogger
import androidx.lifecycle.viewModelScope
import backend.SendSocialBackendActionUseCase
import backendaction.BackendActionRequest
import viewmodel.BaseViewModel
import jalvedor.CopySelectionUseCase
import jalvedor.SocialJalvedorProvider
import com.norrivia.core.language.LanguageType
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.social.feature.app.useranalyses.details.model.UserAnalysisDetailsArgsData
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.navigation.SocialTicketScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import social.ConfigProvider
import event.AnalysisEventMapper
import event.AnalysisEventUiState
import analytics.social.AnalysisTranslateClick
import extensions.toStateFlow
import follow.Follow
import follow.FollowersInfo
import follow.Following
import formatting.formatCount
import friends.FriendsInteractor
import friendship.FriendshipStatus
import social.friends.state.SocialFriendWithState
import icons.SportIconRequest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import language.LanguageManager
import mapper.UserAnalysisDetailsScreenMapper
import social.analysis.details.UserAnalysisDetailsScreenMapperInputModel
import model.AnalysisAction
import model.AnalysisDetailsUiState
import model.AnalysisDetailsUiStateDefaults
import model.CopyTicketClick
import model.DeleteClick
import model.FollowClick
import model.LikeClick
import model.OwnerOptionsUiState
import model.ReportClick
import model.ShareClick
import model.ShareFinished
import model.ShareStarted
import model.TicketClick
import model.TranslateToggle
import model.UserClick
import model.VisitorOptionsUiState
import navigation.NavigateAction
import analyses.AnalysisRepository
import share.ShareManager
import snackbar.SnackbarMessage
import state.ShowSnackbarAction
import tracking.AnalysisTrackingEvent
import analyses.LikeAnalysisUseCase
import usecase.ObserveIsAnalysisTranslationEnabledUseCase
import usecase.ObserveUserAnalysisUseCase
import user.SocialUserInteractor

class AnalysisDetailsViewModel(
    internal val argsData: UserAnalysisDetailsArgsData,
    internal val screenName: String,
    observeUserAnalysisUseCase: ObserveUserAnalysisUseCase,
    socialJalvedorProvider: SocialJalvedorProvider,
    private val likeAnalysisUseCase: LikeAnalysisUseCase,
    internal val userAnalysesRepository: AnalysisRepository,
    private val socialFriendsInteractor: FriendsInteractor,
    internal val copySelectionUseCase: CopySelectionUseCase,
    private val sendSocialBackendActionUseCase: SendSocialBackendActionUseCase,
    private val screenMapper: UserAnalysisDetailsScreenMapper,
    internal val shareManager: ShareManager,
    internal val configProvider: ConfigProvider,
    internal val socialAnalyticsEventLogger: SocialAnalyticsEventLogger,
    internal val socialUserInteractor: SocialUserInteractor,
    observeIsAnalysisTranslationEnabledUseCase: ObserveIsAnalysisTranslationEnabledUseCase,
    internal val languageManager: LanguageManager,
) : BaseViewModel() {

    /**
     * Work runs on the IO dispatcher but still stops when the ViewModel is cleared; the combined
     * UI state and the translation job use this scope.
     */
    private val scope = viewModelScope + Dispatchers.IO

    /**
     * Goes to the mapper as the selection-adding progress flag and to `mapOdds`; the error handler
     * below sets it back to false.
     */
    internal val isLoadingState = MutableStateFlow(false)
    /**
     * True while a translation is running; `TranslateToggle` is ignored until it clears, and the
     * mapper gets it as the translation-in-progress flag.
     */
    internal val isSending = MutableStateFlow(false)
    /**
     * Null means the original title and text are shown; a set language picks the matching entries
     * from the translated maps.
     */
    internal val languageTypeState = MutableStateFlow<LanguageType?>(null)

    /**
     * Null values are dropped, so collectors, including `first()` in `onStart`, wait until a real
     * analysis arrives.
     */
    internal val analysisState =
        observeUserAnalysisUseCase(argsData.analysisId)
            .catch {
                // An upstream error resets the loading flag and is shown in a snackbar; the screen
                // keeps whatever state it last showed.
                isLoadingState.update { false }
                // The key is resolved through the screen mapper, so the snackbar text follows the
                // app language.
                postAction(ShowSnackbarAction(SnackbarMessage(screenMapper.localize("label_social_error_generic"))))
            }
            .toStateFlow()
            .filterNotNull()

    // Owner of the analysis together with the current relation to them
    private val analysisOwnerState =
        analysisState.flatMapLatest { analysis ->
            socialFriendsInteractor.observeFriendWithState(analysis.analysisDetails.user.userId)
        }

    /**
     * Set by `ShareStarted` and cleared by `ShareFinished`; it controls the share dialog flag and
     * goes into both option states.
     */
    private val isSharing = MutableStateFlow(false)
    /**
     * Only the ids are kept, so the combine block can test the author with a plain membership
     * check.
     */
    private val followedUserIds =
        socialJalvedorProvider
            .observeFollowedUserIds()
            .map { list -> list.map { it.userId } }

    /**
     * `combine` emits only after all eight flows have emitted at least once, and `values` comes
     * back in argument order, so the casts below must keep the same positions. Until then
     * `stateIn` shows `LOADING`, and it keeps the upstream alive for 5 s after the last subscriber
     * leaves.
     */
    val uiState: StateFlow<AnalysisDetailsUiState> = combine<Any?, AnalysisDetailsUiState>(
        analysisState,
        languageTypeState,
        followedUserIds,
        isLoadingState,
        analysisOwnerState,
        isSharing,
        isSending,
        observeIsAnalysisTranslationEnabledUseCase.featureFlagProvider.observeFlag(
            "super-social.analysis-translations",
            false,
            FeatureFlagProductKey.DEFAULT,
        ),
    ) { values ->
        val analysis = values[0] as AnalysisDetails
        // May be null, which means no translation has been requested.
        val translatedLanguage = values[1] as LanguageType?
        val followedUserIds = values[2] as List<*>
        val isLoading = values[3] as Boolean
        val analysisOwner = values[4] as SocialFriendWithState?
        val isSharing = values[5] as Boolean
        val isSending = values[6] as Boolean
        val isTranslationsFeatureEnabled = values[7] as Boolean
        val mapper = screenMapper
        // The owner must be present here; a null owner emission throws inside the combine.
        val ownerUser = analysisOwner!!
        // True when the author's id is among the followed ids; it decides the added-to-list state
        // of the odds and the mapper input.
        val isOwnedByFollowedUser = analysis.analysisDetails.authorId in followedUserIds
        val postInput = UserAnalysisDetailsScreenMapperInputModel(
            analysisDetails = analysis,
            socialFriendWithState = ownerUser,
            eventAddedToJalvedor = isOwnedByFollowedUser,
            isAddingSelectionToJalvedorInProgress = isLoading,
            shouldShowDialog = isSharing,
            isTranslationEnabled = isTranslationsFeatureEnabled,
            currentTranslation = translatedLanguage,
            isTranslationInProgress = isSending,
        )

        // `Locale.ROOT` keeps the uppercasing the same whatever the device locale is.
        val shareLabel = mapper.localize("label_news_article_share_button").uppercase(Locale.ROOT)
        val details = analysis.analysisDetails
        // Falls back to an empty string when no icon is found for the sport and category.
        val sportIcon: CharSequence =
            mapper.sportIconProvider.getIcon(SportIconRequest(analysis.sport, analysis.categoryId, null, 9))?.icon ?: ""

        val translatedTitle = details.translatedTitles[translatedLanguage]
        // The translated title is used only when the flag is on and an entry exists for the chosen
        // language; otherwise the original title is shown. For example, with the flag on, a
        // language chosen and no entry for it, the original title is shown.
        val title = (if (isTranslationsFeatureEnabled) translatedTitle else null) ?: details.title

        val eventMapper = mapper.eventMapper
        // An event without a score gives no event section at all.
        val eventUiState = analysis.event
            ?.takeIf { it.score != null }
            ?.let { event ->
                val eventName = AnalysisEventMapper.mapName(event)
                val odds = eventMapper.mapOdds(details, analysis.selections, isLoading, isOwnedByFollowedUser)
                // For events that are neither live nor finished, the section still appears, but
                // with a null score.
                val hasScore = event.isLive || event.isFinished
                val score = if (hasScore) AnalysisEventMapper.mapScore(event) else null
                AnalysisEventUiState(analysis.eventTitle, eventName, odds, score)
            }

        val translatedText = details.translatedTexts[translatedLanguage]
        // Same fallback as the title: the translated text is used only with the flag on and an
        // entry present, otherwise `details.text`.
        val text = (if (isTranslationsFeatureEnabled) translatedText else null) ?: details.text

        val viewsCount = details.viewsCount
        // A count of 1 uses the alternate key (singular wording); 0 or 5 use the normal key. Both
        // pass the formatted count into the template.
        val viewsLabel = if (viewsCount == 1) {
            String.format(mapper.localize("social.analysis.card.views_alt"), formatCount(viewsCount))
        } else {
            String.format(mapper.localize("social.analysis.card.views"), formatCount(viewsCount))
        }
        // A zero or negative like count gives an empty label.
        val likesLabel = details.likesCount.takeIf { it > 0 }?.let { formatCount(it) } ?: ""

        val userState = mapper.userMapper.mapUser(ownerUser.user, null)
        val followersLabel = mapper.localize("label_social_followers")
        val relation = ownerUser.relation
        // Only `NONE` offers Follow; `FOLLOWING`, `REQUESTED` and a missing relation all show
        // Following.
        val followButton = if (relation != null) {
            when (relation.status) {
                FriendshipStatus.NONE -> Follow(mapper.localize("label_social_action_follow"))
                FriendshipStatus.FOLLOWING, FriendshipStatus.REQUESTED ->
                    Following(mapper.localize("label_social_action_following"))
            }
        } else {
            Following(mapper.localize("label_social_action_following"))
        }
        val followersInfo = FollowersInfo(userState, followersLabel, followButton)

        // The ticket is mapped only when the analysis has one.
        val ticket = if (analysis.hasTicket) mapper.mapTicket(analysis) else null
        // The owner gets only the delete option and a visitor only the report option; both carry
        // the sharing flag.
        val options = if (details.isOwnedByCurrentUser) {
            OwnerOptionsUiState(isSharing, listOf(mapper.deleteOption))
        } else {
            VisitorOptionsUiState(isSharing, listOf(mapper.reportOption))
        }
        // Without the feature flag there is no translation control, just as title and text stay
        // untranslated.
        val translation = if (isTranslationsFeatureEnabled) mapper.mapTranslation(postInput) else null

        AnalysisDetailsUiState(
            shareLabel,
            details.analysisId,
            sportIcon,
            title,
            eventUiState,
            text,
            viewsLabel,
            likesLabel,
            details.isLiked,
            followersInfo,
            ticket,
            options,
            translation,
        )
    }.stateIn(scope, SharingStarted.WhileSubscribed(5000), AnalysisDetailsUiStateDefaults.LOADING)

    /**
     * Suspends until the first analysis arrives. The tracking event is sent first, then the
     * backend action for the author and analysis id.
     */
    override fun onStart() {
        launchAction {
            val analysis = analysisState.first()
            val userId = analysis.analysisDetails.user.userId
            val details = analysis.analysisDetails

            trackEvent(AnalysisTrackingEvent(opponentId = userId, postId = details.analysisId))

            sendSocialBackendActionUseCase.execute(
                BackendActionRequest(
                    userId = details.user.userId,
                    id = details.analysisId,
                )
            )
        }
    }

    /**
     * Clicks that do work go through `launchAction` or continuation objects; navigation and
     * share-flag changes run at once.
     */
    fun onAction(actionData: AnalysisAction) {
        when (actionData) {
            is LikeClick -> launchAction { likeAnalysisUseCase(argsData.analysisId) }
            is FollowClick -> launchAction { socialFriendsInteractor.follow(actionData.userId) }
            is CopyTicketClick -> launchAction { FetchAnalysisContinuation(this)() }
            is TicketClick -> {
                navigate(
                    NavigateAction(
                        SocialTicketScreenType.TICKET_DETAILS,
                        actionData.ticketId
                    )
                )
            }
            is UserClick -> navigate(
                NavigateAction(
                    screenType = SocialScreenType.USER_PROFILE,
                    argsData = UserProfileArgData(actionData.userId)
                )
            )
            // The share flags change in step, so the combined state rebuilds with the dialog flag
            // set or cleared.
            ShareStarted -> isSharing.update { true }
            ShareClick -> launchAction { ShareAnalysisContinuation(this)() }
            DeleteClick -> launchAction { DeleteAnalysisContinuation(this)() }
            ReportClick -> launchAction { ReportAnalysisContinuation(this)() }
            ShareFinished -> isSharing.update { false }
            TranslateToggle -> {
                // Stops a second request, or a toggle back, while a translation is still being
                // sent.
                if (isSending.value) return
                val translatedLanguage = this.languageTypeState.value
                // A second toggle clears the language and goes back to the original text;
                // otherwise a translation starts in the current app language.
                if (translatedLanguage != null) {
                    languageTypeState.update { null }
                } else {
                    val currentLanguage = languageManager.currentLanguage()

                    // The explicit label is needed because inside `launch` `this` is the coroutine
                    // scope; the job runs on the IO-backed scope.
                    scope.launch { TranslateContinuation(this@AnalysisDetailsViewModel, currentLanguage)() }

                    // Logged only when a translation is requested, not when going back to the
                    // original.
                    socialAnalyticsEventLogger.logEvent(AnalysisTranslateClick(argsData.analysisId))
                }
            }
        }
    }
}
