/*
 * Holds what the team details pager needs: optional team details, favourite and notification team
 * lists, notification settings, args data and a static image URL. Its toString, hashCode and
 * equals are written by hand, and each one covers all six fields in declaration order.
 */
package app.notifications3

import com.ixvavan.TeamDetails
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import hashing.ListHasher

internal class TeamDetailsPagerDataWrapper(
    val teamDetails: TeamDetails?,
    val favouriteTeams: List<Any>,
    val notificationTeamIds: List<Any>,
    val notificationSettings: NotificationSettingsWrapper,
    val argsData: TeamDetailsArgsData,
    val staticImageUrl: String
) {
    /**
     * Renders every field in data-class style, so a null teamDetails prints as "null".
     */
    override fun toString(): String {
        val teamDetails: TeamDetails? = this.teamDetails
        val favouriteTeams: List<Any> = this.favouriteTeams
        val notificationTeamIds: List<Any> = this.notificationTeamIds
        val notificationSettings: NotificationSettingsWrapper = this.notificationSettings
        val argsData: TeamDetailsArgsData = this.argsData
        val staticImageUrl: String = this.staticImageUrl
        return "TeamDetailsPagerDataWrapper(teamDetails=" + teamDetails + ", favouriteTeams=" + favouriteTeams + ", notificationTeamIds=" + notificationTeamIds + ", notificationSettings=" + notificationSettings + ", argsData=" + argsData + ", staticImageUrl=" + staticImageUrl + ")"
    }

    /**
     * The seed is the teamDetails hash times 31, or 0 when teamDetails is null. ListHasher.hash
     * folds in favouriteTeams and then notificationTeamIds, each time with the running value and
     * 31. Settings are then added and the sum is multiplied by 31, args are added and the sum is
     * multiplied by 31 again, and finally the URL hash is added. With everything else fixed,
     * changing the URL hash by 1 changes the result by 1.
     */
    override fun hashCode(): Int {
        var teamDetails: TeamDetails? = this.teamDetails
        return staticImageUrl.hashCode() + (
            argsData.hashCode() + (
                notificationSettings.hashCode() +
                    ListHasher.hash(
                        notificationTeamIds,
                        ListHasher.hash(
                            favouriteTeams,
                            (if (teamDetails == null) 0 else teamDetails.hashCode()) * 31,
                            31
                        ),
                        31
                    )
                ) * 31
            ) * 31
    }

    /**
     * Identity is checked first, then the type, then each field with == in declaration order,
     * stopping at the first difference. The lists compare by their contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TeamDetailsPagerDataWrapper) {
            return false
        }
        val other2: TeamDetailsPagerDataWrapper = other
        if (this.teamDetails != other2.teamDetails) {
            return false
        }
        if (this.favouriteTeams != other2.favouriteTeams) {
            return false
        }
        if (this.notificationTeamIds != other2.notificationTeamIds) {
            return false
        }
        if (this.notificationSettings != other2.notificationSettings) {
            return false
        }
        if (this.argsData != other2.argsData) {
            return false
        }
        return this.staticImageUrl == other2.staticImageUrl
    }
}
