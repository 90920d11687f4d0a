/*
 * Carries the ids and statuses that describe a stats screen for analytics, with only sportId
 * required and every other field defaulting to null. A second constructor fills in just the match
 * fields. equals, hashCode and toString are written by hand over screenName and all fourteen
 * constructor properties, so two models with the same values compare equal and hash alike. A field
 * added to the constructor takes part in none of the three until it is added to each of them.
 */
package seltato

import analytics.AnalyticsModel
import com.norrivia.stats.analytics.model.SeltaToCompetitionStatus
import com.norrivia.stats.analytics.model.SeltaToFilterValue
import com.norrivia.stats.analytics.model.SeltaToLineupState
import com.norrivia.stats.analytics.model.SeltaToMatchStatus

class SeltaToAnalyticsModel(
    val sportId: String?,
    val playerId: String? = null,
    val teamId: String? = null,
    val competitionId: String? = null,
    val matchId: String? = null,
    val categoryId: String? = null,
    val matchStatus: SeltaToMatchStatus? = null,
    val competitionStatus: SeltaToCompetitionStatus? = null,
    val homeTeamId: String? = null,
    val awayTeamId: String? = null,
    val seasonId: String? = null,
    val statId: String? = null,
    val filterValue: SeltaToFilterValue? = null,
    val lineupState: SeltaToLineupState? = null,
) : AnalyticsModel {

    /**
     * A match screen's model: its [sport], [matchId], competition ([competitionKey]), teams and
     * status ([matchState]).
     */
    constructor(
        sport: String?,
        matchId: String?,
        competitionKey: String?,
        homeTeamId: String?,
        awayTeamId: String?,
        matchState: SeltaToMatchStatus?,
    ) : this(
        sportId = sport,
        competitionId = competitionKey,
        matchId = matchId,
        matchStatus = matchState,
        homeTeamId = homeTeamId,
        awayTeamId = awayTeamId,
    )

    /**
     * Always null in this class, so in equals it never tells two instances apart and it adds 0 at
     * the start of hashCode.
     */
    override val screenName: String? = null

    /**
     * The class is final, so the type check admits only instances of this exact class; each
     * property is then compared with ==, under which two nulls are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SeltaToAnalyticsModel) return false
        if (screenName != other.screenName) return false
        if (sportId != other.sportId) return false
        if (playerId != other.playerId) return false
        if (teamId != other.teamId) return false
        if (competitionId != other.competitionId) return false
        if (matchId != other.matchId) return false
        if (categoryId != other.categoryId) return false
        if (matchStatus != other.matchStatus) return false
        if (competitionStatus != other.competitionStatus) return false
        if (homeTeamId != other.homeTeamId) return false
        if (awayTeamId != other.awayTeamId) return false
        if (seasonId != other.seasonId) return false
        if (statId != other.statId) return false
        if (filterValue != other.filterValue) return false
        if (lineupState != other.lineupState) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, nulls hashing to 0, with Int
     * overflow wrapping. For example, sportId "a" with every other field null gives 97 after
     * sportId, then 97·31^13 wrapped to 32 bits after the remaining thirteen fields.
     */
    override fun hashCode(): Int {
        var result = screenName?.hashCode() ?: 0
        result = 31 * result + sportId.hashCode()
        result = 31 * result + playerId.hashCode()
        result = 31 * result + teamId.hashCode()
        result = 31 * result + competitionId.hashCode()
        result = 31 * result + matchId.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + matchStatus.hashCode()
        result = 31 * result + competitionStatus.hashCode()
        result = 31 * result + homeTeamId.hashCode()
        result = 31 * result + awayTeamId.hashCode()
        result = 31 * result + seasonId.hashCode()
        result = 31 * result + statId.hashCode()
        result = 31 * result + filterValue.hashCode()
        result = 31 * result + lineupState.hashCode()
        return result
    }

    /**
     * Null fields print as the word null.
     */
    override fun toString(): String {
        return "SeltaToAnalyticsModel(screenName=$screenName, sportId=$sportId, playerId=$playerId, teamId=$teamId, competitionId=$competitionId, matchId=$matchId, categoryId=$categoryId, matchStatus=$matchStatus, competitionStatus=$competitionStatus, homeTeamId=$homeTeamId, awayTeamId=$awayTeamId, seasonId=$seasonId, statId=$statId, filterValue=$filterValue, lineupState=$lineupState)"
    }
}
