package scoreutils

import com.peldeto.proto.soccer.Score
import com.peldeto.proto.soccer.ScoreType
import scores.ScoreValue

/** Reading the scores of a soccer match (the soccer stats service's scores). */
object ScoreUtils {

    /** The match's current score; null when it has none. */
    @JvmStatic
    fun currentScore(scores: List<Score>): Score? = scores.firstOrNull { it.type == ScoreType.SCORETYPE_CURRENT }

    /**
     * The score that ends the match as far as it was played: the penalty shoot-out's, else the one
     * after extra time, else after normal time, else the current one; null when there is none.
     */
    @JvmStatic
    fun lastScore(scores: List<Score>): Score? {
        val order = listOf(
            ScoreType.SCORETYPE_PENALTIES,
            ScoreType.SCORETYPE_OVERTIME,
            ScoreType.SCORETYPE_EXTRA_2,
            ScoreType.SCORETYPE_EXTRA_1,
            ScoreType.SCORETYPE_NORMAL_TIME,
            ScoreType.SCORETYPE_CURRENT,
        )
        for (type in order) {
            scores.firstOrNull { it.type == type }?.let { return it }
        }
        return null
    }

    /** The score as the header shows it: home and away. */
    @JvmStatic
    fun toScoreValue(score: Score): ScoreValue = ScoreValue(score.team1, score.team2)
}
