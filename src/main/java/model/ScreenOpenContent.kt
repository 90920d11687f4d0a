package model

import com.ixvavan.Competition
import com.ixvavan.HeadToHead
import com.ixvavan.MatchDetail

/**
 * What a match screen's screen-open (analytics) data is read from once its content has loaded:
 * the [match], the teams' [headToHead], and where its competition comes from ([competitionSource],
 * else [fallbackCompetitionSource]).
 */
interface ScreenOpenContent {
    val match: MatchDetail
    val headToHead: HeadToHead
    val competitionSource: CompetitionSource
    val fallbackCompetitionSource: CompetitionSource
}

/** A source of a screen's competition (the match, its table, its cup); [competition] null when it names none. */
data class CompetitionSource(val competition: Competition?)
