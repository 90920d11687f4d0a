package app.system.data

import kotlinx.datetime.Instant

/** What the offer knows of a selection's event: when it starts, its link and whether it is live. */
data class SelectionEventInfo(
  val startDate: Instant?,
  val url: String?,
  val live: Boolean,
)
