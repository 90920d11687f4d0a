/*
 * Forwards follow requests for matches and teams to the match and team notification managers,
 * turning items into ids where the target call takes ids.
 */
package app.jalvedor

import com.norrivia.notifications.model.NotificationItemMatch
import com.norrivia.notifications.model.NotificationItemType
import matchdetails.MatchFollowHandler
import notificationitems.NotificationTeamItem
import notificationmanagers.MatchNotificationManager
import notificationmanagers.NotificationSettingsManager
import notificationmanagers.TeamNotificationManager
import teams.TeamFollowHandler

class NotificationSubscriptionManager(
    val notificationSettingsManager: NotificationSettingsManager,
    val teamNotificationManager: TeamNotificationManager,
    val matchNotificationManager: MatchNotificationManager
) : MatchFollowHandler, TeamFollowHandler {
    fun followMatches(vararg items: NotificationItemMatch): SQ.q_2 {
        return this.matchNotificationManager.followMatches(*items)
    }

    /**
     * Sends each match's platform id in place of the item, in the order given.
     */
    fun followMatchesByPlatformId(vararg items: NotificationItemMatch): SQ.q_2 {
        return this.matchNotificationManager.followMatchesByPlatformId(
            *items.map { it.getMatchPlatformId() }.toTypedArray()
        )
    }

    /**
     * Team follows go through the generic followItems call, tagged TEAM and keyed by team id.
     */
    fun followTeams(vararg items: NotificationTeamItem): SQ.q_2 {
        return this.teamNotificationManager.followItems(
            NotificationItemType.TEAM,
            *items.map { it.teamId }.toTypedArray()
        )
    }
}
