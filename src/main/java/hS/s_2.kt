package hS

import org.joda.time.LocalDate

/** The query of the featured competitions: the day they are featured on. */
data class s_2(
    val date: LocalDate,
)
