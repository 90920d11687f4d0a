package app.system.data

import time.Timestamp

/** When a ticket was shared to the social feed. */
data class SharedTimestamp(
  val sharedTime: Timestamp,
)
