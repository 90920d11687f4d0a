package app.offer.odds

import com.norrivia.offer.domain.model.EventRule
import com.norrivia.offer.domain.model.EventType
import com.norrivia.sport.model.Sport

/**
 * An event (match) of the betting offer as the offer screens and the betslip (≈jalvedor) use it:
 * its offer [id], display [name] ("Home - Away"), [sport], the category and tournament it is
 * listed under, when it starts and whether it is played [isLive] now. [isLocked] is true while the
 * offer of the event is suspended; [rules] are the betting rules that the event carries.
 */
data class MatchEvent(
    /** The offer's id of the event (numeric, sent as text). */
    val id: String,
    val name: String?,
    val sport: Sport? = null,
    val categoryId: Long? = null,
    val categoryName: String? = null,
    val tournamentId: Long? = null,
    val tournamentName: String? = null,
    /** The start, in epoch milliseconds. */
    val startTime: Long? = null,
    val isLive: Boolean = false,
    val isLocked: Boolean = false,
    /** The event's id in the BetRadar (stats) data, when it has one. */
    val betRadarId: String? = null,
    val rules: List<EventRule>? = null,
    val odds: List<Odd> = emptyList(),
    /** The event's id at its stats provider, when it has one. */
    val providerMatchId: String? = null,
    /** How far a live event has got (e.g. minute 63 of 90); null when not live. */
    val progress: Progress? = null,
    val homeTeam: Team? = null,
    val awayTeam: Team? = null,
    /** The content linked to the event (news, videos) by the offer, when there is any. */
    val relatedContent: RelatedContent? = null,
    /**
     * A regular match, or an outright (a competition-wide market such as the winner, listed under
     * one name with no home and away side); the builders of the offer set it from the sides.
     */
    val eventType: EventType = EventType.REGULAR,
    /** The current score of a live (or finished) event; both sides null before it starts. */
    val score: Score = Score(),
) {
    /**
     * Where the event stands: live while it is played, not started before its start time (or while
     * it has none), finished once it started and is no longer live.
     */
    val status: com.norrivia.offer.domain.model.EventStatus
        get() = com.norrivia.offer.domain.model.EventStatus(
            when {
                isLive -> com.norrivia.offer.domain.model.EventStatus.EventStatusType.LIVE
                startTime == null || startTime > System.currentTimeMillis() ->
                    com.norrivia.offer.domain.model.EventStatus.EventStatusType.NOT_STARTED
                else -> com.norrivia.offer.domain.model.EventStatus.EventStatusType.FINISHED
            }
        )

    /** [eventType], under the name the odds page's click handler reads. */
    val type: EventType
        get() = eventType

    /** The competition (tournament) id, under the name the news and stats mappers read. */
    val competitionId: Long?
        get() = tournamentId

    /** The competition (tournament) of the event, as the home's favourite competitions read it. */
    val competition: CompetitionRef
        get() = CompetitionRef(tournamentId?.toString(), tournamentName)

    /** A competition by its offer id (as text) and name. */
    data class CompetitionRef(val id: String?, val name: String?)

    /** The content items linked to an event: their keys as the content services know them. */
    data class RelatedContent(
        val items: List<String>? = null,
    )

    /** [id], under the name the betslip mappers read. */
    val matchId: String
        get() = id

    /** [sport], under the name the betslip mappers read. */
    val sportId: Sport?
        get() = sport

    /** The tournament and category names the event is listed under. */
    val tournamentDictionary: TournamentDictionary
        get() = TournamentDictionary(tournamentName, categoryName)

    /** The names of the tournament and of its category (country). */
    data class TournamentDictionary(
        val name: String?,
        val categoryName: String?,
    )

    /** The score of an event: the goals (points, sets...) of each side; null while it has none. */
    data class Score(
        val homeScore: Int? = null,
        val awayScore: Int? = null,
    )

    /** The progress of a live event: [current] of [total] (minutes, sets, ...). */
    data class Progress(
        val current: Int?,
        val total: Int?,
    )

    /** The tournament the event is listed under (null when the offer gives none), as the competition offer reads it. */
    val tournament: Tournament?
        get() = tournamentId?.let { Tournament(it, tournamentName) }

    /** A tournament of the offer: its id and name. */
    data class Tournament(
        val id: Long,
        val name: String?,
    )

    /** The event's ids at its data sources, as the competition offer reads them. */
    val sources: Sources
        get() = Sources(betRadarId)

    /** The ids of an event at its data sources: its match at the radar (BetRadar) tracker. */
    data class Sources(
        val matchRadarId: String?,
    ) {
        /** The name of the source that [sourceId] belongs to (the radar tracker's), as the screen-open analytics report it; null with no id. */
        val sourceName: String?
            get() = matchRadarId?.let { "betradar" }

        /** The event's id at its source: its radar match id. */
        val sourceId: String?
            get() = matchRadarId
    }

    /** The event id as a number, as the stream and ticket APIs take it; null when it is not numeric. */
    val eventId: Long?
        get() = id.toLongOrNull()

    /** The home side ([homeTeam]), under the name the match info takes it. */
    val team1: Team?
        get() = homeTeam

    /** The away side ([awayTeam]), under the name the match info takes it. */
    val team2: Team?
        get() = awayTeam
}
