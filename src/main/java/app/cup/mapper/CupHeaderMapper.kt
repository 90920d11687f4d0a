package app.cup.mapper

import app.cup.CupHeaderViewModel
import com.ixvavan.Cup
import com.ixvavan.CupRound

/**
 * The header row of a cup on a cup tie's page ([LorroTec.cupHeaderMapper]; app.cup.CupViewModelMapper):
 * the cup's title, flag and "see cup tree" button for the match [matchId] (its stats id), at
 * [cupRound] when one is given; null for a cup without competition.
 */
interface CupHeaderMapper {

    fun map(cup: Cup, matchId: String?, cupRound: CupRound?, staticUrl: String): CupHeaderViewModel?
}
