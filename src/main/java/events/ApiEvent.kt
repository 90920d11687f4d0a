package events

import kotlinx.datetime.Instant

/**
 * An event of the offer as the social back end returns it alongside tickets: the teams, when it
 * starts, its link and whether it is live. The ticket mappers match selections to events by [id].
 */
data class ApiEvent(
  val id: String?,
  val team1Name: String?,
  val team2Name: String?,
  val startDate: Instant?,
  val url: String?,
  val live: Boolean,
)
