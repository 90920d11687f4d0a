package competitionmatches

import com.ixvavan.CompetitionMatches

/** The input of a competition matches mapper: the loaded [matches] and the selected match ([selectedId], null for none). */
data class CompetitionMatchesArgs(
    val matches: CompetitionMatches,
    val selectedId: String?,
)
