package competitionmatches

import com.ixvavan.CompetitionMatches

/**
 * What a competition's matches list is built from: the loaded [matches] and the match to show
 * selected ([selectedId]; null when none is).
 */
interface CompetitionMatchesInput {
    val matches: CompetitionMatches
    val selectedId: String?
}
