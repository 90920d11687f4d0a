/*
 * Builds the squad state for one team of a match, and only when invoked. It picks the home or away
 * squad by index and derives the section key from that choice. It then hands the squad, the match
 * detail and the expansion flag to the shared squad mapper.
 */
package app.nba.lineups

import lineupsmodel.ValreToWrapperInput
import lineupsmodel.NbaSquadInput
import lineupsmodel.NbaSquadState

class TeamSquadProvider(
    private val input: ValreToWrapperInput,
    private val mapper: ValreToSectionMapper,
    private val index: Int,
) : () -> NbaSquadState? {

    override fun invoke() = createSquadItem()

    private fun createSquadItem(): NbaSquadState? {
        // Index 0 picks the home squad with key team_1_squad, and any other index picks the away
        // squad with team_2_squad. When the chosen squad has no value, the method returns null
        // without calling the mapper.
        val (key, squad) = when (index) {
            0 -> input.source.homeSquad.value?.let { squad ->
                Pair("team_1_squad", squad)
            } ?: return null

            else -> input.source.awaySquad.value?.let { squad ->
                Pair("team_2_squad", squad)
            } ?: return null
        }

        // The same key is looked up in expandedSections to set isExpanded.
        return mapper.squadMapper.map(
            NbaSquadInput(
                key = key,
                matchDetail = input.source.matchDetail,
                squad = squad,
                isExpanded = input.state.expandedSections.contains(key),
                sectionKey = input.sectionKey
            )
        )
    }
}
