package social.leaderboard

import localization.LocalizationManager

/** Maps the state of the user's league (challenge) to the alerts that the social screens show. */
interface LeaguesAlertMapper {

    /** The alert shown once the user has joined the current challenge. */
    fun mapJoinedAlert(): LeagueAlert
}

/** An alert of the challenges screens: a [title] and a [description] line. */
data class LeagueAlert(
    val title: String,
    val description: String,
)

/** The [LeaguesAlertMapper] that words its alerts with the app's labels. */
class LocalizedLeaguesAlertMapper(
    private val localizationManager: LocalizationManager,
) : LeaguesAlertMapper {

    override fun mapJoinedAlert(): LeagueAlert = LeagueAlert(
        title = localizationManager.getString("social.leaderboard.challenge.joined.title"),
        description = localizationManager.getString("social.leaderboard.challenge.joined.description"),
    )
}
