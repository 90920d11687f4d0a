package mapping

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeParseException

/** Helpers of the tennis head-to-head's player rows. */
object HeadToHeadMapper {

    /** A player's age in full years today from his [birthDate] ("yyyy-MM-dd"); "-" when it is absent or unreadable. */
    fun formatAge(birthDate: String): String = try {
        Period.between(LocalDate.parse(birthDate.take(10)), LocalDate.now()).years.toString()
    } catch (e: DateTimeParseException) {
        "-"
    }
}
