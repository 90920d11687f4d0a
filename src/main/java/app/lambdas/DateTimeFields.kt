package app.lambdas

import org.joda.time.DateTime
import time.Timestamp

/** The date-time as the instant the event summaries keep (DispatchingFunction's match headers). */
internal fun DateTime.k(): Timestamp = Timestamp(millis)
