package user.personal

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/** The player's state as the personal details screen reads it: their stored details (null until loaded). */
data class PersonalUserState(
    val userDetails: PersonalDetails?,
)

/** The player's stored personal details. */
data class PersonalDetails(
    val birthDate: BirthDate?,
    val firstName: String?,
    val lastName: String?,
    val address: String?,
)

/** A birth date; [n] gives its start of day in a time zone (the default one for null). */
data class BirthDate(
    val date: LocalDate,
) {
    fun n(zone: DateTimeZone?): DateTime = date.toDateTimeAtStartOfDay(zone)
}
