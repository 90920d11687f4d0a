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

// What FetchAnalysisContinuation (the copy action: the analysis's pick onto the jalvedor) reads of it.

/** The jalvedor (≈betslip) that the analysis's pick goes on (JalvedorProvider, koin). */
internal val AnalysisDetailsViewModel.jalvedorProvider: app.jalvedor.JalvedorProvider
    get() = app.error.serial.appKoin().get()

/** The social screens' click events (AnalysisCopyClick, AnalysisShareClick). */
internal val AnalysisDetailsViewModel.analyticsTracker: analytics.SocialAnalyticsEventLogger
    get() = socialAnalyticsEventLogger

/**
 * Puts the pick of [analysisJalvedorData] (the odd oddId of the event eventId) on the jalvedor from
 * its screen: the event and odd are read from the offer and added (the first commit's
 * app.jalvedor.AddToJalvedorCoroutine, over app.jalvedor.ResetAction). [onSuccess] once the odd is
 * on the jalvedor; [onError] when the offer has no such event or odd, its call fails or the jalvedor
 * refused the pick (validation, or the pick was there already and the tap took it off). [request]
 * names the analysis, its author and the screen in the log.
 */
internal suspend fun com.norrivia.sport.jalvedor.JalveDorManager.sendAnalysis(
    request: com.norrivia.sport.jalvedor.models.AnalysisJalvedorRequest,
    analysisJalvedorData: ticket.AnalysisTicketInput,
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit,
) {
    val eventId = analysisJalvedorData.eventId
    val oddId = analysisJalvedorData.oddId
    try {
        if (eventId == null || oddId == null) throw IllegalArgumentException("Analysis ${request.analysisId} names no event or odd")
        val offer = app.jalvedor.ResetAction(this, app.error.serial.appKoin().get(), offer.mapper.EventMapper())
        kotlinx.coroutines.coroutineScope {
            app.jalvedor.AddToJalvedorCoroutine(offer, eventId, oddId, null, analysisJalvedorData.jalvedorSource)(this)
        }
        if (oddId !in getJalveDor().itemsUuidsOrEmpty) throw IllegalStateException("Odd $oddId of event $eventId not on the jalvedor")
        timber.log.Timber.d("Pick %s of analysis %s (%s) from %s", oddId, request.analysisId, request.userId, request.screenName)
        onSuccess()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(e)
    }
}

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
