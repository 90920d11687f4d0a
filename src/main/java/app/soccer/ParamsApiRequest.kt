/*
 * Turns a SoccerApi into a two-argument call chosen by the integer kind. Kinds 0 to 4 are listed,
 * and every other value falls back to seasonal team top players. id and arg are passed in that
 * order, so their meaning follows each endpoint's parameter order.
 */
package app.soccer

import jersey.ObservableMapOperator

import io.reactivex.rxjava3.functions.Function

class ParamsApiRequest(val repository: SoccerRepository, val id: String, val arg: String, val kind: Int) : Function<SoccerApi, ObservableMapOperator> {

    // Picks the two-argument endpoint for this request kind.
    fun request(o: SoccerApi): ObservableMapOperator = when (kind) {
        0 -> o.`fetchAvailableSeasonStats`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id, arg)
        // id becomes team1_id and arg becomes team2_id.
        1 -> o.`fetchHeadToHead`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id, arg)
        // id is the player and arg the match, matching player_id before match_id in SoccerApi.
        2 -> o.`fetchPlayerMatchStats`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id, arg)
        3 -> o.`fetchPlayerSeasonStats`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id, arg)
        // arg goes out as season_id, which may be omitted if null.
        4 -> o.`fetchMissingPlayers`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id, arg)
        else -> o.`fetchSeasonalTeamTopPlayers`(repository.requireConfig().applicationVariant, repository.requireConfig().languageCode, id, arg)
    }

    public override fun apply(o: SoccerApi): ObservableMapOperator = request(o)
}
