/*
 * Content case of the selected past challenge state, made of a division id, a label and a title.
 */
package challenges

import league.DivisionId

data class SelectedPastChallengeContent(
    val divisionId: DivisionId,
    val label: String,
    val title: String,
) : SelectedPastChallengeState()
