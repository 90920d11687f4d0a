package soccerdetails

import com.peldeto.proto.soccer.MatchShort
import localization.LocalizationManager
import model.CategorizedStatUiState
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The texts of a soccer player's matches and stats as his details show them: a match's date, its
 * teams' names and scores, and his cumulative stats.
 */
class SoccerDetailsMapper(private val localizationManager: LocalizationManager) {

    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    /** The match's date, or the label of [defaultKey] when it has none. */
    fun mapDate(match: MatchShort?, defaultKey: String): String =
        match?.matchDate?.atZone(ZoneId.systemDefault())?.format(dateFormatter) ?: localizationManager.getString(defaultKey)

    /** The name of the match's first team ([isTeam1]) or second, or the label of [defaultKey] when it has none. */
    fun mapTeamName(match: MatchShort?, isTeam1: Boolean, defaultKey: String): String {
        val team = if (isTeam1) match?.team1 else match?.team2
        return team?.name?.takeIf { it.isNotBlank() } ?: localizationManager.getString(defaultKey)
    }

    /**
     * The goals of the match's first team ([isTeam1]) or second in its current score, or the label of
     * [defaultRes] (empty when null) when the match has no score.
     */
    fun mapTeamScore(match: MatchShort?, isTeam1: Boolean, defaultRes: String? = null): String {
        val score = match?.scores?.firstOrNull() ?: return defaultRes?.let { localizationManager.getString(it) } ?: ""
        return (if (isTeam1) score.team1 else score.team2).toString()
    }

    /** A stat for each name and value of [stats], in their order. */
    fun mapCumulativeStats(stats: Map<String, String>): List<CategorizedStatUiState> =
        stats.map { (name, value) -> CategorizedStatUiState(title = name, value = value) }
}
