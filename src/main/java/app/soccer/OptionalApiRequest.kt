/*
 * Turns a SoccerApi into a paged events call chosen by the integer kind: 0 asks for season events
 * and any other value asks for team events. Variant and language are read from the repository's
 * config each time a call is built.
 */
package app.soccer

import jersey.ObservableMapOperator

import io.reactivex.rxjava3.functions.Function

class OptionalApiRequest(val repository: SoccerRepository, val optionalPage: Int?, val id: String, val kind: Int) : Function<SoccerApi, ObservableMapOperator> {

    // Picks the paged events endpoint for this request kind.
    fun request(o: SoccerApi): ObservableMapOperator = when (kind) {
        // A null optionalPage is left out of the query by Retrofit, so only season_id or team_id
        // is sent.
        0 -> o.`fetchSeasonEvents`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, optionalPage, id)
        else -> o.`fetchTeamEvents`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, optionalPage, id)
    }

    public override fun apply(o: SoccerApi): ObservableMapOperator = request(o)
}
