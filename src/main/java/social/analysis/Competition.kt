/*
 * Additional-details variant carrying the tournament ids of a competition.
 */
package social.analysis

data class Competition(
    val tournamentIds: List<String>,
) : AdditionalDetailsUiModel()
