package matchitem

import beltatix.BeltaTixMapper
import com.norrivia.ticket.data.model.EventType
import com.norrivia.ticket.data.model.TicketEvent
import event.progress.EventProgressUiModel
import eventui.EventUiUtils
import eventutils.awayTeamName
import eventutils.betradarId
import eventutils.hasSuperAdvantageWin
import eventutils.homeTeamName
import eventutils.isFixed
import eventutils.isOddInfoAvailable
import eventutils.isVoid
import eventutils.marketName
import eventutils.scoreIds
import localization.LocalizationManager
import matchteams.MatchTeamsUiState
import org.joda.time.format.DateTimeFormat
import scorecard.ScorecardUiState
import superadvantageui.BeltaTixSelectionData
import teamname.TeamNameUiState
import ticket.details.viewmodel.TicketOfferEventId
import ticket.details.viewmodel.TicketRenraNorDataWrapper
import java.util.Locale

/**
 * Maps the events of a ticket to their match rows ([TicketMatchItemUiState]): the header, the teams,
 * the pick with its odds in the ticket's odds format, the state icon, the BeltaTix label and the
 * copy-selection button.
 */
class TicketMatchItemMapper(
    val localizationManager: LocalizationManager,
    val beltaTixMapper: BeltaTixMapper,
) {

    /** The header of [event]'s row: the match name, its start ("14 Dec 20:00") and whether it is live. */
    fun mapHeader(event: TicketEvent, mapperData: TicketMatchItemMapperData): TicketMatchHeaderUiState {
        val title = listOfNotNull(event.homeTeamName(), event.awayTeamName()).joinToString(" - ")
        val date = event.date?.let { DateTimeFormat.forPattern(DATE_PATTERN).withLocale(Locale.getDefault()).print(it) }
        val isLive = event.type == EventType.LIVE && !mapperData.isClosed
        return TicketMatchHeaderUiState(title, date, isLive)
    }

    /**
     * The row of [event] whose match is the offer event [offerEventId]: the match row, opening the
     * match in the offer by its id (unless the offer event is already decided).
     */
    fun mapOfferEvent(
        offerEventId: TicketOfferEventId,
        event: TicketEvent,
        mapperData: TicketMatchItemMapperData,
        visualisation: TicketRenraNorDataWrapper?,
        copySelectionData: Set<String>,
    ): TicketMatchItemUiState {
        val teams = MatchTeamsUiState(
            null,
            TeamNameUiState(event.homeTeamName() ?: ""),
            TeamNameUiState(event.awayTeamName() ?: ""),
            null,
            null,
        )
        val input = TicketMatchItemMapperInput(mapHeader(event, mapperData), teams, EventProgressUiModel(listOf(0)), event.type == EventType.LIVE, mapperData)
        val item = mapMatchItem(input, event, visualisation, copySelectionData)
        return item.copy(
            eventPlatformId = offerEventId.matchId ?: item.eventPlatformId,
            showMatchDetails = !offerEventId.isWon,
        )
    }

    /** The row of [event] from [input]'s header, teams and progress. */
    fun mapMatchItem(
        input: TicketMatchItemMapperInput,
        event: TicketEvent,
        visualisation: TicketRenraNorDataWrapper?,
        copySelectionData: Set<String>,
    ): TicketMatchItemUiState {
        val mapperData = input.mapperData
        val config = mapperData.config
        val isBeltaTixWon = config.featureFlags.isBeltaTixEnabled &&
            (event.isBeltaTixEligible == true && !event.isVoid() || event.hasSuperAdvantageWin())
        return TicketMatchItemUiState(
            selectionId = event.odd?.oddUuid,
            eventPlatformId = event.betradarId()?.let { "br:match:$it" } ?: event.eventIdWithPrefix.orEmpty(),
            header = input.header,
            teams = input.teams,
            progress = input.progress,
            selectionIds = null,
            scorecard = event.scoreIds()?.takeIf { EventUiUtils.hasContent(it) }?.let { ScorecardUiState(it, true) },
            fixLabel = if (event.isFixed()) localizationManager.getString("label_fix") else null,
            marketName = event.market?.marketId?.let { mapperData.marketsData[it] } ?: event.marketName(),
            pickName = getPickName(event),
            oddValue = event.odd?.coefficient?.let { config.oddsFormat.format(it) } ?: "",
            result = null,
            hasResult = false,
            statusIcon = EventUiUtils.getStatusIcon(event, false),
            isOddVisible = !isBeltaTixWon,
            showMatchDetails = true,
            isHighlighted = false,
            visualisationUiState = visualisation?.takeIf { event.betradarId() != null },
            beltaTixUiState = beltaTixMapper.mapBeltaTix(
                BeltaTixSelectionData(event, config.featureFlags.isBeltaTixEnabled, config.isBeltaTixBookieEnabled, mapperData.beltaTixConfig)
            ),
            copySelectionUiState = if (config.featureFlags.isCopySelectionEnabled && event.isOddInfoAvailable() && !mapperData.isClosed) {
                mapCopySelection(copySelectionData, event)
            } else {
                null
            },
        )
    }

    /** The visualisation of [event]'s match, where it has one. */
    fun mapVisualisation(visualisation: TicketRenraNorDataWrapper, event: TicketEvent): TicketRenraNorDataWrapper? =
        visualisation.takeIf { event.betradarId() != null }

    /** The copy-selection button of [event]'s pick, selected when the pick is in the betslip ([copySelectionData] holds their odd ids). */
    fun mapCopySelection(copySelectionData: Set<String>, event: TicketEvent): TicketCopySelectionUiState? =
        event.odd?.oddUuid?.let { TicketCopySelectionUiState(it, copySelectionData.contains(it)) }

    companion object {
        private const val DATE_PATTERN = "dd MMM HH:mm"

        /** The pick of [event]: the odd's name with its special value ("Over 2.5"), or the odd's id. */
        @JvmStatic
        fun getPickName(event: TicketEvent): String? {
            val odd = event.odd ?: return null
            val name = odd.name ?: odd.oddId ?: return null
            return if (odd.specialValue.isNullOrBlank()) name else "$name ${odd.specialValue}"
        }
    }
}
