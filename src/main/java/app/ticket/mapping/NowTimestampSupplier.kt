/*
 * Returns a new SharedTimestamp set to Timestamp.now() on each invoke, so the time is taken at
 * call time rather than at construction. NOW_ZERO and NOW_ONE behave the same, and the when over
 * the sealed class needs no else branch.
 */
package app.ticket.mapping

import app.system.data.SharedTimestamp
import time.Timestamp

/** Both instances supply a shared timestamp holding the current time. */
sealed class NowTimestampSupplier : () -> SharedTimestamp {

  override fun invoke(): SharedTimestamp {
    return when (this) {
      NOW_ZERO -> create()
      NOW_ONE -> create()
    }
  }

  private fun create(): SharedTimestamp {
    return SharedTimestamp(
      sharedTime = Timestamp.now(),
    )
  }

  object NOW_ZERO : NowTimestampSupplier()

  object NOW_ONE : NowTimestampSupplier()
}
