/*
 * Function object that answers whether a division user is the current user.
 */
package social.leaderboard

import league.DivisionUser2 as DivisionUser

internal object IsCurrentUserAccessor : (DivisionUser) -> Boolean {
    override fun invoke(user: DivisionUser): Boolean {
        return user.isCurrentUser
    }
}
