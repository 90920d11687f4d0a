/*
 * Returns the first TeamDetailsArgsData whose team name exactly equals the query, or null when the
 * list is null or nothing matches.
 */
package app.stats.filter

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

internal class TeamDetailsFinder(private val teams: ArrayList<*>?) :
    (String) -> TeamDetailsArgsData? {
    override fun invoke(p1: String): TeamDetailsArgsData? {
        return this.teams?.find {
            (it as TeamDetailsArgsData).teamInfo.teamName == p1
        } as TeamDetailsArgsData?
    }
}
