/*
 * Exposes a Score's mapScore conversion as a plain (Score) -> ScoreItem function value.
 */
package statsmapper

import com.ixvavan.Score
import score.ScoreItem

object MapScoreReference : (Score) -> ScoreItem {

    override fun invoke(score: Score) = score.mapScore()
}
