/*
 * Keeps a user's analyses in step between a local analysis store, a translation store and the REST
 * back end. Likes and deletions change the local store first, then call the back end. If that call
 * fails, they undo the local change. observeAnalysis streams one analysis from the local store. It
 * first fetches the analysis from the back end and stores it when it is absent, and it overlays
 * any stored translation. Publishing reports success to subscribers through a shared flow tagged
 * with the current user id, which is derived from the user provider's session changes.
 */
package analyses

import analysis.local.UserAnalysisLocalSource as AnalysisLocalSource
import analysis.local.AnalysisTranslationLocalSource
import analysis.local.UserAnalysisModel
import app.util.toAnalysisModel
import com.norrivia.core.language.LanguageType
import com.norrivia.social.data.UserAnalyses
import com.norrivia.social.data.UserAnalysisLikes
import com.norrivia.social.data.rest.social.model.SocialUserAnalysisLikeBody
import com.norrivia.social.data.rest.social.model.SocialUserAnalysisPublishBody
import com.norrivia.social.data.rest.social.model.SocialUserAnalysisReportBody
import core.coroutines.SuspendLazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import logging.Logger
import rest.analysis.AnalysisRestApi
import rest.social.RestApiManager
import app.usersession.SessionState
import social.analysis.AnalysisId
import social.analysis.AnalysisPublishRequest
import social.analysis.AnalysisPublishedEvent
import social.analysis.AnalysisTranslation
import social.error.SocialException
import user.UserProvider

class UserAnalysisRepository(
    internal val analysesLocalSource: AnalysisLocalSource,
    private val analysesTranslationLocalSource: AnalysisTranslationLocalSource,
    private val restApiManager: AnalysisRestApi,
    private val socialRestApiManager: RestApiManager,
    userProvider: UserProvider
) : AnalysisRepository {

    /**
     * Each session change is cast to SessionState, so a value of any other type throws here.
     * distinctUntilChanged drops repeated emissions for the same user id. Callers using first()
     * suspend until the provider emits.
     */
    private val currentUserId =
        userProvider.doOnUserChanged().asFlow().map {
            (it as SessionState).userId
        }.distinctUntilChanged()

    /**
     * A MutableSharedFlow built with no replay or buffer drops events emitted while it has no
     * subscribers. With subscribers, emit suspends until each of them receives the event.
     */
    private val publishEvents = MutableSharedFlow<AnalysisPublishedEvent>()
    private val analysisUpdates = MutableSharedFlow<Unit>()

    /**
     * Only the first emission of the local messages is read, so the result is a snapshot sorted
     * newest date first, not a live list.
     */
    override val userAnalysesFlow = SuspendLazy {
        analysesLocalSource.messages.first()
            .sortedByDescending { it.date }
            .map { analysis -> analysis.mapToAnalysisDetail() }
    }

    /**
     * The publish event is emitted only after the REST call returns. If the call throws, the
     * exception propagates and no event is sent.
     */
    override suspend fun publishAnalysis(request: AnalysisPublishRequest) {
        restApiManager.publishAnalysis(
            SocialUserAnalysisPublishBody(
                request.title,
                request.body,
                request.language,
                request.analysisId,
                request.eventId
            )
        )

        publishEvents.emit(AnalysisPublishedEvent(currentUserId.first()))
    }

    /**
     * The like is applied locally before the request. It is rolled back only for SocialException;
     * any other exception propagates and leaves the local like in place.
     */
    override suspend fun likeAnalysis(analysisId: String) {
        analysesLocalSource.likeMessage(analysisId)

        try {
            restApiManager.likeAnalysis(SocialUserAnalysisLikeBody(analysisId))
        } catch (e: SocialException) {
            Logger.log("Failed to like analysis ${e.message}")
            analysesLocalSource.unlikeMessage(analysisId)
        }
    }

    /**
     * Any Exception from either step leads to restoreMessage. That includes a failure of the local
     * delete itself, in which case the restore runs on a record that was never removed.
     */
    override suspend fun deleteAnalysis(analysisId: String) {
        try {
            analysesLocalSource.deleteMessage(analysisId)
            restApiManager.deleteAnalysis(analysisId)
        } catch (e: Exception) {
            Logger.log("Deleting analysis failed with $e")
            // Undo the local deletion when the remote one fails
            analysesLocalSource.restoreMessage(analysisId)
        }
    }

    override fun observeAnalysis(analysisId: String): Flow<AnalysisDetailDataModel> {
        // onStart runs its block on every collection, before the local flow is read. combine emits
        // only once both the analysis and its translation flow have produced a value, and it
        // re-applies the translation whenever either changes.
        return analysesLocalSource.observeMessage(analysisId)
            .onStart {
                // Loads the analysis from the API when it is not stored locally
                val storedAnalysis = analysesLocalSource.observeMessage(analysisId)
                    .firstOrNull { it?.messageId == analysisId }

                // A matching local record means no network calls are made. The local flow then
                // supplies the value directly.
                if (storedAnalysis != null) return@onStart

                val analysis = restApiManager.getAnalysis(analysisId)

                // Likes are requested for this single id. The analysis counts as liked when its id
                // appears in the returned userAnalysisIds.
                val analysesLikes = restApiManager.getLikes(listOf(analysis.id))
                // The author comes from an Rx call, and await suspends until it completes. Its
                // error is rethrown and ends the collecting flow.
                val user = socialRestApiManager.getUser(analysis.userId).await()

                val isLiked = analysis.id in analysesLikes.userAnalysisIds.toSet()
                // Upserting the built model makes the local observeMessage flow emit it, which
                // feeds the mapNotNull and combine steps below.
                analysis.toAnalysisModel(
                    isLiked = isLiked,
                    user = user,
                    currentUserId = currentUserId.first()
                ).also { model ->
                    analysesLocalSource.upsertMessages(listOf(model))
                }
            }
            .mapNotNull { it?.mapToAnalysisDetail() }
            .combine(analysesTranslationLocalSource.observeTranslation(analysisId)) { analysis, translation ->
                analysis.mapTranslation(translation)
            }
    }

    /**
     * This mirrors likeAnalysis. The like is removed locally first, and on SocialException it is
     * restored with likeMessage.
     */
    override suspend fun unlikeAnalysis(analysisId: String) {
        analysesLocalSource.unlikeMessage(analysisId)

        try {
            restApiManager.unlikeAnalysis(SocialUserAnalysisLikeBody(analysisId))
        } catch (e: SocialException) {
            Logger.log("Failed to remove like from analysis ${e.message}")
            analysesLocalSource.likeMessage(analysisId)
        }
    }

    override suspend fun reportAnalysis(analysisId: String) {
        // The lookup uses the current local snapshot. It throws NoSuchElementException when the
        // analysis is not stored, so no report request is sent then.
        val analysis =
            analysesLocalSource.messages.first().first { it.messageId == analysisId }
        val userId = analysis.user.userId

        restApiManager.reportAnalysis(
            SocialUserAnalysisReportBody(userId, analysisId)
        )
    }

    override suspend fun translateAnalysis(analysisId: String, language: LanguageType) {
        val existingTranslation = analysesTranslationLocalSource
            .observeTranslation(analysisId, language)
            .first()

        // A stored translation for this analysis and language means nothing is fetched. Repeated
        // calls for the same language hit the back end at most once per saved result.
        if (existingTranslation != null) return

        val analysisResponse = restApiManager.translateAnalysis(analysisId, language)

        val translation = AnalysisTranslation(
            analysisId = AnalysisId(analysisId),
            title = analysisResponse.translatedTitle,
            body = analysisResponse.translatedBody,
            language = language
        )

        // After saving, observers of this analysis's translation receive the new title and body
        // through the translation store.
        analysesTranslationLocalSource.saveTranslation(translation)
    }

    /**
     * The analyses of the user [userId], with their authors (UserAnalysesLoader); the signed-in
     * user ([currentUserId]) is the one whose likes are read for them (fetchLikes).
     */
    suspend fun getUserAnalyses(userId: String, currentUserId: String): UserAnalyses =
        restApiManager.getUserAnalyses(userId)

    /** The analyses of the event [eventId], with their authors (UserAnalysesLoader). */
    suspend fun getEventAnalyses(eventId: String, currentUserId: String): UserAnalyses =
        restApiManager.getEventAnalyses(eventId)

    /**
     * The popular analyses for the signed-in user [currentUserId], with their authors
     * (UserAnalysesLoader); the back end's popular list takes no search term ([searchTerm]).
     */
    suspend fun getPopularAnalyses(searchTerm: String, currentUserId: String): UserAnalyses =
        restApiManager.getPopularAnalyses(currentUserId)

    /** The analyses of the tournaments [tournamentIds] (comma-joined), with their authors (UserAnalysesLoader). */
    suspend fun getCompetitionAnalyses(tournamentIds: String, currentUserId: String): UserAnalyses =
        restApiManager.getTournamentAnalyses(tournamentIds)

    /**
     * The analyses of [page] as the analysis store keeps them, each with its author from the page and
     * whether the signed-in user ([currentUserId]) likes it, its likes read in one call
     * (social.articles.SyncFlowCollector's analyses pages).
     */
    suspend fun mapAnalyses(page: UserAnalyses, currentUserId: String): List<UserAnalysisModel> {
        // One likes request covers every analysis on the page. The ids become a set so each
        // membership check below needs no list scan.
        val liked = fetchLikes(page.userAnalyses.map { it.id }).userAnalysisIds.toSet()
        // Each author is looked up in page.users. first throws if an analysis's userId has no
        // matching user on the page.
        return page.userAnalyses.map { analysis ->
            analysis.toAnalysisModel(
                isLiked = analysis.id in liked,
                user = page.users.first { it.userId == analysis.userId },
                currentUserId = currentUserId,
            )
        }
    }

    /** Which of the analyses [analysisIds] the signed-in user likes, in one call (LikedAnalysesCollector). */
    suspend fun fetchLikes(analysisIds: List<String>): UserAnalysisLikes = restApiManager.getLikes(analysisIds)

    /**
     * A null translation returns the model unchanged. Otherwise the title and body are replaced
     * and wasTranslated is set to true, while the id, author, likes and dates are kept.
     */
    private fun AnalysisDetailDataModel.mapTranslation(
        translation: AnalysisTranslation?
    ): AnalysisDetailDataModel =
        translation?.let {
            copy(
                body = it.body,
                title = it.title,
                wasTranslated = true
            )
        } ?: this

    /**
     * A null messageTitle becomes an empty string, so the detail model's title is never null. The
     * other fields are copied from the stored record as they are.
     */
    private fun UserAnalysisModel.mapToAnalysisDetail(): AnalysisDetailDataModel {
        return AnalysisDetailDataModel(
            id = messageId,
            author = user.map(),
            title = messageTitle.orEmpty(),
            body = messageBody,
            status = messageStatus,
            publishDate = date,
            likes = likes,
            isLiked = isLiked,
            relatedEventId = eventId
        )
    }
}
