/*
 * Challenge action carrying the DivisionId of the clicked division.
 */
package challenge

import league.DivisionId

data class ChallengeClick(
    val divisionId: DivisionId,
) : ChallengeAction()
