package app.analyses.publish

import analyses.AnalysisRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ticket.mapping.TicketMapper
import com.norrivia.social.data.data.ticket.domain.model.SocialSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.datetime.Clock
import language.LanguageManager
import rest.social.RestApiManager
import social.analysis.AnalysisPublishRequest
import timber.log.Timber
import java.util.UUID

/**
 * The publication of a user analysis of a ticket's event (TicketSocialScreenType.USER_ANALYSIS_PUBLICATION, the
 * social ticket's "write an analysis"): a plain view model, as the first commit has only the repository's call
 * ([AnalysisRepository.publishAnalysis]). It loads the ticket [ticketId] from the social back end (tickets/ticket,
 * [restApiManager]) and offers the events that can still be analysed: those of its active selections whose event is
 * still to start (the condition of the ticket's write-analysis prompt, TicketAnalysesProvider). The player picks one,
 * writes a title and a text, and publishes them under a new analysis id in the app's language ([languageManager]).
 */
internal class AnalysisPublicationViewModel(
    private val ticketId: String,
    private val restApiManager: RestApiManager,
    private val analysisRepository: AnalysisRepository,
    private val languageManager: LanguageManager,
) : ViewModel() {

    private val state = MutableStateFlow(AnalysisPublicationState())

    /** What the screen shows: the ticket's events (null while they load), the picked one and the publication's progress. */
    val uiState: StateFlow<AnalysisPublicationState> = state

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val events = runCatching { loadEvents() }
                .onFailure { Timber.w(it, "No events of ticket %s to analyse", ticketId) }
                .getOrDefault(emptyList())
            state.update { it.copy(events = events, selectedEventId = events.firstOrNull()?.eventId) }
        }
    }

    fun selectEvent(eventId: String) {
        state.update { it.copy(selectedEventId = eventId) }
    }

    /** Publishes [title] and [body] as an analysis of the picked event; nothing while one is being published. */
    fun publish(title: String, body: String) {
        val current = state.value
        val eventId = current.selectedEventId ?: return
        if (current.isPublishing || current.published || title.isBlank() || body.isBlank()) return
        state.update { it.copy(isPublishing = true, failed = false) }
        viewModelScope.launch(Dispatchers.IO) {
            val request = AnalysisPublishRequest(
                title = title.trim(),
                body = body.trim(),
                language = languageManager.currentLanguage().code,
                analysisId = UUID.randomUUID().toString(),
                eventId = eventId,
            )
            val published = runCatching { analysisRepository.publishAnalysis(request) }
                .onFailure { Timber.w(it, "The analysis of event %s was not published", eventId) }
                .isSuccess
            state.update { it.copy(isPublishing = false, published = published, failed = !published) }
        }
    }

    /** The ticket's events that an analysis can be written of: its active selections' events still to start. */
    private suspend fun loadEvents(): List<AnalysisPublicationEvent> {
        val ticket = restApiManager.firstConfig().flatMap { api -> api.getTicket(ticketId) }.await()
        val now = Clock.System.now()
        return TicketMapper.mapApiTicket(ticket).selections
            .filter { it.status == SocialSelection.Status.ACTIVE && it.expiry?.let { expiry -> expiry > now } == true }
            .distinctBy { it.eventId }
            .map { AnalysisPublicationEvent(eventId = it.eventId, name = it.eventName) }
    }
}

/** An event of the ticket that an analysis can be written of: its id and its name ("team1 - team2"). */
internal data class AnalysisPublicationEvent(val eventId: String, val name: String)

/**
 * The publication screen's state: the ticket's events ([events]; null while they load, empty: none can be analysed),
 * the picked one, whether the analysis is being published, was published, or failed to be.
 */
internal data class AnalysisPublicationState(
    val events: List<AnalysisPublicationEvent>? = null,
    val selectedEventId: String? = null,
    val isPublishing: Boolean = false,
    val published: Boolean = false,
    val failed: Boolean = false,
)
