package statsmapper

import com.ixvavan.Score
import com.ixvavan.ScoreType
import score.BasketballScore
import score.GeneralSetsScore
import score.IceHockeyScore
import score.ScoreItem
import score.TennisScore

/** The match's current (full) score; null when it has none. */
fun findCurrentScore(scores: List<Score>): Score? = scores.firstOrNull { it.type == ScoreType.SCORETYPE_CURRENT }

/** The scores of the match's periods (sets, quarters...), in period order. */
private fun periodScores(scores: List<Score>): List<ScoreItem> =
    scores.filter { it.type.name.startsWith("SCORETYPE_PERIOD") }
        .sortedBy { it.type.ordinal }
        .map { it.mapScore() }

private fun scoreOf(scores: List<Score>, type: ScoreType): ScoreItem? = scores.firstOrNull { it.type == type }?.mapScore()

/** A tennis match's card score: the sets won ([mainScore]) and each set's games. */
fun mapTennisScore(scores: List<Score>, mainScore: ScoreItem?): TennisScore =
    TennisScore(mainScore = mainScore, currentPeriodScore = null, setsScore = periodScores(scores))

/** A volleyball match's card score: the sets won ([mainScore]) and each set's points. */
fun mapVolleyballScore(scores: List<Score>, mainScore: ScoreItem?): GeneralSetsScore =
    GeneralSetsScore(mainScore = mainScore, currentPeriodScore = null, setsScore = periodScores(scores))

/** An ice hockey match's card score: the goals ([mainScore]), the three periods, overtime and penalties. */
fun mapHockeyScore(scores: List<Score>, mainScore: ScoreItem?): IceHockeyScore =
    IceHockeyScore(
        mainScore = mainScore,
        currentPeriodScore = null,
        periodScores = scores.filter(PeriodScoreFilter.THREE_PERIODS).sortedBy { it.type.ordinal }.map { it.mapScore() },
        overtimeScore = scoreOf(scores, ScoreType.SCORETYPE_OVERTIME),
        penaltiesScore = scoreOf(scores, ScoreType.SCORETYPE_PENALTIES),
    )

/** A basketball match's card score: the points ([mainScore]), the four quarters and overtime. */
fun mapBasketballScore(scores: List<Score>, mainScore: ScoreItem?): BasketballScore =
    BasketballScore(
        mainScore = mainScore,
        currentPeriodScore = null,
        quartersScores = scores.filter(PeriodScoreFilter.FOUR_PERIODS).sortedBy { it.type.ordinal }.map { it.mapScore() },
        overtimeScore = scoreOf(scores, ScoreType.SCORETYPE_OVERTIME),
    )
