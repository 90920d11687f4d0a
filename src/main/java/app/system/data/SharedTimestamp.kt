package app.system.data

import time.Timestamp

/** When a ticket was shared to the social feed. */
data class SharedTimestamp(
  val sharedTime: Timestamp,
) {
  /** The time shown under a room ticket's author (the time it was shared). */
  val expiryTime: Timestamp
    get() = sharedTime
}
