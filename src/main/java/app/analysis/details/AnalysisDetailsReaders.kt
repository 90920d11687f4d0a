package app.analysis.details

import com.norrivia.core.language.LanguageType
import com.norrivia.social.data.data.friends.model.SocialFriendState
import event.AnalysisEvent
import kotlinx.coroutines.rx3.asFlow
import social.analysis.Analysis
import social.analysis.AnalysisDetails
import social.friends.state.SocialFriendWithState
import social.friends.state.SocialUserState
import ticketdto.TicketSelectionDto

// What the analysis details (AnalysisDetailsViewModel) read of an analysis and of its author.

/** The analysis itself: its texts, counts and author. */
internal val AnalysisDetails.analysisDetails: Analysis
    get() = analysis

/** The category of the analysis's event: the selections carry none. */
internal val AnalysisDetails.categoryId: String?
    get() = null

/**
 * The event of the analysis's ticket selection (none without a selection): its teams from the
 * selection or the live event; live as the live event says. The analyses carry no score.
 */
internal val AnalysisDetails.event: AnalysisEvent?
    get() = ticketSelection?.let { selection ->
        AnalysisEvent(
            eventId = selection.eventId,
            team1Name = liveEvent?.team1Name ?: selection.team1Name,
            team2Name = liveEvent?.team2Name ?: selection.team2Name,
            score = null,
            isLive = liveEvent?.live ?: selection.isLive,
            isFinished = false,
        )
    }

/** The picks of the analysis's ticket. */
internal val AnalysisDetails.selections: List<TicketSelectionDto>
    get() = listOfNotNull(ticketSelection)

/** The title over the event: its tournament. */
internal val AnalysisDetails.eventTitle: String
    get() = tournamentName

internal val AnalysisDetails.hasTicket: Boolean
    get() = ticketSelection != null

internal val Analysis.analysisId: String
    get() = id.value

internal val Analysis.authorId: String
    get() = user.userId

internal val Analysis.text: String
    get() = body

/** The title's translations by language (those of a known language code). */
internal val Analysis.translatedTitles: Map<LanguageType, String>
    get() = byLanguage(titleTranslations)

/** The text's translations by language (those of a known language code). */
internal val Analysis.translatedTexts: Map<LanguageType, String>
    get() = byLanguage(bodyTranslations)

internal val Analysis.isOwnedByCurrentUser: Boolean
    get() = isCurrentUser

private fun byLanguage(translations: Map<String, String>): Map<LanguageType, String> =
    translations.mapNotNull { (code, text) ->
        LanguageType.entries.firstOrNull { it.code == code }?.let { it to text }
    }.toMap()

/** The signed-in user's relation to the author (null while unknown). */
internal val SocialFriendWithState.relation: SocialUserState?
    get() = state

/** Whether the signed-in user follows the user (or asked to). */
internal val SocialUserState.status: SocialFriendState
    get() = meToFriendState

/** Reports that the analysis was opened ([event]) to the log of the social screens' events. */
internal fun AnalysisDetailsViewModel.trackEvent(event: tracking.AnalysisTrackingEvent) {
    timber.log.Timber.d("Analysis %s of %s opened", event.postId, event.opponentId)
}

/**
 * The user [userId] with the signed-in user's relation to him (loaded with him by the social
 * friends state, FriendsViewModel), each time he is loaded.
 */
internal fun friends.FriendsInteractor.observeFriendWithState(userId: String): kotlinx.coroutines.flow.Flow<SocialFriendWithState?> {
    val friends = app.error.serial.appKoin().get<app.social.friends.FriendsViewModel>()
    return friends.observeUser(userId)
        .map { user -> SocialFriendWithState(user, friends.cachedUserFollows[user.userId]) }
        .asFlow()
}

/** Follows the user [userId] (the social friends state's follow action). */
internal fun friends.FriendsInteractor.follow(userId: String) {
    app.error.serial.appKoin().get<app.social.friends.FriendsViewModel>()
        .performFriendAction(userId, com.norrivia.social.data.data.friends.model.SocialFriendAction.FOLLOW)
}


// What the view model's action steps (DeleteAnalysisContinuation, ReportAnalysisContinuation,
// TranslateContinuation, SubmitValueContinuation) read of it.

/** The analyses of the social back end: the one shown is deleted, reported and translated there. */
internal val AnalysisDetailsViewModel.analysisRepository: analyses.AnalysisRepository
    get() = userAnalysesRepository

/** Sends the screen a one-off [action] (a snackbar's message, ActionNone). */
internal fun AnalysisDetailsViewModel.postAction(action: Any) = sendAction(action)

/** The texts of the delete, report and translate outcomes (one provider for the app, koin). */
internal val AnalysisDetailsViewModel.snackbarMessages: social.analysis.details.AnalysisDetailsOptionsProvider
    get() = app.error.serial.appKoin().get()

internal val social.analysis.details.AnalysisDetailsOptionsProvider.deleteSuccess: Lazy<snackbar.SnackbarMessage>
    get() = lazy { deleteSuccessMessage }

internal val social.analysis.details.AnalysisDetailsOptionsProvider.deleteFailed: Lazy<snackbar.SnackbarMessage>
    get() = lazy { deleteFailedMessage }

internal val social.analysis.details.AnalysisDetailsOptionsProvider.reportSuccess: Lazy<snackbar.SnackbarMessage>
    get() = lazy { reportSuccessMessage }

internal val social.analysis.details.AnalysisDetailsOptionsProvider.reportFailed: Lazy<snackbar.SnackbarMessage>
    get() = lazy { reportFailedMessage }

internal val social.analysis.details.AnalysisDetailsOptionsProvider.translateFailed: Lazy<snackbar.SnackbarMessage>
    get() = lazy { translationFailedMessage }

/** What is translated: the screen's analysis (its id, which the translation call takes). */
internal val AnalysisDetailsViewModel.translationInput: Lazy<String>
    get() = lazyOf(argsData.analysisId)

/** The app's language, which a translation is shown in once it has come. */
internal val AnalysisDetailsViewModel.localeProvider: language.LanguageManager
    get() = languageManager

internal fun language.LanguageManager.getCurrentLanguage(): LanguageType = currentLanguage()

/** The use case that takes a copied ticket's selection (SubmitValueContinuation). */
internal val AnalysisDetailsViewModel.submitValueUseCase: jalvedor.CopySelectionUseCase
    get() = copySelectionUseCase

/** The selection that the copy action carries. */
internal val model.CopyTicketClick.value: ticketdto.TicketSelectionDto
    get() = ticket

// What the share step (ShareAnalysisContinuation) reads of the view model.

/** The social config store (app.config2.ProfileFeatureStore): the share waits for its config. */
internal val AnalysisDetailsViewModel.profileFeatureStore: social.ConfigProvider
    get() = configProvider

/** The signed-in social user, whose id the shared item carries as its sharer. */
internal val AnalysisDetailsViewModel.userFlow: user.SocialUserInteractor
    get() = socialUserInteractor

/** The app's share links (AppsFlyerShareManager): the shared analysis becomes its link. */
internal val AnalysisDetailsViewModel.appsFlyerTracker: share.ShareManager
    get() = shareManager

/** Shares the analysis [item] as its link. */
internal fun share.ShareManager.shareAnalysis(item: com.norrivia.link.share.AnalysisShareItem) = share(item)

/** The social screens' click events: the share click is logged there. */
internal val AnalysisDetailsViewModel.analyticsTracker: analytics.SocialAnalyticsEventLogger
    get() = socialAnalyticsEventLogger

internal fun analytics.SocialAnalyticsEventLogger.track(event: analytics.social.ClickEvent) = logEvent(event)
