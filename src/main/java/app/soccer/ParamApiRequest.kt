/*
 * Turns a SoccerApi into one single-id call, with the endpoint chosen by the integer kind (0 to
 * 13, plus a fallback). The instance is an RxJava Function, and apply only delegates to request.
 * Nothing is sent until apply runs, and each branch reads the repository's config then. Both
 * SoccerRepository helpers build instances of this class with kind 2 or 13.
 */
package app.soccer

import jersey.ObservableMapOperator

import io.reactivex.rxjava3.functions.Function

class ParamApiRequest(val repository: SoccerRepository, val id: String, val kind: Int) : Function<SoccerApi, ObservableMapOperator> {

    // Picks the single-id endpoint for this request kind.
    fun request(o: SoccerApi): ObservableMapOperator = when (kind) {
        // The same id string is passed whatever the kind, so the caller must supply the id the
        // chosen endpoint expects: a season id here, a team id for 1, 6, 12 and 13, a match id for
        // 7 and 8, a player id for 9 and 10.
        0 -> o.`fetchSeasonCups`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        1 -> o.`fetchTeamCupsEliminations`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        2 -> o.`fetchDravaNia`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        // Reads the config once through let, where the other branches call requireConfig twice.
        3 -> repository.requireConfig().let { o.`fetchPlayerSeasonTopRankings`(it.applicationVariant, it.languageCode, id) }
        4 -> o.`fetchStandings`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        5 -> o.`fetchStandingsByTable`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        6 -> o.`fetchStandingsByTeam`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        7 -> o.`fetchEventDetail`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        8 -> o.`fetchLineups`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        9 -> o.`fetchPlayerStatsFilters`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        10 -> o.`fetchDormeRo`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        11 -> o.`fetchSeasonalTeamPlayerRankingsFilters`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        12 -> o.`fetchTeamOverview`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        // Kind 13 is the branch SoccerRepository.fetchByTeam uses. Any other unlisted kind,
        // including negatives and values of 14 or more, falls to fetchTopPlayerOdds, which sends
        // id as user_id.
        13 -> o.`fetchSquad`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id)
        else -> repository.requireConfig().let { o.`fetchTopPlayerOdds`(it.applicationVariant, it.languageCode, id) }
    }

    /**
     * Makes the request usable wherever RxJava expects a Function from SoccerApi.
     */
    public override fun apply(o: SoccerApi): ObservableMapOperator = request(o)
}
