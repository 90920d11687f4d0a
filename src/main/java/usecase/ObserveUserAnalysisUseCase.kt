package usecase

import analyses.AnalysisDetailDataModel
import analyses.AnalysisRepository
import com.norrivia.social.data.providers.ticket.SocialNorriviaTicketItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import kotlinx.datetime.Instant
import offer.rest.OfferRestManager
import org.joda.time.DateTime
import rest.analysis.AnalysisRestApi
import social.analysis.Analysis
import social.analysis.AnalysisDetails
import social.analysis.AnalysisId
import social.analysis.User
import social.user.SocialUserViewModel
import ticketdto.TicketSelectionDto
import timber.log.Timber

/**
 * One user analysis for its details screen: the repository's analysis (loaded from the social back
 * end when it isn't stored, then each time it, its likes or its translation change), whether the
 * signed-in social user wrote it, and what the analysis details read of it. A shown translation is
 * the analysis's title and body (the repository's), so no other translations are kept here.
 * The analysis's pick is read once: the social back end's analysis names it (the odd's uuid and the
 * author's ticket, [AnalysisRestApi]) and the offer describes it ([OfferRestManager]: the event's
 * teams, sport and start, the odd's market, name, value and state); an analysis without a pick, or
 * whose event or odd the offer no longer has, has no ticket selection.
 */
class ObserveUserAnalysisUseCase(
    private val repository: AnalysisRepository,
    private val socialUserViewModel: SocialUserViewModel,
    private val analysisRestApi: AnalysisRestApi,
    private val offerRestManager: OfferRestManager,
) {
    operator fun invoke(analysisId: String): Flow<AnalysisDetails> {
        val currentUserId = socialUserViewModel.observeUser().asFlow()
            .map { it.userId.orEmpty() }
            .onStart { emit("") }
            .distinctUntilChanged()
        val pick = flow { emit(loadPick(analysisId)) }
        return combine(repository.observeAnalysis(analysisId), currentUserId, pick) { analysis, userId, pick ->
            analysis.toAnalysisDetails(userId, pick)
        }
    }

    /** The analysis's pick: its odd, its ticket and, while the offer has them, the selection. */
    private class Pick(val oddUuid: String, val ticketId: String, val selection: TicketSelectionDto?)

    private suspend fun loadPick(analysisId: String): Pick? = runCatching {
        val analysis = analysisRestApi.getAnalysis(analysisId)
        val oddUuid = analysis.oddUuid.takeIf { it.isNotEmpty() } ?: return@runCatching null
        Pick(oddUuid, analysis.ticketId, selectionOf(analysis.eventId, oddUuid, analysis.ticketId))
    }.onFailure { Timber.w(it, "The pick of analysis %s not read", analysisId) }.getOrNull()

    /** The odd [oddUuid] of the event [eventId] as a selection of the ticket [ticketId]. */
    private suspend fun selectionOf(eventId: String, oddUuid: String, ticketId: String): TicketSelectionDto? {
        val event = offerRestManager.getEventById(eventId).data.orEmpty().firstOrNull { it.id == eventId } ?: return null
        val odd = event.odds.orEmpty().firstOrNull { it.uuid == oddUuid } ?: return null
        val isOutright = event.home == null && event.away == null
        return TicketSelectionDto(
            eventId = eventId,
            oddName = odd.name,
            status = when (odd.status) {
                "ACTIVE" -> SocialNorriviaTicketItem.Status.ACTIVE
                "BLOCK" -> SocialNorriviaTicketItem.Status.BLOCKED
                "WIN" -> SocialNorriviaTicketItem.Status.WIN
                "LOST" -> SocialNorriviaTicketItem.Status.LOST
                else -> null
            },
            specialName = event.name.takeIf { isOutright },
            team1Name = event.home,
            team2Name = event.away,
            marketName = odd.marketName,
            date = event.startTime?.let { DateTime(it) },
            coefficient = odd.value ?: 0.0,
            id = ticketId.takeIf { it.isNotEmpty() },
            oddId = oddUuid,
            sportId = event.sportId,
            isLive = HomeEventMapper.map(listOf(event)).firstOrNull()?.isLive == true,
        )
    }

    private fun AnalysisDetailDataModel.toAnalysisDetails(currentUserId: String, pick: Pick?): AnalysisDetails =
        AnalysisDetails(
            analysis = Analysis(
                id = AnalysisId(id),
                title = title,
                titleTranslations = emptyMap(),
                body = body,
                bodyTranslations = emptyMap(),
                createdAt = Instant.fromEpochMilliseconds(publishDate),
                eventId = relatedEventId.orEmpty(),
                oddUuid = pick?.oddUuid.orEmpty(),
                ticketId = pick?.ticketId.orEmpty(),
                likesCount = likes,
                viewsCount = 0,
                isLiked = isLiked,
                user = com.norrivia.social.data.User(userId = author.userId, username = author.username, imageUrl = author.imageUrl),
                isCurrentUser = currentUserId.isNotEmpty() && currentUserId == author.userId,
            ),
            tournamentName = "",
            isTicketSharedToFeed = false,
            ticketSelection = pick?.selection,
            liveEvent = null,
        )
}
