/*
 * Extracts a round's id, so grouped round ids can be joined into block ids.
 */
package melrador

import com.peldeto.proto.soccer.CupRound

object CupRoundIdSelector : (CupRound) -> String {
    override fun invoke(round: CupRound): String = round.id
}
