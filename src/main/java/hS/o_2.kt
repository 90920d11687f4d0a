package hS

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/** How long the featured competitions of a query stay cached. */
class o_2 {
    companion object b {
        fun b(): Duration = 15.minutes
    }
}
