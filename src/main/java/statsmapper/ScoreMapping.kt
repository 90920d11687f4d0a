package statsmapper

import com.ixvavan.Score
import score.ScoreItem

/**
 * The score of one match part as the two competitors' score texts.
 */
fun Score.mapScore(): ScoreItem = ScoreItem(
    competitor1Score = team1.toString(),
    competitor2Score = team2.toString(),
)
