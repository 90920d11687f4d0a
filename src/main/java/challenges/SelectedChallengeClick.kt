/*
 * One ChallengesClick case, carrying the DivisionId of the selected challenge.
 */
package challenges

import league.DivisionId

data class SelectedChallengeClick(
    val divisionId: DivisionId,
) : ChallengesClick()
