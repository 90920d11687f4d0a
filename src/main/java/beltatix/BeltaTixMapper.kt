package beltatix

import com.norrivia.ticket.data.model.BeltaTixSport
import localization.LocalizationManager

/**
 * Maps the BeltaTix (≈super advantage) config to what the screens show of it: the localized texts
 * ([localized]) and, for a pick of the betslip, its BeltaTix label ([mapLabel]).
 */
class BeltaTixMapper(
    private val localizationManager: LocalizationManager,
) {

    fun localized(key: String): String = localizationManager.getString(key)

    /**
     * The BeltaTix label of a pick, or null when its event does not offer BeltaTix. [config] holds
     * the BeltaTix sports by sport id (as GetBeltaTixConfigUseCase gives them). A pick qualifies when
     * its event is listed, or its tournament is listed for the event's phase (live or prematch),
     * and, where the sport names odd types, when its odd type is one of them.
     */
    fun mapLabel(
        sportId: Int?,
        tournamentId: Long?,
        eventId: Long?,
        oddTypeId: Long?,
        isLive: Boolean,
        config: Map<*, *>,
    ): String? {
        val sport = config[sportId?.toString()] as? BeltaTixSport ?: return null
        val eventListed = eventId != null && sport.eventIds.orEmpty().contains(eventId.toString())
        val tournaments = if (isLive) sport.getLiveIds() else sport.getPrematchIds()
        val tournamentListed = tournamentId != null && tournaments.contains(tournamentId)
        if (!eventListed && !tournamentListed) return null
        val oddTypes = sport.getOddTypes()
        if (!oddTypes.isNullOrEmpty() && (oddTypeId == null || !oddTypes.containsKey(oddTypeId.toString()))) {
            return null
        }
        return localized("pbp.beltatix.label")
    }

    /**
     * The BeltaTix label of a ticket selection ([superadvantageui.BeltaTixSelectionData]): null when
     * BeltaTix is off or not shown, otherwise as [mapLabel] gives it for the event's sport,
     * tournament, event id and odd type (live for a live event).
     */
    fun mapBeltaTix(data: superadvantageui.BeltaTixSelectionData): String? {
        if (!data.isEnabled || !data.isShown) return null
        val event = data.event
        return mapLabel(
            event.sportId?.toIntOrNull(),
            event.tournamentId?.toLongOrNull(),
            event.eventIdWithPrefix?.filter { it.isDigit() }?.toLongOrNull(),
            event.odd?.oddId?.toLongOrNull(),
            event.type == com.norrivia.ticket.data.model.EventType.LIVE,
            data.config,
        )
    }

    /** The note of a selection won with BeltaTix. */
    fun mapWonWithBeltaTix(): BeltaTixWonUiState = BeltaTixWonUiState(localized("pbp.beltatix.won_label"))
}
