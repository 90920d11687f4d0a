/*
 * Turns an API round division into a Division2 by joining the division's users with the round's
 * user list on user id.
 */
package app.social.divisions

import com.norrivia.social.data.RoundDivision
import league.Division2
import league.DivisionUser2

object DivisionMapper {

    fun mapDivision(
        apiRoundDivision: RoundDivision,
        currentUserId: String,
    ): Division2? {
        // A round without a division maps to null rather than an empty division.
        val domainDivision = apiRoundDivision.division ?: return null
        val divisionUsers = domainDivision.divisionUsers.mapNotNull { user ->
            val correspondingUser = apiRoundDivision.users.find { it.userId == user.userId }
            correspondingUser?.let {
                // Points come from the division entry; name and image come from the matched round
                // user.
                DivisionUser2(
                    user.userId,
                    correspondingUser.username,
                    correspondingUser.imageUrl,
                    user.points,
                    user.userId == currentUserId
                )
            }
        }
        return Division2(
            divisionUsers
        )
    }
}
